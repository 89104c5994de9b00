/*
 * Gives Moxy the view state for TrainingMapPresenter. Each getViewState call returns a new
 * TrainingMapContract$View$$State instance.
 */
package org.lanvetor.runraces.android.ui.fragment.trainingmap

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `TrainingMapPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `TrainingMapContract$View$$State`()
    }

}
