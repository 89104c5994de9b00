/*
 * Presenter for the country-months screen. On the first view attach it turns each entry of
 * countryEvents.months into a MonthEventsViewModel and sends the list to the view state. On an
 * item click it looks the month up again by the item's position and navigates with the tab router
 * to "country_month_events". It then logs an analytics event with the country id and name.
 */
package org.lanvetor.runraces.android.ui.fragment.countrymonthsevents

import android.os.Bundle
import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import javax.inject.Named
import org.lanvetor.runraces.android.data.analytics.AnalyticsConstants
import org.lanvetor.runraces.android.data.analytics.AnalyticsService
import org.lanvetor.runraces.android.data.entities.event.model.CountryEvents
import org.lanvetor.runraces.android.ui.activity.eventlist.CountryMonthEventsScreenParams
import org.lanvetor.runraces.android.ui.adapter.ListViewModel
import org.lanvetor.runraces.android.ui.fragment.countrymonthsevents.adapter.MonthEventsViewModel
import ru.terrakok.cicerone.Router

@InjectViewState
class CountryMonthsEventsPresenter @Inject constructor(
        @Named("tab_router") private val router: Router,
        private val countryEvents: CountryEvents,
        private val analyticsService: AnalyticsService
) : CountryMonthsEventsContract.Presenter() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        val items = ArrayList<ListViewModel>()
        // Example: for the entry at index i with year Y and month M, the label is "Y.M", and i is
        // stored as the position used later by onItemClicked.
        countryEvents.months.forEachIndexed { i, item ->
            items.add(
                    MonthEventsViewModel(
                            "${item.year}.${item.month}",
                            i,
                            item.year,
                            item.month,
                            item.count
                    )
            )
        }
        // The list goes through the view state, so it is replayed to a view that attaches later.
        viewState.showItemList(items)
    }

    override fun onBackButtonClicked() {
        router.exit()
    }

    override fun onItemClicked(item: ListViewModel) {
        // Item types other than MonthEventsViewModel are ignored.
        when (item) {
            is MonthEventsViewModel -> {
                // getOrNull means a position outside months does nothing instead of throwing.
                val monthEvents = countryEvents.months.getOrNull(item.position)
                if (monthEvents != null) {
                    val screenParams = CountryMonthEventsScreenParams(countryEvents.country, monthEvents)
                    // Analytics is logged only after navigation, and only when the month was
                    // found.
                    router.navigateTo("country_month_events", screenParams)
                    val bundle = Bundle()
                    bundle.putString(AnalyticsConstants.Params.PARAM_ITEM_ID, countryEvents.country.id)
                    bundle.putString(AnalyticsConstants.Params.PARAM_ITEM_NAME, countryEvents.country.name)
                    analyticsService.logEvent(AnalyticsConstants.Events.EVENT_OPEN_COUNTRY_MONTH_EVENTS, bundle)
                }
            }
        }
    }

}
