// Stand-in for the Moxy 1.5 runtime (not served for the support library): marks a view's presenter field;
// the view's <View>$$PresentersBinder does the binding.
package com.arellomobile.mvp.presenter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
public @interface InjectPresenter {
}
