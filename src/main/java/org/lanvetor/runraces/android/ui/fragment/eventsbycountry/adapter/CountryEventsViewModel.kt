/*
 * Holds one country row: the country, its event count, and its index in the presenter's loaded
 * list.
 */
package org.lanvetor.runraces.android.ui.fragment.eventsbycountry.adapter

import org.lanvetor.runraces.android.data.entities.addressComponent.Country
import org.lanvetor.runraces.android.ui.adapter.ListViewModel

data class CountryEventsViewModel(
    override val listItemId: String?,
    val position: Int,
    val country: Country,
    val eventsCount: Int
) : ListViewModel
