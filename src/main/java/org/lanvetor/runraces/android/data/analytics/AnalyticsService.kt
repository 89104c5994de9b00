/*
 * Declares the analytics calls the app makes; logEvent sends a raw event name with optional
 * parameters.
 */
package org.lanvetor.runraces.android.data.analytics

import android.os.Bundle

interface AnalyticsService {
    fun logEvent(event: String, params: Bundle? = null)

    fun logViewItemListEvent(listName: String)

    fun logEventViewEvent(eventId: String, eventName: String)
}
