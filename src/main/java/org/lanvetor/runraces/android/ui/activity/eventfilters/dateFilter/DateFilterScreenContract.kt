/*
 * Defines the two sides of the date filter screen. The View reports calendar and button events to
 * the Presenter, and the Presenter drives the View back through calendar setup, clearing and
 * closing.
 */
package org.lanvetor.runraces.android.ui.activity.eventfilters.dateFilter

import java.util.Date
import org.lanvetor.runraces.android.ui.BasePresenter

interface DateFilterScreenContract {

    interface Presenter : BasePresenter {
        fun onDateRangeSelected(startDate: Date, endDate: Date)

        fun onDateSelected(startDate: Date)

        fun onNothingSelected()

        fun onClearFilterButtonClicked()

        fun onSaveButtonClicked()
    }

    interface View {
        /**
         * A null startDate means nothing is selected; endDate is used only when startDate is
         * present.
         */
        fun setupCalendar(startDate: Date?, endDate: Date?)

        fun clearCalendarSelection()

        fun closeScreen()
    }
}
