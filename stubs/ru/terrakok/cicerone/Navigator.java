// Stand-in for Cicerone 3 (ru.terrakok.cicerone; not served for the support library):
// what applies a batch of commands to the screens.
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Command;

public interface Navigator {
    void applyCommands(Command[] commands);
}
