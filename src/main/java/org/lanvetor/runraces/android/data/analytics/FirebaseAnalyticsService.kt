/*
 * Implements AnalyticsService on FirebaseAnalytics. Both helper methods build a Bundle from
 * AnalyticsConstants keys and route it through logEvent, the only place that calls the Firebase
 * instance.
 */
package org.lanvetor.runraces.android.data.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject

class FirebaseAnalyticsService @Inject constructor(
    private val analytics: FirebaseAnalytics
) : AnalyticsService {

    override fun logEvent(event: String, params: Bundle?) {
        analytics.logEvent(event, params)
    }

    override fun logViewItemListEvent(listName: String) {
        logEvent(
            event = AnalyticsConstants.Events.EVENT_VIEW_ITEM_LIST,
            params = Bundle().apply {
                putString(AnalyticsConstants.Params.PARAM_ITEM_NAME, listName)
            }
        )
    }

    /**
     * One call logs two events, details-screen open and then view-item, sharing a single Bundle.
     */
    override fun logEventViewEvent(eventId: String, eventName: String) {
        val bundle = Bundle().apply {
            putString(AnalyticsConstants.Params.PARAM_ITEM_ID, eventId)
            putString(AnalyticsConstants.Params.PARAM_ITEM_NAME, eventName)
        }
        logEvent(
            event = AnalyticsConstants.Events.EVENT_OPEN_EVENT_DETAILS_SCREEN,
            params = bundle
        )
        // The content type is put only after the first logEvent call, so at that call the bundle
        // holds just the id and name, while the second call sees all three keys.
        bundle.putString(
            AnalyticsConstants.Params.PARAM_CONTENT_TYPE,
            AnalyticsConstants.Values.VALUE_ITEM_TYPE_EVENT
        )
        logEvent(
            event = AnalyticsConstants.Events.EVENT_VIEW_ITEM,
            params = bundle
        )
    }

}
