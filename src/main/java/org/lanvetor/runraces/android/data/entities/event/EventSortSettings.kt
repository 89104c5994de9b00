/*
 * Holds the sort choice read by event queries; SORT_VARIANTS lists the selectable types, date
 * first.
 */
package org.lanvetor.runraces.android.data.entities.event

interface EventSortSettings {

    var selectedSortType: EventSortType

    var sortByDistanceEnabled: Boolean

    companion object {

        val SORT_VARIANTS = listOf(
            EventSortType.BY_DATE,
            EventSortType.BY_DISTANCE,
        )
    }
}
