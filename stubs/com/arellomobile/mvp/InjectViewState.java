// Stand-in for the Moxy 1.5 runtime (not served for the support library): marks a presenter whose view state
// comes from its checked-in <Presenter>$$ViewStateProvider (looked up by name, see MvpPresenter).
package com.arellomobile.mvp;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface InjectViewState {
}
