/*
 * Holds the country and month whose events the list screen shows, in a form Parceler writes and
 * reads through the constructor.
 */
package org.lanvetor.runraces.android.ui.activity.eventlist

import org.lanvetor.runraces.android.data.entities.addressComponent.Country
import org.lanvetor.runraces.android.data.entities.event.model.MonthEvents
import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.BEAN)
data class CountryMonthEventsScreenParams @ParcelConstructor constructor(
    val country: Country,
    val monthEvents: MonthEvents
)
