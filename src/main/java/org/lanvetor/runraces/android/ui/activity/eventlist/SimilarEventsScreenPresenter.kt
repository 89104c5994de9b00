/*
 * Drives a paged list of events similar to one source event. start triggers the first load,
 * scrolling near the end requests the next page, and each page is appended to eventList and pushed
 * to the view. loadEvents is the only path to the service. It is gated by the in-flight
 * subscription and the allEventsLoaded flag, which reloadEventList resets first. Clicks open the
 * event and log it with the source event id.
 */
package org.lanvetor.runraces.android.ui.activity.eventlist

import android.os.Bundle

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.data.analytics.AnalyticsConstants
import org.lanvetor.runraces.android.data.analytics.AnalyticsService
import org.lanvetor.runraces.android.data.entities.event.EventService
import org.lanvetor.runraces.android.data.entities.event.model.Event
import org.lanvetor.runraces.android.extensions.getUserMessage
import org.lanvetor.runraces.android.ui.tools.resources.ResourceProvider

import timber.log.Timber

class SimilarEventsScreenPresenter @Inject constructor(private val view: EventListScreenContract.View,
                                                       private val sourceEventId: String,
                                                       private val eventService: EventService,
                                                       private val analyticsService: AnalyticsService,
                                                       private val resourceProvider: ResourceProvider)
    : EventListScreenContract.Presenter {

    companion object {
        /**
         * Page size; a page shorter than this marks the end of the list.
         */
        private var LOAD_LIMIT = 20
        /**
         * With 20 events held, reaching position 15 (20 - 5) requests the next page.
         */
        private var LOAD_ADDITIONAL_EVENTS_THRESHOLD = 5
    }

    private var allEventsLoaded = false
    private var loadEventsSubscription: Disposable? = null
    private var eventList: MutableList<Event> = ArrayList()

    override fun start() {
        // Fetched pages survive a return to the screen; an empty result leaves eventList empty, so
        // the next start reloads.
        if (eventList.isEmpty()) {
            reloadEventList()
            view.setScreenTitle(resourceProvider.getString(R.string.title_activity_similar_events))
        }
    }

    override fun onErrorRetryButtonClicked() {
        loadEvents()
    }

    override fun onListScrolled(lastVisibleItemPosition: Int) {
        if (lastVisibleItemPosition >= eventList.size - LOAD_ADDITIONAL_EVENTS_THRESHOLD) {
            loadEvents()
        }
    }

    override fun onEventClicked(event: Event) {
        view.openEventDetails(event)
        val analyticsPayload = Bundle()
        analyticsPayload.putString(AnalyticsConstants.Params.PARAM_SOURCE, sourceEventId)
        analyticsPayload.putString(AnalyticsConstants.Params.PARAM_ITEM_ID, event.id)
        analyticsPayload.putString(AnalyticsConstants.Params.PARAM_ITEM_NAME, event.title)
        analyticsService.logEvent(AnalyticsConstants.Events.EVENT_SIMILAR_EVENT_CLICKED, analyticsPayload)
    }

    private fun reloadEventList() {
        allEventsLoaded = false
        eventList = ArrayList<Event>()
        loadEventsSubscription?.dispose()
        loadEventsSubscription = null
        loadEvents()
        view.displayEventList(emptyList())
    }

    private fun loadEvents() {
        // A live subscription means a page is in flight, so repeated scroll callbacks do not
        // request it twice.
        if (loadEventsSubscription?.isDisposed == false) return
        if (allEventsLoaded) return
        if (eventList.isEmpty()) view.showProgressIndicator()
        view.hideEmptyView()
        // The held count is the offset: after 40 events the next request asks for 20 after
        // position 40.
        val startAfterPosition = eventList.size
        loadEventsSubscription = eventService.getSimilarEvents(sourceEventId, LOAD_LIMIT, startAfterPosition).subscribe(
                { events ->
                    view.hideProgressIndicator()
                    if (eventList.isEmpty() && events.isNotEmpty()) {
                        analyticsService.logViewItemListEvent(AnalyticsConstants.Values.VALUE_SIMILAR_EVENTS_SCREEN_EVENT_LIST)
                    }
                    if (eventList.isEmpty() && events.isEmpty()) {
                        view.showEmptyView()
                    }
                    // A short or empty page means nothing more remains, so later scrolls stop
                    // loading.
                    if (events.size < LOAD_LIMIT) allEventsLoaded = true
                    Timber.w("Events size: ${events.size}")
                    eventList.addAll(events)
                    view.displayEventList(eventList)
                    // Clearing the reference reopens the guard at the top for the next page.
                    loadEventsSubscription?.dispose()
                    loadEventsSubscription = null
                },
                { error ->
                    error.printStackTrace()
                    view.hideProgressIndicator()
                    // A retry re-runs loadEvents from the same offset, since a failed page leaves
                    // eventList unchanged.
                    error.getUserMessage()?.let({
                        view.showErrorMessage(it)
                    })
                }
        )
    }

}
