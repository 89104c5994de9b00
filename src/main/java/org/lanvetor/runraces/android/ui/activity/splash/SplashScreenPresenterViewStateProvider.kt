/*
 * Gives Moxy the view state for SplashScreenPresenter; each getViewState call returns a new
 * SplashScreenContract view state.
 */
package org.lanvetor.runraces.android.ui.activity.splash

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `SplashScreenPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `SplashScreenContract$View$$State`()

}
