/*
 * Builds a DiffAdapter that renders month-event rows through the injected
 * MonthEventsViewModelDelegate, registered at construction.
 */
package org.lanvetor.runraces.android.ui.fragment.countrymonthsevents.adapter

import org.lanvetor.runraces.android.ui.adapter.DiffAdapter
import javax.inject.Inject

class MonthEventsAdapter @Inject constructor(
        monthEventsViewModelDelegate: MonthEventsViewModelDelegate) : DiffAdapter() {

    init {
        delegatesManager.addDelegate(monthEventsViewModelDelegate)
    }
}
