/*
 * A provider of view state: each getViewState call builds and returns a new TrainingContract view
 * state, never a shared instance.
 */
package org.lanvetor.runraces.android.ui.fragment.training

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `TrainingPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `TrainingContract$View$$State`()

}
