/*
 * Gives Moxy a new view-state object for the selector presenter, which holds view commands for
 * views attached later.
 */
package org.lanvetor.runraces.android.ui.fragment.traininglevelselector

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `TrainingLevelSelectorPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `TrainingLevelSelectorContract$View$$State`()

}
