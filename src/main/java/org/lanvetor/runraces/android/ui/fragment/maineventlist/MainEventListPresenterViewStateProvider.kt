/*
 * Supplies Moxy with the presenter's view state: each getViewState call builds a new
 * MainEventListContract$View$$State instance.
 */
package org.lanvetor.runraces.android.ui.fragment.maineventlist

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `MainEventListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `MainEventListContract$View$$State`()
    }
}
