/*
 * Totals the events for one country together with a per-month breakdown; instances are built
 * through the annotated constructor, and only count can change after creation.
 */
package org.lanvetor.runraces.android.data.entities.event.model

import org.lanvetor.runraces.android.data.entities.addressComponent.Country
import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.BEAN)
data class CountryEvents @ParcelConstructor constructor(val country: Country,
                                                        var count: Int,
                                                        val months: List<MonthEvents>)
