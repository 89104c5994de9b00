// Stand-in for the Moxy 1.5 runtime (not served for the support library): marker for the
// views a presenter drives.
package com.arellomobile.mvp;

public interface MvpView {
}
