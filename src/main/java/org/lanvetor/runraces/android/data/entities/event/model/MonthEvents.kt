/*
 * Counts the events in one year and month; count is the only field that can change.
 */
package org.lanvetor.runraces.android.data.entities.event.model

import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.BEAN)
data class MonthEvents @ParcelConstructor constructor(val year: Int, val month: Int, var count: Int)
