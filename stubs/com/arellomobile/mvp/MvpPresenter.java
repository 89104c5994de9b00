// Stand-in for the Moxy 1.5 runtime (not served for the support library): a presenter drives its
// views through getViewState(), a <View>$$State that records commands and replays them to views
// attached later. The state comes from <concrete presenter class>$$ViewStateProvider, found by name.
package com.arellomobile.mvp;

import com.arellomobile.mvp.viewstate.MvpViewState;

public abstract class MvpPresenter<View extends MvpView> {
    private final MvpViewState<View> mViewState;
    private boolean mFirstLaunch = true;

    @SuppressWarnings("unchecked")
    public MvpPresenter() {
        String name = getClass().getName() + "$$ViewStateProvider";
        try {
            Class<?> provider = Class.forName(name, true, getClass().getClassLoader());
            Object viewStateProvider = provider.getDeclaredConstructor().newInstance();
            mViewState = (MvpViewState<View>) ((ViewStateProvider) viewStateProvider).getViewState();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create the view state of " + getClass().getName(), e);
        }
    }

    /** Called once, when the first view attaches; commands sent here reach that view directly. */
    protected void onFirstViewAttach() {
    }

    /** Attaches the view and replays the recorded commands to it. */
    public void attachView(View view) {
        mViewState.attachView(view);
        if (mFirstLaunch) {
            mFirstLaunch = false;
            onFirstViewAttach();
        }
    }

    /** Commands sent while no view is attached are kept for the next attach. */
    public void detachView(View view) {
        mViewState.detachView(view);
    }

    /** Called once, when the view's screen is gone for good. */
    public void onDestroy() {
    }

    @SuppressWarnings("unchecked")
    public View getViewState() {
        return (View) mViewState;
    }
}
