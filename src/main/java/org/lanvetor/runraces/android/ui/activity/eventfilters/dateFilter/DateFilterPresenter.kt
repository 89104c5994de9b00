/*
 * Holds a working copy of the start and end dates while the user edits, loaded from
 * eventFilters.pendingFiltersSet in start. Selection callbacks change only this copy.
 * onSaveButtonClicked writes both dates back and closes the screen, so leaving by any other route
 * leaves the pending filter unchanged.
 */
package org.lanvetor.runraces.android.ui.activity.eventfilters.dateFilter

import java.util.Date
import javax.inject.Inject
import org.lanvetor.runraces.android.data.entities.event.EventFilters

@DateFilterScope
class DateFilterPresenter @Inject constructor(
    private val view: DateFilterScreenContract.View,
    private val eventFilters: EventFilters
) : DateFilterScreenContract.Presenter {

    /**
     * Null means no bound. A start with a null end is a single selected day.
     */
    private var startDate: Date? = null
    private var endDate: Date? = null

    override fun start() {
        startDate = eventFilters.pendingFiltersSet.startDate
        endDate = eventFilters.pendingFiltersSet.endDate

        view.setupCalendar(startDate, endDate)
    }

    override fun onDateRangeSelected(startDate: Date, endDate: Date) {
        setDateFilters(startDate, endDate)
    }

    override fun onDateSelected(startDate: Date) {
        setDateFilters(startDate, null)
    }

    override fun onNothingSelected() {
        setDateFilters(null, null)
    }

    /**
     * Unlike onNothingSelected, this also resets the widget, because the event comes from the menu
     * and not from the calendar.
     */
    override fun onClearFilterButtonClicked() {
        setDateFilters(null, null)
        view.clearCalendarSelection()
    }

    override fun onSaveButtonClicked() {
        eventFilters.pendingFiltersSet.startDate = startDate
        eventFilters.pendingFiltersSet.endDate = endDate
        view.closeScreen()
    }

    private fun setDateFilters(startDate: Date?, endDate: Date?) {
        this.startDate = startDate
        this.endDate = endDate
    }
}
