/*
 * Shows a range-selection calendar for choosing an event date filter and passes each selection
 * change to the presenter as a Date at midnight UTC. onCreate inflates the layout, injects the
 * presenter through a subcomponent that receives this activity as the View, wires the save button,
 * and then calls presenter.start. The presenter answers by calling setupCalendar with the stored
 * dates. Conversions between CalendarDay and Date use UTC in both directions, so a stored day
 * shows as the same calendar day whatever the device zone is.
 */
package org.lanvetor.runraces.android.ui.activity.eventfilters.dateFilter

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.prolificinteractive.materialcalendarview.OnRangeSelectedListener
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.components.AppContext
import org.lanvetor.runraces.android.ui.activity.base.BaseActivity

class DateFilterActivity : BaseActivity(), DateFilterScreenContract.View {

    @Inject
    lateinit var presenter: DateFilterScreenContract.Presenter

    private val calendarView: MaterialCalendarView by lazy {
        findViewById<MaterialCalendarView>(R.id.calendar_view)
    }

    private val btnSave: TextView by lazy {
        findViewById<TextView>(R.id.btn_save)
    }

    private val onDateRangeSelectedListener: OnRangeSelectedListener = object : OnRangeSelectedListener {
        override fun onRangeSelected(widget: MaterialCalendarView, dates: List<CalendarDay>) {
            // A range list with fewer than two days counts as no selection; otherwise its first
            // and last entries become the start and end bounds.
            if (dates.size >= 2) {
                presenter.onDateRangeSelected(getUtcDate(dates.first()), getUtcDate(dates.last()))
            } else {
                presenter.onNothingSelected()
            }
        }
    }

    private val onDateSelectedListener: OnDateSelectedListener = object : OnDateSelectedListener {
        override fun onDateSelected(widget: MaterialCalendarView, date: CalendarDay, selected: Boolean) {
            // A newly selected single day becomes the start with no end, while a deselected day
            // clears both dates in the presenter.
            if (selected) {
                presenter.onDateSelected(getUtcDate(date))
            } else {
                presenter.onNothingSelected()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_date_filter)

        // This must run before any presenter call; the module hands this activity to the presenter
        // as its View.
        AppContext.instance.appComponent.plus(DateFilterModule(this)).inject(this)

        btnSave.setText(R.string.ok)
        btnSave.setOnClickListener {
            presenter.onSaveButtonClicked()
        }

        // The presenter reads the pending filter here and calls setupCalendar, so the calendar
        // listeners are attached only from this point on.
        presenter.start()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        this.menuInflater.inflate(R.menu.filters_screen_details_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // A null item matches no branch and goes to the superclass.
        when (item?.itemId) {
            R.id.action_clear -> {
                presenter.onClearFilterButtonClicked()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun setupCalendar(startDate: Date?, endDate: Date?) {
        calendarView.selectionMode = MaterialCalendarView.SELECTION_MODE_RANGE
        calendarView.setOnRangeSelectedListener(onDateRangeSelectedListener)
        calendarView.setOnDateChangedListener(onDateSelectedListener)

        // With both dates set the calendar shows a range, and with only a start it shows one day.
        // With an end but no start, or with no dates, the selection is cleared.
        if ((startDate != null) && (endDate != null)) {
            calendarView.selectRange(getUtcCalendarDay(startDate), getUtcCalendarDay(endDate))
        } else if ((startDate != null) && (endDate == null)) {
            calendarView.selectedDate = getUtcCalendarDay(startDate)
        } else {
            calendarView.clearSelection()
        }
    }

    override fun clearCalendarSelection() {
        calendarView.clearSelection()
    }

    override fun closeScreen() {
        finish()
    }

    private fun getUtcDate(day: CalendarDay): Date {
        val calendar = Calendar.getInstance()
        // Clearing zeroes the hour, minute, second and millisecond fields, so the result is
        // midnight of the chosen day rather than carrying the current time.
        calendar.clear()
        // The fields set below are read in UTC when time is computed. For example, day 5 of a
        // month gives 00:00 UTC on that day.
        calendar.timeZone = TimeZone.getTimeZone("UTC")
        calendar.set(Calendar.YEAR, day.year)
        // The month is passed through unchanged, so CalendarDay and Calendar must number months
        // the same way.
        calendar.set(Calendar.MONTH, day.month)
        calendar.set(Calendar.DATE, day.day)
        return calendar.time
    }

    /**
     * Reads the calendar day of a date in UTC, whatever the device zone is.
     */
    private fun getUtcCalendarDay(date: Date): CalendarDay {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        calendar.time = date
        // This reverses getUtcDate, so a Date built there maps back to the same year, month and
        // day.
        return CalendarDay.from(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE))
    }
}
