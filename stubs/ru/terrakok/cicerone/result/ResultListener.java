// Stand-in for Cicerone 3 (ru.terrakok.cicerone; not served for the support library):
// receives what Router.exitWithResult passes for its code.
package ru.terrakok.cicerone.result;

public interface ResultListener {
    void onResult(Object resultData);
}
