/*
 * Shows the user's favorite events as one unpaged list. start compares the favorite ids held at
 * the last reload with the service's current ones. It reloads when they differ or nothing is held,
 * so favorites added or removed elsewhere show up on return. reloadEventList snapshots the ids,
 * clears the list and cancels any pending load before loadEvents fetches everything in one call.
 */
package org.lanvetor.runraces.android.ui.activity.favorite

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.data.analytics.AnalyticsConstants
import org.lanvetor.runraces.android.data.analytics.AnalyticsService
import org.lanvetor.runraces.android.data.entities.event.EventService
import org.lanvetor.runraces.android.data.entities.event.model.Event
import org.lanvetor.runraces.android.extensions.getUserMessage
import org.lanvetor.runraces.android.ui.activity.eventlist.EventListScreenContract
import org.lanvetor.runraces.android.ui.tools.resources.ResourceProvider

import timber.log.Timber

class FavoriteEventsScreenPresenter @Inject constructor(private val view: EventListScreenContract.View,
                                                        private val eventService: EventService,
                                                        private val analyticsService: AnalyticsService,
                                                        private val resourceProvider: ResourceProvider)
    : EventListScreenContract.Presenter {

    private var loadEventsSubscription: Disposable? = null
    private var eventList: MutableList<Event> = ArrayList()
    /**
     * Snapshot of favorite ids from the last reload; comparing as sets means order and duplicates
     * alone never force a reload.
     */
    private var allFavoriteEventIds: Set<String> = emptySet()

    override fun start() {
        if (eventList.isEmpty() || allFavoriteEventIds != eventService.getAllFavoriteEventIds().toSet()) {
            reloadEventList()
            view.setScreenTitle(resourceProvider.getString(R.string.title_activity_favorite_events))
        }
    }

    override fun onErrorRetryButtonClicked() {
        loadEvents()
    }

    override fun onListScrolled(lastVisibleItemPosition: Int) {
        //do nothing, cause all items loaded
    }

    override fun onEventClicked(event: Event) {
        view.openEventDetails(event)
    }

    private fun reloadEventList() {
        // Taking the snapshot before loading means a later start sees no change unless favorites
        // change again.
        allFavoriteEventIds = eventService.getAllFavoriteEventIds().toSet()
        eventList = ArrayList<Event>()
        loadEventsSubscription?.dispose()
        loadEventsSubscription = null
        loadEvents()
        view.displayEventList(emptyList())
    }

    private fun loadEvents() {
        // Skips while a fetch is in flight; there is no end-of-list flag because one call returns
        // all favorites.
        if (loadEventsSubscription?.isDisposed == false) return
        if (eventList.isEmpty()) view.showProgressIndicator()
        view.hideEmptyView()
        loadEventsSubscription = eventService.getFavoriteEvents().subscribe(
                { events ->
                    view.hideProgressIndicator()
                    if (eventList.isEmpty() && events.isNotEmpty()) {
                        analyticsService.logViewItemListEvent(AnalyticsConstants.Values.VALUE_FAVORITE_EVENTS_SCREEN_EVENT_LIST)
                    }
                    // Only an empty first result shows the empty view, because eventList is still
                    // empty at that point.
                    if (eventList.isEmpty() && events.isEmpty()) view.showEmptyView()
                    Timber.w("Events size: ${events.size}")
                    eventList.addAll(events)
                    view.displayEventList(eventList)
                    // Clearing the subscription re-enables loadEvents for a retry or the next
                    // reload.
                    loadEventsSubscription?.dispose()
                    loadEventsSubscription = null
                },
                { error ->
                    error.printStackTrace()
                    view.hideProgressIndicator()
                    // An error without a user message does nothing beyond hiding the spinner;
                    // retry calls loadEvents again.
                    error.getUserMessage()?.let({
                        view.showErrorMessage(it)
                    })
                }
        )
    }

}
