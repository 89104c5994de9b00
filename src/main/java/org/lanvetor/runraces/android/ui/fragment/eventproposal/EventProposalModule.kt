/*
 * Binds the concrete EventProposalPresenter to the contract's abstract Presenter type, so
 * injection can supply it.
 */
package org.lanvetor.runraces.android.ui.fragment.eventproposal

import dagger.Module
import dagger.Provides

@Module
class EventProposalModule {

    @Provides
    fun presenter(eventProposalPresenter: EventProposalPresenter): EventProposalContract.Presenter = eventProposalPresenter

}
