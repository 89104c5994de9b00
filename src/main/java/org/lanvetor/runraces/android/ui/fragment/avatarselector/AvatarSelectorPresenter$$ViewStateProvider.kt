/*
 * Gives Moxy a new view-state object for AvatarSelectorPresenter; its viewState calls reach the
 * attached view through this object.
 */
package org.lanvetor.runraces.android.ui.fragment.avatarselector

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `AvatarSelectorPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> =
        `AvatarSelectorContract$View$$State`()
}
