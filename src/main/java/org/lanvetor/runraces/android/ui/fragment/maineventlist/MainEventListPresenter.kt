/*
 * Drives the main event list screen by paging events from EventService, using the search query, an
 * optional location and the current list size as the offset. The no-argument loadEvents works out
 * the location first: it uses a cached value, skips location after a denial, or checks the
 * permission and looks the location up. It then sets the sort settings and calls
 * loadEvents(location), which fetches a page and appends it. loadEventsSubscription is the
 * in-flight guard for both overloads, and allEventsLoaded stops paging. reloadEventList clears
 * both, along with eventList, and then starts again.
 */
package org.lanvetor.runraces.android.ui.fragment.maineventlist

import android.location.Location
import android.os.Bundle
import com.arellomobile.mvp.InjectViewState
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.lanvetor.runraces.android.data.analytics.AnalyticsConstants
import org.lanvetor.runraces.android.data.analytics.AnalyticsService
import org.lanvetor.runraces.android.data.entities.event.EventFilters
import org.lanvetor.runraces.android.data.entities.event.EventService
import org.lanvetor.runraces.android.data.entities.event.EventSortSettings
import org.lanvetor.runraces.android.data.entities.event.EventSortType
import org.lanvetor.runraces.android.data.entities.event.model.Event
import org.lanvetor.runraces.android.data.entities.other.Optional
import org.lanvetor.runraces.android.data.location.LocationDataSource
import org.lanvetor.runraces.android.data.permission.PermissionDataSource
import org.lanvetor.runraces.android.extensions.getUserMessage
import org.lanvetor.runraces.android.ui.adapter.ListViewModel
import org.lanvetor.runraces.android.ui.fragment.maineventlist.adapter.EventProposalViewModel
import org.lanvetor.runraces.android.ui.fragment.maineventlist.adapter.EventViewModel
import org.lanvetor.runraces.android.ui.fragment.maineventlist.adapter.RateAppViewModel
import org.lanvetor.runraces.android.ui.navigation.AppScreenContainerParams
import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.result.ResultListener

