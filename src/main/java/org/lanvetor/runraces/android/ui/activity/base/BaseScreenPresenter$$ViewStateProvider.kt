package org.lanvetor.runraces.android.ui.activity.base

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

// Moxy resolves this class by its generated name
class `BaseScreenPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * A new view state per call, so presenters never share replayed commands.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `BaseScreenContract$View$$State`()
    }
}
