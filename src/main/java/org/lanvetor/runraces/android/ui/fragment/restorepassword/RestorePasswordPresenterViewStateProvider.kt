/*
 * Gives Moxy the View$$State instance that buffers view commands for RestorePasswordPresenter.
 */
package org.lanvetor.runraces.android.ui.fragment.restorepassword

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `RestorePasswordPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `RestorePasswordContract$View$$State`()

}
