/*
 * Gives PreloaderPresenter its view state; since View declares no methods, nothing is ever queued
 * or replayed.
 */
package org.lanvetor.runraces.android.ui.fragment.preloader

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `PreloaderPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PreloaderContract$View$$State`()
}
