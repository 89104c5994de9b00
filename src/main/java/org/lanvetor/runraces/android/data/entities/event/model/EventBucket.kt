/*
 * Groups the events found under the JSON key "events" with a count and the coordinates of the
 * group.
 */
package org.lanvetor.runraces.android.data.entities.event.model

import com.google.gson.annotations.SerializedName

class EventBucket(
        @SerializedName("events")
        val eventList: List<Event> = listOf(),
        var count: Int = 0,
        val longitude: Double,
        val latitude: Double
)
