/*
 * Pages one country's events for one month from the event service into a list view. The
 * constructor fixes a UTC window that runs from the later of today and the month's first day up to
 * the month's last minute. start, scrolling and retry all go through loadEvents. loadEvents
 * appends each page to eventList and refuses to run while a request is live or after the last
 * page.
 */
package org.lanvetor.runraces.android.ui.activity.eventlist

import android.os.Bundle
import io.reactivex.disposables.Disposable
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import org.lanvetor.runraces.android.data.analytics.AnalyticsConstants
import org.lanvetor.runraces.android.data.analytics.AnalyticsService
import org.lanvetor.runraces.android.data.entities.event.EventService
import org.lanvetor.runraces.android.data.entities.event.model.Event
import org.lanvetor.runraces.android.extensions.getUserMessage
import org.lanvetor.runraces.android.helpers.FormatHelper
import timber.log.Timber

class CountryMonthEventsScreenPresenter
@Inject constructor(
    private val view: EventListScreenContract.View,
    private val params: CountryMonthEventsScreenParams,
    private val eventService: EventService,
    private val analyticsService: AnalyticsService
) : EventListScreenContract.Presenter {

    companion object {
        private const val PAGE_SIZE: Int = 20
    }

    private var allEventsLoaded: Boolean = false
    private var loadEventsSubscription: Disposable? = null

    // Always an ArrayList, so the cast to MutableList when a page is appended holds.
    private var eventList: List<Event> = ArrayList()

    private val startDate: Date
    private val endDate: Date

    init {
        val calendar: Calendar = Calendar.getInstance().apply {
            timeZone = TimeZone.getTimeZone("UTC")
            // Clearing zeroes every field, so the calendar lands on the first of the month at
            // 00:00 UTC; MONTH is zero-based, hence month - 1.
            clear()
            set(Calendar.YEAR, params.monthEvents.year)
            set(Calendar.MONTH, params.monthEvents.month - 1)
        }

        // Midnight UTC of the current UTC day, compared against the month start below.
        val todayCalendar: Calendar = Calendar.getInstance().apply {
            timeZone = TimeZone.getTimeZone("UTC")
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        val today: Date = todayCalendar.time
        val monthStart: Date = calendar.time
        // Never start before today
        startDate = if (monthStart.before(today)) today else monthStart

        // Last minute of the requested month
        calendar.let {
            // Example: month 3 starts March 1 00:00; adding one month gives April 1 00:00, and
            // subtracting one minute gives March 31 23:59.
            it.add(Calendar.MONTH, +1)
            it.add(Calendar.MINUTE, -1)
        }

        endDate = calendar.time
    }

    override fun start() {
        if (eventList.isEmpty()) {
            reloadEventList()
            view.setScreenTitle("${params.country.name}, ${FormatHelper.getFormattedDate(startDate, "LLL yyyy", TimeZone.getTimeZone("UTC"))}")
        }
    }

    override fun onListScrolled(lastVisibleItemPosition: Int) {
        // Prefetches within PAGE_SIZE / 4 = 5 rows of the end: with 20 events loaded, position 15
        // triggers a load.
        if (lastVisibleItemPosition >= eventList.size - (PAGE_SIZE / 4))
            loadEvents()
    }

    override fun onEventClicked(event: Event) {
        view.openEventDetails(event)

        val bundle = Bundle().apply {
            putString(AnalyticsConstants.Params.PARAM_SOURCE, params.country.id)
            putString(AnalyticsConstants.Params.PARAM_ITEM_ID, event.id)
            putString(AnalyticsConstants.Params.PARAM_ITEM_NAME, event.title)
        }
        analyticsService.logEvent(
            AnalyticsConstants.Events.EVENT_OPEN_COUNTRY_MONTH_EVENT_BUTTON_CLICKED,
            bundle
        )
    }

    override fun onErrorRetryButtonClicked() {
        loadEvents()
    }

    // Resets paging and drops any in-flight request, then loads from offset zero and clears the
    // shown list.
    private fun reloadEventList() {
        allEventsLoaded = false
        eventList = ArrayList()
        loadEventsSubscription?.dispose()
        loadEventsSubscription = null
        loadEvents()
        view.displayEventList(emptyList())
    }

    private fun loadEvents() {
        // A live subscription means a page is still loading, so returning here avoids a duplicate
        // request for the same offset.
        if (loadEventsSubscription != null && !loadEventsSubscription!!.isDisposed)
            return
        if (allEventsLoaded)
            return

        if (eventList.isEmpty()) view.showProgressIndicator()
        view.hideEmptyView()

        // The offset is the count already held, so each page continues where the last one ended.
        val currentPos = eventList.size
        loadEventsSubscription = eventService
            .getCountryMonthEvents(
                countryId = params.country.id,
                startDate = startDate,
                endDate = endDate,
                limit = PAGE_SIZE,
                offset = currentPos
            )
            .subscribe(
                { events ->
                    view.hideProgressIndicator()
                    // The list-view analytics event fires only for the first non-empty page.
                    if (eventList.isEmpty() && events.isNotEmpty()) analyticsService.logViewItemListEvent(
                        AnalyticsConstants.Values.VALUE_SIMILAR_EVENTS_SCREEN_EVENT_LIST
                    )
                    if (eventList.isEmpty() && events.isEmpty()) view.showEmptyView()
                    // A short page marks the end; a full final page costs one more request that
                    // returns nothing.
                    if (events.size < PAGE_SIZE) allEventsLoaded = true
                    Timber.w("Events size: ${events.size}")
                    (eventList as MutableList<Event>).addAll(events)
                    view.displayEventList(eventList)
                    // Clearing the subscription reopens the guard in loadEvents for the next page.
                    loadEventsSubscription?.dispose()
                    loadEventsSubscription = null
                },
                {
                    it.printStackTrace()
                    view.hideProgressIndicator()
                    // Without a user message, the error is only printed and nothing is shown to
                    // the user.
                    val errorMessage = it.getUserMessage() ?: return@subscribe
                    view.showErrorMessage(errorMessage)
                }
            )
    }
}
