/*
 * Mutable criteria for filtering events, where null means a criterion is unset. isEmpty treats
 * null and empty collections alike, so a set holding only an empty tagSet still counts as empty.
 */
package org.lanvetor.runraces.android.data.entities.event

import java.util.Date

import org.lanvetor.runraces.android.data.entities.addressComponent.AddressComponent

data class EventFiltersSet(
        var countries: Set<AddressComponent>? = null,
        var startDate: Date? = null,
        var endDate: Date? = null,
        var distanceSet: Set<List<Int>>? = null,
        var tagSet: Set<String>? = null
) {
    fun isEmpty(): Boolean {
        return (countries?.isEmpty() ?: true)
                && startDate == null && endDate == null
                && (distanceSet?.isEmpty() ?: true)
                && (tagSet?.isEmpty() ?: true)
    }
}
