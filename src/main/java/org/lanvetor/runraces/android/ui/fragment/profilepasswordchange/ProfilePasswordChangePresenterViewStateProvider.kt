/*
 * Supplies the MVP framework with a new password change view-state object for the presenter, which
 * then records and replays that presenter's view commands.
 */
package org.lanvetor.runraces.android.ui.fragment.profilepasswordchange

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ProfilePasswordChangePresenter$$ViewStateProvider`
    : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `ProfilePasswordChangeContract$View$$State`()
    }

}
