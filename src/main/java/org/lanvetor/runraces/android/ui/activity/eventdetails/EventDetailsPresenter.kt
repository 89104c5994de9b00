/*
 * Drives the details screen of the single event it is built with. start shows the event, logs a
 * view and requests similar events. Each button handler calls the view, changes favorites through
 * EventService where needed, and logs an analytics event whose parameters travel in a Bundle.
 * View, event and presenter share EventDetailsScope, so one presenter serves one screen.
 */
package org.lanvetor.runraces.android.ui.activity.eventdetails

import android.os.Bundle
import javax.inject.Inject
import org.lanvetor.runraces.android.data.analytics.AnalyticsConstants
import org.lanvetor.runraces.android.data.analytics.AnalyticsService
import org.lanvetor.runraces.android.data.entities.event.EventService
import org.lanvetor.runraces.android.data.entities.event.model.Event

@EventDetailsScope
class EventDetailsPresenter @Inject constructor(
    private val view: EventDetailsScreenContract.View,
    private val event: Event,
    private val eventService: EventService,
    private val analyticsService: AnalyticsService
) : EventDetailsScreenContract.Presenter {

    private companion object {
        @JvmField
        var SIMILAR_EVENTS_LIMIT = 4
    }

    /**
     * loadSimilarEvents runs last, so any similar events are shown after the event itself.
     */
    override fun start() {
        view.displayEvent(event)
        analyticsService.logEventViewEvent(event.id, event.title)
        loadSimilarEvents()
    }

    /**
     * Does nothing when the event has no primary website URL.
     */
    override fun onOriginalWebsiteButtonClicked() {
        event.getPrimaryWebsiteUrl()?.let { view.openWebPage(it) }
    }

    override fun onAddToCalendarButtonClicked() {
        val params = Bundle()
        params.putString(AnalyticsConstants.Params.PARAM_CONTENT_TYPE, AnalyticsConstants.Values.VALUE_ITEM_TYPE_EVENT)
        params.putString(AnalyticsConstants.Params.PARAM_ITEM_ID, event.id)
        params.putString(AnalyticsConstants.Params.PARAM_ITEM_NAME, event.title)
        analyticsService.logEvent(AnalyticsConstants.Events.EVENT_ADD_EVENT_TO_CALENDAR_CLICKED, params)

        view.addEventToCalendar(event)
    }

    override fun isEventFavorite(): Boolean = eventService.isEventFavorite(event)

    /**
     * The service changes first: updateFavoritesButtonState takes no value and isEventFavorite
     * reads the service, so a refresh that queries it sees the new state.
     */
    override fun onAddToFavoritesButtonClicked() {
        eventService.addEventToFavorites(event)
        view.updateFavoritesButtonState()
        view.showEventAddedToFavoritesMessage()

        logEventFavoritesAction(AnalyticsConstants.Events.EVENT_EVENT_ADDED_TO_FAVORITES)
    }

    override fun onRemoveFromFavoritesButtonClicked() {
        eventService.removeEventFromFavorites(event)
        view.updateFavoritesButtonState()
        view.showEventRemovedFromFavoritesMessage()

        logEventFavoritesAction(AnalyticsConstants.Events.EVENT_EVENT_REMOVED_FROM_FAVORITES)
    }

    override fun onSimilarEventClicked(event: Event) {
        view.openEventDetails(event)
        Bundle().apply {
            // The parameter event shadows the field, so the source is this screen's event while
            // the item is the clicked one.
            putString(AnalyticsConstants.Params.PARAM_SOURCE, this@EventDetailsPresenter.event.id)
            putString(AnalyticsConstants.Params.PARAM_ITEM_ID, event.id)
            putString(AnalyticsConstants.Params.PARAM_ITEM_NAME, event.title)
        }.let { params ->
            analyticsService.logEvent(AnalyticsConstants.Events.EVENT_SIMILAR_EVENT_CLICKED, params)
        }
    }

    override fun onAllSimilarEventsButtonClicked() {
        view.openSimilarEventListScreen(event.id)
        Bundle().apply {
            putString(AnalyticsConstants.Params.PARAM_SOURCE, event.id)
        }.let { params ->
            analyticsService.logEvent(AnalyticsConstants.Events.EVENT_ALL_SIMILAR_EVENTS_BUTTON_CLICKED, params)
        }
    }

    /**
     * Shared by the add and remove handlers, which differ only in the event name.
     */
    private fun logEventFavoritesAction(eventName: String) {
        Bundle().apply {
            putString(AnalyticsConstants.Params.PARAM_CONTENT_TYPE, AnalyticsConstants.Values.VALUE_ITEM_TYPE_EVENT)
            putString(AnalyticsConstants.Params.PARAM_ITEM_ID, event.id)
            putString(AnalyticsConstants.Params.PARAM_ITEM_NAME, event.title)
        }.let { params ->
            analyticsService.logEvent(event = eventName, params = params)
        }
    }

    private fun loadSimilarEvents() {
        // Requests one more event than the screen shows, so a full result reveals that more exist.
        // Errors are only printed, and the screen then shows no similar events.
        eventService.getSimilarEvents(event.id, SIMILAR_EVENTS_LIMIT, 0)
            .subscribe(
                { events -> // The event details screen displays only three similar events
                    if (events.isNotEmpty()) {
                        if (events.size == SIMILAR_EVENTS_LIMIT) {
                            // With a limit of four, four results show the first three plus the
                            // view-all button, two results show both without it, and none displays
                            // nothing.
                            view.displaySimilarEvents(events.subList(0, events.size - 1), true)
                        } else {
                            view.displaySimilarEvents(events, false)
                        }
                    }
                },
                { e -> e.printStackTrace() }
            )
    }
}
