package org.lanvetor.runraces.android.ui.fragment.newpassword

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Supplies a fresh command-recording view state for each NewPasswordPresenter.
 */
class `NewPasswordPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `NewPasswordContract$View$$State`()
    }
}
