/*
 * Gives the statistics presenter a new StatisticsContract$View$$State each time a view state is
 * requested.
 */
package org.lanvetor.runraces.android.ui.fragment.statistics

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `StatisticsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `StatisticsContract$View$$State`()
    }
}
