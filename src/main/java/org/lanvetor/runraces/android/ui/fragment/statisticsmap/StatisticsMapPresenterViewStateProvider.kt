/*
 * Gives Moxy a fresh view state for StatisticsMapPresenter, which records and replays the
 * presenter's view commands.
 */
package org.lanvetor.runraces.android.ui.fragment.statisticsmap

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `StatisticsMapPresenter$$ViewStateProvider`: ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `StatisticsMapContract$View$$State`()
    }
}
