// Stand-in for Cicerone 3 (ru.terrakok.cicerone; not served for the support library):
// passes commands to the navigator that is set; while none is set they wait in a queue
// and are applied, in order, as soon as one is set.
package ru.terrakok.cicerone;

import java.util.LinkedList;
import java.util.Queue;
import ru.terrakok.cicerone.commands.Command;

public class NavigatorHolder {
    private Navigator navigator;
    private final Queue<Command[]> pending = new LinkedList<>();

    public void setNavigator(Navigator navigator) {
        this.navigator = navigator;
        while (this.navigator != null && !pending.isEmpty()) this.navigator.applyCommands(pending.poll());
    }

    public void removeNavigator() {
        navigator = null;
    }

    void executeCommands(Command... commands) {
        if (navigator != null) navigator.applyCommands(commands);
        else pending.add(commands);
    }
}
