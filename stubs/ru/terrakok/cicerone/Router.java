// Stand-in for Cicerone 3 (ru.terrakok.cicerone; not served for the support library):
// turns navigation calls into commands and delivers results to listeners by code.
package ru.terrakok.cicerone;

import java.util.HashMap;
import java.util.Map;
import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;
import ru.terrakok.cicerone.result.ResultListener;

public class Router {
    final NavigatorHolder holder = new NavigatorHolder();
    private final Map<Integer, ResultListener> resultListeners = new HashMap<>();

    public void navigateTo(String screenKey) {
        navigateTo(screenKey, null);
    }

    public void navigateTo(String screenKey, Object data) {
        holder.executeCommands(new Forward(screenKey, data));
    }

    public void replaceScreen(String screenKey) {
        replaceScreen(screenKey, null);
    }

    public void replaceScreen(String screenKey, Object data) {
        holder.executeCommands(new Replace(screenKey, data));
    }

    /** Clears the stack down to the root and replaces the root with the screen. */
    public void newRootScreen(String screenKey) {
        newRootScreen(screenKey, null);
    }

    public void newRootScreen(String screenKey, Object data) {
        holder.executeCommands(new BackTo(null), new Replace(screenKey, data));
    }

    public void exit() {
        holder.executeCommands(new Back());
    }

    /** Leaves the screen, then hands the result to the listener set for the code, if any. */
    public void exitWithResult(int resultCode, Object result) {
        exit();
        ResultListener listener = resultListeners.get(resultCode);
        if (listener != null) listener.onResult(result);
    }

    public void setResultListener(int resultCode, ResultListener listener) {
        resultListeners.put(resultCode, listener);
    }

    public void removeResultListener(int resultCode) {
        resultListeners.remove(resultCode);
    }
}
