/*
 * Gives Moxy a view state for GenderSelectorPresenter, and each call to getViewState builds a new
 * instance.
 */
package org.lanvetor.runraces.android.ui.fragment.genderselector

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `GenderSelectorPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView>? {
        return `GenderSelectorContract$View$$State`()
    }
}
