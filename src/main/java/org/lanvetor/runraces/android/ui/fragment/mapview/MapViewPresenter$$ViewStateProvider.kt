/*
 * Supplies a new MapViewContract view state object each time a MapViewPresenter requests one.
 */
package org.lanvetor.runraces.android.ui.fragment.mapview

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `MapViewPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `MapViewContract$View$$State`()
}
