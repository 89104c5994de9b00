/*
 * Loads the per-country event counts when the first view attaches, keeps that raw list, and pushes
 * one CountryEventsViewModel per entry to the view state. A click is matched back to the raw list
 * by the view model's position, then navigates on the tab router and logs an analytics event. A
 * failed load hides the progress indicator and may show a retryable message, and the retry button
 * runs the same load again.
 */
package org.lanvetor.runraces.android.ui.fragment.eventsbycountry

import android.os.Bundle

import com.arellomobile.mvp.InjectViewState

import javax.inject.Inject
import javax.inject.Named

import org.lanvetor.runraces.android.data.analytics.AnalyticsConstants
import org.lanvetor.runraces.android.data.analytics.AnalyticsService
import org.lanvetor.runraces.android.data.entities.event.EventService
import org.lanvetor.runraces.android.data.entities.event.model.CountryEvents
import org.lanvetor.runraces.android.extensions.getUserMessage
import org.lanvetor.runraces.android.ui.adapter.ListViewModel
import org.lanvetor.runraces.android.ui.fragment.eventsbycountry.adapter.CountryEventsViewModel
import org.lanvetor.runraces.android.utils.RxUtils

import ru.terrakok.cicerone.Router

import timber.log.Timber

@InjectViewState
class EventsByCountryPresenter @Inject constructor(@Named("tab_router") private val router: Router,
                                                   private val eventService: EventService,
                                                   private val analyticsService: AnalyticsService): EventsByCountryContract.Presenter() {

    /**
     * Starts empty, so a click that arrives before the first load finds nothing and is ignored.
     */
    private var countryEventsList: List<CountryEvents> = emptyList()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadEventsByCountry()
    }

    override fun onItemClicked(item: ListViewModel) {
        when(item) {
            is CountryEventsViewModel -> {
                // getOrNull tolerates stale positions; for example, position 5 against a
                // three-entry list gives null and the click does nothing.
                val countryEvents = countryEventsList.getOrNull(item.position)
                if (countryEvents != null) {
                    router.navigateTo("country_months_events", countryEvents)

                    // The analytics event carries the clicked country's id and name.
                    val params = Bundle().apply {
                        putString(AnalyticsConstants.Params.PARAM_ITEM_ID, countryEvents.country.id)
                        putString(AnalyticsConstants.Params.PARAM_ITEM_NAME, countryEvents.country.name)
                    }
                    analyticsService.logEvent(AnalyticsConstants.Events.EVENT_OPEN_COUNTRY_EVENTS, params)
                }
            }
            else -> {}
        }
    }

    override fun onErrorRetryButtonClicked() {
        loadEventsByCountry()
    }

    private fun loadEventsByCountry() {
        viewState.showProgressIndicator()
        // The subscription goes into the base presenter's compositeDisposable so it can be
        // disposed with the presenter's other subscriptions.
        val disposable = eventService.getEventsByCountry()
            .compose(RxUtils.applySingleSchedulers())
            .subscribe({ countryEvents ->
                viewState.hideProgressIndicator()
                onCountryEventsLoaded(countryEvents)
            }, { t ->
                Timber.w(t)

                viewState.hideProgressIndicator()
                // An error without a user message is only logged: nothing is shown and no retry is
                // offered.
                val userMessage = t.getUserMessage()
                if (userMessage != null) {
                    viewState.showErrorMessage(userMessage, true)
                }
            })
        compositeDisposable.add(disposable)
    }

    private fun onCountryEventsLoaded(countryEvents: List<CountryEvents>) {
        // The list is stored before the items are built, so later clicks resolve against the same
        // list that is on screen.
        countryEventsList = countryEvents

        val items = mutableListOf<ListViewModel>()
        // The index becomes the view model's position; for example, the third country gets
        // position 2, which onItemClicked uses to find it again.
        countryEvents.forEachIndexed { index, eventsInCountry ->
            val viewModel = CountryEventsViewModel(eventsInCountry.country.id,
                index,
                eventsInCountry.country,
                eventsInCountry.count)
            items.add(viewModel)
        }
        viewState.showItemList(items)
    }
}
