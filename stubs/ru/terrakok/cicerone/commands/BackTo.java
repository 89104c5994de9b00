// Stand-in for Cicerone 3 (ru.terrakok.cicerone; not served for the support library):
// go back to the screen with the key; a null key means the root.
package ru.terrakok.cicerone.commands;

public class BackTo implements Command {
    private final String screenKey;

    public BackTo(String screenKey) {
        this.screenKey = screenKey;
    }

    public String getScreenKey() {
        return screenKey;
    }
}
