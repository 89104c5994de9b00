/*
 * Keeps sort settings only in memory, starting with date sort and distance sorting disabled.
 */
package org.lanvetor.runraces.android.data.entities.event

import javax.inject.Inject

class EventSortSettingsImpl @Inject constructor() : EventSortSettings {

    override var sortByDistanceEnabled: Boolean = false
    override var selectedSortType: EventSortType = EventSortType.BY_DATE
}
