/*
 * Gives the Moxy framework a new UserProfileContract view state, which queues and replays commands
 * for UserProfilePresenter's views.
 */
package org.lanvetor.runraces.android.ui.fragment.userprofile

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `UserProfilePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        `UserProfileContract$View$$State`()
}
