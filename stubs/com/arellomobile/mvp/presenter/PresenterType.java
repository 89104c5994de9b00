// Stand-in for the Moxy 1.5 runtime (not served for the support library): how long a presenter lives. LOCAL:
// as long as its view's screen (activity/fragment instance).
package com.arellomobile.mvp.presenter;

public enum PresenterType {
    LOCAL
}
