// Stand-in for the Moxy 1.5 runtime (not served for the support library): base of the checked-in
// <View>$$State classes. Each of their methods records a command in mViewCommands (beforeApply),
// calls it on the attached views in mViews, then lets the strategy drop it (afterApply); a view
// that attaches later gets the recorded commands replayed.
package com.arellomobile.mvp.viewstate;

import com.arellomobile.mvp.MvpView;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class MvpViewState<View extends MvpView> {
    protected final ViewCommands<View> mViewCommands = new ViewCommands<>();
    /** Copy-on-write: a view may attach or detach while a command runs on the views. */
    protected final Set<View> mViews = new CopyOnWriteArraySet<>();

    public void attachView(View view) {
        if (mViews.add(view)) mViewCommands.reapply(view);
    }

    public void detachView(View view) {
        mViews.remove(view);
    }
}
