/*
 * Drives the events map screen: it loads geo buckets of events from EventService, caches the
 * latest list, and sends it to the view once the map is ready. Every load goes through
 * loadEventsInBounds, which shows progress, cancels any load still running, and hides progress on
 * both success and failure. Bucket taps either open one event, list a bucket's events, or zoom in.
 * Filter changes trigger a reload.
 */
package org.lanvetor.runraces.android.ui.fragment.eventsmap

import com.arellomobile.mvp.InjectViewState
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import org.lanvetor.runraces.android.data.analytics.AnalyticsConstants
import org.lanvetor.runraces.android.data.analytics.AnalyticsService
import org.lanvetor.runraces.android.data.entities.event.EventFilters
import org.lanvetor.runraces.android.data.entities.event.EventService
import org.lanvetor.runraces.android.data.entities.event.model.Event
import org.lanvetor.runraces.android.data.entities.event.model.EventBucket
import org.lanvetor.runraces.android.data.entities.other.MapBounds
import org.lanvetor.runraces.android.data.location.LocationDataSource
import org.lanvetor.runraces.android.data.permission.PermissionDataSource
import org.lanvetor.runraces.android.extensions.getUserMessage
import ru.terrakok.cicerone.Router
import timber.log.Timber

@InjectViewState
class EventsMapPresenter @Inject constructor(
    private val router: Router,
    private val eventService: EventService,
    private val eventFilters: EventFilters,
    private val locationDataSource: LocationDataSource,
    private val permissionDataSource: PermissionDataSource,
    private val analyticsService: AnalyticsService
) :
    EventsMapContract.Presenter() {
    /**
     * Set by onMapReady and never cleared. Until then, loaded buckets are only cached and are not
     * sent to the view.
     */
    private var isMapReady = false
    /**
     * Null until the first successful load; that nullness marks the first result when adjustBounds
     * is decided.
     */
    private var eventBucketList: List<EventBucket>? = null

    private var loadDisposable: Disposable? = null

    override fun onDestroy() {
        // Cancels a load still in progress so its callbacks do not reach the view state after
        // destruction.
        loadDisposable?.dispose()
        super.onDestroy()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        loadEvents()
    }

    override fun onMapReady() {
        isMapReady = true

        // Replays a list that arrived before the map was ready, with adjustBounds false.
        eventBucketList?.let { viewState.displayEventBucketList(it, false) }
    }

    override fun searchInMapBounds(mapBounds: MapBounds) {
        loadEventsInBounds(mapBounds)
    }

    override fun onFiltersButtonClicked() {
        viewState.openFiltersScreen()

        analyticsService.logEvent(AnalyticsConstants.Events.EVENT_OPEN_EVENTS_FILTERS_SCREEN)
    }

    override fun onFiltersUpdated() {
        // A ready map is asked for its current bounds so the reload matches what is visible;
        // before that, events load without bounds.
        if (isMapReady) {
            viewState.requestMapBounds()
        } else {
            loadEvents()
        }
    }

    override fun handleMapBounds(mapBounds: MapBounds?) {
        loadEventsInBounds(mapBounds)
    }

    override fun onEventBucketClicked(bucket: EventBucket) {
        // count equals the list size when the bucket carries all its events. A count of 1 opens
        // that event, and a count of 3 with three events lists them. A count of 40 with 10 events
        // zooms to the bucket's position instead.
        if (bucket.count == bucket.eventList.size) {
            if (bucket.count == 1) {
                viewState.openEventDetails(bucket.eventList[0])
            } else {
                viewState.showEventList(bucket.eventList)
            }
        } else {
            viewState.zoomTo(bucket.longitude, bucket.latitude)
        }
    }

    override fun onEventClicked(event: Event) {
        viewState.openEventDetails(event)
    }

    override fun onRetryButtonClicked(mapBounds: MapBounds?) {
        loadEventsInBounds(mapBounds)
    }

    private fun loadEvents() {
        loadEventsInBounds(null)
    }

    private fun loadEventsInBounds(mapBounds: MapBounds?) {
        viewState.showProgressIndicator()

        // Disposing the previous subscription lets only the newest request reach the view; after
        // rapid bounds changes, only the last area's buckets are shown.
        loadDisposable?.dispose()
        // A null mapBounds passes null for all four coordinates.
        loadDisposable = eventService.getEventGeoBucketList(
            mapBounds?.neLongitude,
            mapBounds?.neLatitude,
            mapBounds?.swLongitude,
            mapBounds?.swLatitude
        ).subscribe({ eventBucketList ->
            viewState.hideProgressIndicator()
            // True only for the first successful result while a filter is active. A first load
            // with filters gives true; later loads, or an empty filter set, give false.
            val adjustBounds = this.eventBucketList == null && !eventFilters.isActiveFiltersSetEmpty()
            this.eventBucketList = eventBucketList
            Timber.w("Event bucket list size: ${eventBucketList.size}")
            if (isMapReady) {
                viewState.displayEventBucketList(eventBucketList, adjustBounds)
            }
        },
            {
                viewState.hideProgressIndicator()
                it.printStackTrace()
                // No message is shown when getUserMessage returns null. mapBounds is passed along
                // so a retry can repeat the same request.
                it.getUserMessage()?.let { errorMessage ->
                    viewState.showLoadMapBucketsErrorMessage(errorMessage, mapBounds)
                }
            })
    }
}
