// Stand-in for Cicerone 3 (ru.terrakok.cicerone; not served for the support library):
// go back one screen (or leave the activity).
package ru.terrakok.cicerone.commands;

public class Back implements Command {
}
