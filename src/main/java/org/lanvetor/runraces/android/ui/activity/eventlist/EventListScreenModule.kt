/*
 * Supplies the presenter for one event list screen and chooses its class from the integer under
 * KEY_TYPE in the launch extras. Type 1 yields a similar events presenter for a source event id,
 * and type 2 yields a country and month presenter built from parceled parameters.
 */
package org.lanvetor.runraces.android.ui.activity.eventlist

import android.os.Bundle
import dagger.Module
import dagger.Provides
import org.lanvetor.runraces.android.data.analytics.AnalyticsService
import org.lanvetor.runraces.android.data.entities.event.EventService
import org.lanvetor.runraces.android.ui.tools.resources.ResourceProvider
import org.parceler.Parcels

@Module
class EventListScreenModule(private val view: EventListScreenContract.View,
                            private val extras: Bundle) {

    /**
     * The scope keeps one presenter per subcomponent, the same one for each request within it.
     */
    @EventListScreenScope
    @Provides
    fun presenter(eventService: EventService, analyticsService: AnalyticsService, resourceProvider: ResourceProvider): EventListScreenContract.Presenter {
        // Any other value throws, including a missing key, which getInt reads as 0.
        return when (extras.getInt(EventListScreenActivity.KEY_TYPE)) {
            1 -> {
                val sourceEventId = extras.getBundle(EventListScreenActivity.KEY_EXTRA_PARAMS)
                        .getString(EventListScreenActivity.KEY_EXTRA_ID)
                SimilarEventsScreenPresenter(view, sourceEventId, eventService,
                        analyticsService, resourceProvider)
            }
            2 -> {
                // Under type 2, KEY_EXTRA_PARAMS holds a Parceler-wrapped object instead of the
                // nested Bundle used by type 1.
                val params: CountryMonthEventsScreenParams = Parcels.unwrap(extras.getParcelable(EventListScreenActivity.KEY_EXTRA_PARAMS))
                CountryMonthEventsScreenPresenter(view, params, eventService, analyticsService)
            }
            else -> throw IllegalArgumentException("Invalid type for EventListScreenActivity")
        }
    }
}
