// Stand-in for the Moxy 1.5 runtime (not served for the support library): base of the checked-in
// <Presenter>$$ViewStateProvider classes, which hand out a fresh <View>$$State.
package com.arellomobile.mvp;

import com.arellomobile.mvp.viewstate.MvpViewState;

public abstract class ViewStateProvider {
    public abstract MvpViewState<? extends MvpView> getViewState();
}
