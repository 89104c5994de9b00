/*
 * Gives each RegistrationPresenter a new RegistrationContract$View$$State, which queues its view
 * calls and replays them to views attached later.
 */
package org.lanvetor.runraces.android.ui.fragment.registration

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `RegistrationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `RegistrationContract$View$$State`()
}
