/*
 * Supplies the view state for EventProposalPresenter by returning a new
 * EventProposalContract$View$$State each time getViewState is called.
 */
package org.lanvetor.runraces.android.ui.fragment.eventproposal

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `EventProposalPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `EventProposalContract$View$$State`()
    }
}
