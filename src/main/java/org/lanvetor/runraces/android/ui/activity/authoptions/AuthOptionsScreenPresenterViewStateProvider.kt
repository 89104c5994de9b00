/*
 * Gives Moxy the view state for AuthOptionsScreenPresenter; each call builds a new, empty state
 * object.
 */
package org.lanvetor.runraces.android.ui.activity.authoptions

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `AuthOptionsScreenPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `AuthOptionsScreenContract$View$$State`()
}
