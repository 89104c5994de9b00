/*
 * Gives Moxy a new main screen view state each time one is requested, to hold commands for the
 * presenter's views.
 */
package org.lanvetor.runraces.android.ui.activity.main

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `MainScreenPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `MainScreenContract$View$$State`()

}