@InjectViewState
class MainEventListPresenter @Inject constructor(
    private val router: Router,
    private val eventService: EventService,
    private val locationDataSource: LocationDataSource,
    private val permissionDataSource: PermissionDataSource,
    private val analyticsService: AnalyticsService,
    private val eventFilters: EventFilters,
    private val eventsSortSettings: EventSortSettings
) : MainEventListContract.Presenter() {

    private companion object {

        /**
         * Page size passed to getEvents; a shorter page marks the list complete, and half of it
         * positions the inserted extra item.
         */
        private var LOAD_LIMIT = 20

        /**
         * How close to the end the last visible position must get before the next page loads; with
         * 40 events loaded, position 35 or later triggers it.
         */
        private var LOAD_ADDITIONAL_EVENTS_THRESHOLD = 5
    }

    /**
     * Query passed to getEvents; null means no search is active.
     */
    private var searchQuery: String? = null

    /**
     * Events loaded so far; its size is the offset for the next page, and reloadEventList swaps in
     * a new empty list.
     */
    private var eventList: MutableList<Event> = mutableListOf()

    private var lastKnownLocation: Location? = null
    /**
     * Once set, the no-argument loadEvents loads without location and never asks for the
     * permission again.
     */
    private var locationAccessDenied = false

    /**
     * Non-null and not disposed while a page request runs; both loadEvents overloads then return
     * early, so pages are not requested twice.
     */
    private var loadEventsSubscription: Disposable? = null

    /**
     * Set when a page comes back shorter than LOAD_LIMIT; blocks paging until reloadEventList
     * clears it.
     */
    private var allEventsLoaded = false

    /**
     * After the rate-app item is clicked, displayEvents no longer inserts it.
     */
    private var rateAppItemClicked = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
    }

    override fun attachView(view: MainEventListContract.View?) {
        super.attachView(view)

        // Loads only when nothing is loaded and no request is running, so reattaching the view
        // keeps the existing list.
        if (eventList.isEmpty() &&
            (loadEventsSubscription == null || loadEventsSubscription!!.isDisposed)
        )
            reloadEventList()
    }

    override fun onListScrolled(lastVisibleItemPosition: Int) {
        if (lastVisibleItemPosition >= eventList.size - LOAD_ADDITIONAL_EVENTS_THRESHOLD) {
            // Uses the cached location directly, skipping the location lookup.
            loadEvents(lastKnownLocation)
        }
    }

    /**
     * Goes back through the location-resolving path, which now sees the permission and looks the
     * location up.
     */
    override fun onLocationPermissionGranted() {
        loadEvents()
    }

    override fun onLocationPermissionDenied() {
        lastKnownLocation = null
        locationAccessDenied = true

        loadEvents(lastKnownLocation)
    }

    override fun onEventClicked(event: Event) {
        viewState.openEventDetails(event)
    }

    override fun onSearchQuerySubmitted(query: String?) {
        // Reloads when a search was already stored or the new query is non-empty: null to "" does
        // nothing, while "run" to "" reloads.
        val needUpdate = searchQuery != null || (!query.isNullOrEmpty())
        searchQuery = query

        if (needUpdate) {
            reloadEventList()

            // The search is logged only when the stored query is non-null.
            searchQuery?.run {
                val bundle = Bundle()
                bundle.putString(AnalyticsConstants.Params.PARAM_SEARCH_TERM, searchQuery)
                analyticsService.logEvent(AnalyticsConstants.Events.EVENT_SEARCH, bundle)
            }
        }
    }

    override fun onSearchStopped() {
        // Only a non-empty active search causes a reload when search stops.
        val needUpdate = !searchQuery.isNullOrEmpty()
        searchQuery = null

        if (needUpdate) reloadEventList()
    }

    override fun onFiltersButtonClicked() {
        viewState.openFiltersScreen()

        analyticsService.logEvent(AnalyticsConstants.Events.EVENT_OPEN_EVENTS_FILTERS_SCREEN)
    }

    override fun onFiltersUpdated() {
        reloadEventList()
    }

    override fun onErrorRetryButtonClicked() {
        loadEvents()
    }

    override fun onRateAppItemClicked() {
        viewState.openAppGooglePlayPage()
        rateAppItemClicked = true

        analyticsService.logEvent(AnalyticsConstants.Events.EVENT_RATE_APP_ITEM_CLICKED)
    }

    override fun onMakeEventProposalItemClicked() {
        analyticsService.logEvent(AnalyticsConstants.Events.EVENT_MAKE_EVENT_PROPOSAL_ITEM_CLICKED)

        // Key 107 links this listener to the proposal screen's result; it removes itself on the
        // first result and shows the data only if it is a String.
        router.setResultListener(107, object : ResultListener {
            override fun onResult(data: Any?) {
                router.removeResultListener(107)

                (data as? String)?.run { viewState.showSuccessMessage(this) }
            }
        })
        router.navigateTo(
            "silver_app_screen_container",
            AppScreenContainerParams("new_event_proposal_screen")
        )
    }

    private fun reloadEventList() {
        // Clearing the flag, the list and the running request first lets the guards in loadEvents
        // pass for the fresh first page.
        allEventsLoaded = false

        eventList = mutableListOf()

        loadEventsSubscription?.dispose()
        loadEventsSubscription = null
        loadEvents()

        viewState.displayEventList(emptyList())
    }

    private fun loadEvents() {
        if (loadEventsSubscription != null && !loadEventsSubscription!!.isDisposed)
            return

        if (allEventsLoaded) return

        // A cached location skips both the permission check and the lookup.
        lastKnownLocation?.run { loadEvents(this); return }
        if (locationAccessDenied) {
            loadEvents(lastKnownLocation)
            return
        }

        if (permissionDataSource.hasLocationPermission()) {
            // The lookup falls back to an empty Optional after one second, so loading goes on
            // without location. A found location sorts by distance; none sorts by date.
            val disposable = locationDataSource.getLastKnownLocation()
                .timeout(1, TimeUnit.SECONDS, Single.just(Optional.empty<Location>()))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { location ->
                    location.orNull()?.run {
                        eventsSortSettings.selectedSortType = EventSortType.BY_DISTANCE
                        eventsSortSettings.sortByDistanceEnabled = true
                    } ?: run {
                        eventsSortSettings.selectedSortType = EventSortType.BY_DATE
                        eventsSortSettings.sortByDistanceEnabled = false
                    }

                    lastKnownLocation = location.orNull()

                    loadEvents(lastKnownLocation)
                }, Consumer { error ->
                    error.printStackTrace()

                    eventsSortSettings.selectedSortType = EventSortType.BY_DATE
                    eventsSortSettings.sortByDistanceEnabled = false

                    loadEvents(lastKnownLocation)
                })
            // This disposable is tracked by compositeDisposable, not by loadEventsSubscription.
            compositeDisposable.add(disposable)
        } else {
            // No load starts here; it resumes through onLocationPermissionGranted or
            // onLocationPermissionDenied.
            viewState.requestLocationPermission()
        }
    }

    private fun loadEvents(location: Location?) {
        if (loadEventsSubscription != null && !loadEventsSubscription!!.isDisposed)
            return

        if (allEventsLoaded) return

        // The progress indicator appears only for the first page; later pages load without it.
        if (eventList.isEmpty()) {
            viewState.showProgressIndicator()
        }
        viewState.hideEmptyView()

        // The offset is the loaded count, so after two full pages the request asks for 20 events
        // starting at 40.
        loadEventsSubscription = eventService.getEvents(searchQuery, location, LOAD_LIMIT, eventList.size)
            .subscribe(Consumer { events ->
                viewState.hideProgressIndicator()

                // The list-view analytics event fires only for a non-empty first page.
                if (eventList.isEmpty()) {
                    if (events.isNotEmpty()) {
                        analyticsService.logViewItemListEvent(AnalyticsConstants.Values.VALUE_MAIN_SCREEN_EVENT_LIST)
                    }
                }

                if (eventList.isEmpty() && events.isEmpty()) {
                    viewState.showEmptyView()
                }

                // For example, a page of 13 with a limit of 20 marks everything as loaded.
                if (events.size < LOAD_LIMIT) allEventsLoaded = true

                // Skips events whose id is already in the list, so overlapping pages add no
                // duplicates.
                eventList.addAll(events.filter { event -> eventList.all { it.id != event.id } })
                displayEvents()

                // Clearing the guard lets the next scroll request another page.
                loadEventsSubscription?.dispose()
                loadEventsSubscription = null
            }, Consumer { error ->
                error.printStackTrace()

                viewState.hideProgressIndicator()

                // An error message is shown only when getUserMessage yields one.
                error.getUserMessage()?.run { viewState.showErrorMessage(this) }
            })
    }

    private fun displayEvents() {
        val items = eventList.map { event -> EventViewModel(event) }.toMutableList<ListViewModel>()

        // Without active filters, the rate-app item goes at index 10 once at least 20 events
        // exist, so the index is in range. With filters, the proposal item goes at min(size, 10),
        // so with 4 events it is appended at index 4.
        if (eventFilters.isActiveFiltersSetEmpty()) {
            if (eventList.size >= LOAD_LIMIT && !rateAppItemClicked)
                items.add(LOAD_LIMIT / 2, RateAppViewModel())
        } else {
            if (eventList.size > 0)
                items.add(Math.min(eventList.size, LOAD_LIMIT / 2), EventProposalViewModel())
        }

        viewState.displayEventList(items)
    }
}
