/*
 * Holds one row's data: year, month and event count, keyed by listItemId; the delegate reads month
 * as 1-based.
 */
package org.lanvetor.runraces.android.ui.fragment.countrymonthsevents.adapter

import org.lanvetor.runraces.android.ui.adapter.ListViewModel

data class MonthEventsViewModel(
        override val listItemId: String?,
        val position: Int,
        val year: Int,
        val month: Int,
        val eventsCount: Int
) : ListViewModel
