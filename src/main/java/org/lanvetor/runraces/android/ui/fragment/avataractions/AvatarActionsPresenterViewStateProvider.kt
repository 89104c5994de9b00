/*
 * Supplies Moxy with a new, non-null view state for AvatarActionsPresenter on every getViewState
 * call.
 */
package org.lanvetor.runraces.android.ui.fragment.avataractions

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `AvatarActionsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView>? {
        return `AvatarActionsContract$View$$State`()
    }
}
