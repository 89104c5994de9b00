// Stand-in for Cicerone 3 (ru.terrakok.cicerone; not served for the support library):
// a navigator on a support FragmentActivity. A key that createActivityIntent maps to an intent
// starts that activity; any other key gets a fragment from createFragment, shown in the
// container and put on the fragment back stack under the key (mirrored in localStackCopy).
package ru.terrakok.cicerone.android;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import java.util.LinkedList;
import ru.terrakok.cicerone.Navigator;
import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;

public abstract class SupportAppNavigator implements Navigator {
    private final FragmentActivity activity;
    private final FragmentManager fragmentManager;
    private final int containerId;
    protected LinkedList<String> localStackCopy = new LinkedList<>();

    public SupportAppNavigator(FragmentActivity activity, int containerId) {
        this(activity, activity.getSupportFragmentManager(), containerId);
    }

    public SupportAppNavigator(FragmentActivity activity, FragmentManager fragmentManager, int containerId) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    /** The intent that opens the screen as an activity, or null if it is a fragment. */
    protected abstract Intent createActivityIntent(Context context, String screenKey, Object data);

    protected abstract Fragment createFragment(String screenKey, Object data);

    @Override
    public void applyCommands(Command[] commands) {
        fragmentManager.executePendingTransactions();
        localStackCopy = new LinkedList<>();
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            localStackCopy.add(fragmentManager.getBackStackEntryAt(i).getName());
        }
        for (Command command : commands) applyCommand(command);
    }

    protected void applyCommand(Command command) {
        if (command instanceof Forward) forward((Forward) command);
        else if (command instanceof Replace) replace((Replace) command);
        else if (command instanceof BackTo) backTo((BackTo) command);
        else if (command instanceof Back) back();
    }

    protected void forward(Forward command) {
        String key = command.getScreenKey();
        Intent intent = createActivityIntent(activity, key, command.getTransitionData());
        if (intent != null) {
            activity.startActivity(intent);
            return;
        }
        Fragment fragment = createFragment(key, command.getTransitionData());
        if (fragment == null) {
            unknownScreen(command);
            return;
        }
        fragmentManager.beginTransaction().replace(containerId, fragment).addToBackStack(key).commit();
        localStackCopy.add(key);
    }

    /** An activity screen replaces this activity; a fragment replaces the top fragment. */
    protected void replace(Replace command) {
        String key = command.getScreenKey();
        Intent intent = createActivityIntent(activity, key, command.getTransitionData());
        if (intent != null) {
            activity.startActivity(intent);
            activity.finish();
            return;
        }
        Fragment fragment = createFragment(key, command.getTransitionData());
        if (fragment == null) {
            unknownScreen(command);
            return;
        }
        if (localStackCopy.isEmpty()) {
            fragmentManager.beginTransaction().replace(containerId, fragment).commit();
        } else {
            fragmentManager.popBackStack();
            localStackCopy.removeLast();
            fragmentManager.beginTransaction().replace(containerId, fragment).addToBackStack(key).commit();
            localStackCopy.add(key);
        }
    }

    protected void back() {
        if (localStackCopy.isEmpty()) {
            exit();
        } else {
            fragmentManager.popBackStack();
            localStackCopy.removeLast();
        }
    }

    /** A null key, or one not on the stack, goes back to the root. */
    protected void backTo(BackTo command) {
        String key = command.getScreenKey();
        int index = key == null ? -1 : localStackCopy.lastIndexOf(key);
        if (index < 0) {
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            localStackCopy.clear();
        } else {
            fragmentManager.popBackStack(key, 0);
            while (localStackCopy.size() > index + 1) localStackCopy.removeLast();
        }
    }

    protected void exit() {
        activity.finish();
    }

    protected void unknownScreen(Command command) {
        throw new RuntimeException("Can't create a screen for the screen key");
    }
}
