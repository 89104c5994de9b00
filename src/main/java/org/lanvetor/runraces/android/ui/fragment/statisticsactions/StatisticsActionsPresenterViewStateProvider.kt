/*
 * Supplies Moxy with the view state for StatisticsActionsPresenter, creating a new
 * StatisticsActionsContract view state object on each request.
 */
package org.lanvetor.runraces.android.ui.fragment.statisticsactions

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `StatisticsActionsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `StatisticsActionsContract$View$$State`()
}
