/*
 * Supplies the Moxy view state for the profile edit presenter by returning a fresh
 * `UserProfileEditContract$View$$State` each time it is asked.
 */
package org.lanvetor.runraces.android.ui.fragment.userprofileedit

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `UserProfileEditPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `UserProfileEditContract$View$$State`()
    }
}
