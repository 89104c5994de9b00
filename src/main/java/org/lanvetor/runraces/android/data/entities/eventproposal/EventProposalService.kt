/*
 * Declares how an event proposal is submitted, reporting only success or failure as a Completable.
 */
package org.lanvetor.runraces.android.data.entities.eventproposal

import io.reactivex.Completable
import org.lanvetor.runraces.android.data.entities.eventproposal.model.EventProposalParams

interface EventProposalService {
    fun sendEventProposal(eventProposalParams: EventProposalParams): Completable
}
