// Stand-in for Cicerone 3 (ru.terrakok.cicerone; not served for the support library):
// a navigation step.
package ru.terrakok.cicerone.commands;

public interface Command {
}
