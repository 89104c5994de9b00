// Stand-in for the Moxy 1.5 runtime (not served for the support library): base of the checked-in
// <View>$$PresentersBinder classes, which list the view's @InjectPresenter fields.
package com.arellomobile.mvp;

import com.arellomobile.mvp.presenter.PresenterField;

import java.util.List;

public abstract class PresenterBinder<PresentersContainer> {
    public abstract List<PresenterField<? super PresentersContainer>> getPresenterFields();
}
