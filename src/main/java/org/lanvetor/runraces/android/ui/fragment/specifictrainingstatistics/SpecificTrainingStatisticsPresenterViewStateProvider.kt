/*
 * Gives the presenter its view state, the command-recording proxy through which all view calls
 * pass.
 */
package org.lanvetor.runraces.android.ui.fragment.specifictrainingstatistics

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `SpecificTrainingStatisticsPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SpecificTrainingStatisticsContract$View$$State`()
    }
}
