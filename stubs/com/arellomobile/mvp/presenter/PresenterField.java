// Stand-in for the Moxy 1.5 runtime (not served for the support library): one @InjectPresenter field of a
// view, as the checked-in <View>$$PresentersBinder classes describe it.
package com.arellomobile.mvp.presenter;

import com.arellomobile.mvp.MvpPresenter;

public abstract class PresenterField<PresentersContainer> {
    protected final String tag;
    protected final PresenterType presenterType;
    protected final String presenterId;
    protected final Class<? extends MvpPresenter<?>> presenterClass;

    protected PresenterField(String tag, PresenterType presenterType, String presenterId,
            Class<? extends MvpPresenter<?>> presenterClass) {
        this.tag = tag;
        this.presenterType = presenterType;
        this.presenterId = presenterId;
        this.presenterClass = presenterClass;
    }

    /** Stores the presenter in the view's field. */
    public abstract void bind(PresentersContainer container, MvpPresenter<?> presenter);

    /** Builds the presenter through the view's @ProvidePresenter method. */
    public abstract MvpPresenter<?> providePresenter(PresentersContainer delegated);
}
