/*
 * Contract for event data above the raw endpoints. Fetch calls return Single results, while
 * favorite handling is synchronous, directly adding, removing, checking and listing the ids of
 * saved events.
 */
package org.lanvetor.runraces.android.data.entities.event

import android.location.Location

import io.reactivex.Single

import java.util.Date

import org.lanvetor.runraces.android.data.entities.event.model.CountryEvents
import org.lanvetor.runraces.android.data.entities.event.model.Event
import org.lanvetor.runraces.android.data.entities.event.model.EventBucket

interface EventService {
    /**
     * Takes a Location instead of the separate coordinates the endpoint form uses.
     */
    fun getEvents(searchQuery: String?, location: Location?, limit: Int, offset: Int): Single<List<Event>>
    fun getEventsByCountry(): Single<List<CountryEvents>>
    fun getSimilarEvents(eventId: String, limit: Int, offset: Int): Single<List<Event>>
    fun getFavoriteEvents(): Single<List<Event>>
    fun getCountryMonthEvents(countryId: String, startDate: Date, endDate: Date, limit: Int, offset: Int): Single<List<Event>>

    /**
     * Omits the filter parameters that the endpoint of the same name takes.
     */
    fun getEventGeoBucketList(
        neLongitude: Double?,
        neLatitude: Double?,
        swLongitude: Double?,
        swLatitude: Double?
    ): Single<List<EventBucket>>

    fun addEventToFavorites(event: Event)
    fun removeEventFromFavorites(event: Event)
    fun isEventFavorite(event: Event): Boolean
    fun getAllFavoriteEventIds(): List<String>
}
