/*
 * Gives Moxy the view state object for AuthOptionsPresenter. Each call creates a fresh
 * command-buffering state.
 */
package org.lanvetor.runraces.android.ui.fragment.authoptions

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `AuthOptionsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `AuthOptionsContract$View$$State`()
    }
}
