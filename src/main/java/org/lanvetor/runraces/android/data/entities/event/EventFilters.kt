/*
 * Single shared holder of an applied filter set and an editable pending one. makePendingFiltersSet
 * seeds the pending set from a copy of the applied set. applyPendingFiltersSet promotes the
 * pending set, then reseeds it, so later field changes leave the applied set untouched.
 */
package org.lanvetor.runraces.android.data.entities.event

class EventFilters private constructor() {

    companion object {

        val instance = EventFilters()

        @JvmStatic
        val TAG_SET = listOf("Trail", "Walk", "Charity", "Road Running", "Mountain", "Hilly", "Relay")
        /**
         * Each entry is a two-element ascending range. Pairs such as 21097..21097 pick out one
         * exact value, and the last range ends at Int.MAX_VALUE.
         */
        @JvmStatic
        val DISTANCES = listOf(
                listOf(0, 9999),
                listOf(10000, 21096),
                listOf(21097, 21097),
                listOf(21098, 42194),
                listOf(42195, 42195),
                listOf(42196, Int.MAX_VALUE)
        )
    }

    /**
     * The applied filters.
     */
    var activeFiltersSet: EventFiltersSet? = null
        private set

    /**
     * Pending set of filters. The filters can be changed.
     */
    var pendingFiltersSet: EventFiltersSet = EventFiltersSet()
        private set

    fun makePendingFiltersSet() {
        pendingFiltersSet = activeFiltersSet?.copy() ?: EventFiltersSet()
    }

    fun clearPendingFiltersSet() {
        pendingFiltersSet = EventFiltersSet()
    }

    fun applyPendingFiltersSet() {
        activeFiltersSet = pendingFiltersSet
        makePendingFiltersSet()
    }

    /**
     * A null set and a set whose fields are all empty both count as no filters.
     */
    fun isActiveFiltersSetEmpty(): Boolean {
        return activeFiltersSet == null || activeFiltersSet!!.isEmpty()
    }

}
