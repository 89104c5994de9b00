/*
 * Gives Moxy a new, empty view state object for AuthScreenPresenter on every call.
 */
package org.lanvetor.runraces.android.ui.activity.auth

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `AuthScreenPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `AuthScreenContract$View$$State`()
    }
}
