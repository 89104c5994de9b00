/*
 * Sends an event proposal as a POST through the shared ApiClient and reduces the response to a
 * Completable.
 */
package org.lanvetor.runraces.android.data.entities.eventproposal

import com.fasterxml.jackson.core.type.TypeReference
import io.reactivex.Completable
import javax.inject.Inject
import org.lanvetor.runraces.android.data.entities.eventproposal.model.EventProposalParams
import org.lanvetor.runraces.android.data.network.api.ApiClient

class EventProposalServiceImpl @Inject constructor(
    private val apiClient: ApiClient
): EventProposalService {

    /**
     * TypeReference<Any> lets any response shape deserialize, and ignoreElement drops that value,
     * so subscribers see only completion or the client's error.
     */
    override fun sendEventProposal(eventProposalParams: EventProposalParams): Completable {
        // The response body is not needed, only completion or error
        return apiClient.post("/api/v1/events/proposals", null, eventProposalParams, object : TypeReference<Any>() {})
            .ignoreElement()
    }

}
