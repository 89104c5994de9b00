// Stand-in for the Moxy 1.5 runtime (not served for the support library): marks the view method that builds
// its presenter; the view's <View>$$PresentersBinder calls it.
package com.arellomobile.mvp.presenter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface ProvidePresenter {
}
