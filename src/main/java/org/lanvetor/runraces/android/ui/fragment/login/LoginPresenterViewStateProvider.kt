/*
 * Gives each LoginPresenter a new LoginContract$View$$State, which queues its view calls and
 * replays them.
 */
package org.lanvetor.runraces.android.ui.fragment.login

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `LoginPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `LoginContract$View$$State`()
}
