/*
 * Holds the event proposal fields sent as the request body; every field may be null.
 */
package org.lanvetor.runraces.android.data.entities.eventproposal.model

import java.util.Date

data class EventProposalParams(
    val eventTitle: String?,
    val date: Date?,
    val siteUrl: String?,
    val countryId: String?,
    val userEmailAddress: String?)
