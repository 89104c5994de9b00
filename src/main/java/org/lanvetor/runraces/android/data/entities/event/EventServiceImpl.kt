/*
 * Builds event queries from the active filter set and the chosen sort type, passes them to
 * EventResource, and keeps the user's favorite event ids in SharedPreferences. Filter collections
 * are turned into comma-joined strings before each resource call. Most network Singles subscribe
 * on the io scheduler and emit on the Android main thread. Favorite changes read the stored id
 * string into a fresh list, edit that list and write the whole string back, so each change
 * rewrites every stored id.
 */
package org.lanvetor.runraces.android.data.entities.event

import android.content.Context
import android.content.SharedPreferences
import android.location.Location

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Date

import javax.inject.Inject

import org.lanvetor.runraces.android.data.entities.event.model.CountryEvents
import org.lanvetor.runraces.android.data.entities.event.model.Event
import org.lanvetor.runraces.android.data.entities.event.model.EventBucket
import org.lanvetor.runraces.android.data.entities.other.ObjectIds

class EventServiceImpl @Inject constructor(
    private val eventResource: EventResource,
    private val eventFilters: EventFilters,
    private val eventsSortSettings: EventSortSettings,
    private val context: Context,
) : EventService {

    override fun getEvents(
        searchQuery: String?,
        location: Location?,
        limit: Int,
        offset: Int
    ): Single<List<Event>> {
        // Distance sort is used only when a location is present and BY_DISTANCE is selected.
        // Without a location the query falls back to "date" even if the user chose distance.
        val sort =
            if (location != null && eventsSortSettings.selectedSortType == EventSortType.BY_DISTANCE)
                "distance"
            else
                "date"
        val activeFiltersSet = eventFilters.activeFiltersSet
        // An empty country set becomes null, not an empty string. Countries with ids 1 and 2 give
        // "1,2".
        val countryIds = activeFiltersSet?.countries
            ?.takeIf { it.isNotEmpty() }
            ?.joinToString(",") { it.id }
        // With no filter start date, the lower bound defaults to the current time in epoch
        // milliseconds.
        val startTimestamp = activeFiltersSet?.startDate ?: Date()
        val endTimestamp = activeFiltersSet?.endDate
        // Each distance entry is joined with "-" and the entries with ",". For example,
        // [[5,10],[42]] gives "5-10,42".
        val distances = activeFiltersSet?.distanceSet
            ?.joinToString(",") { it.joinToString("-") }
        val tags = activeFiltersSet?.tagSet
            ?.joinToString(",")
        return eventResource.getEvents(
            searchQuery = searchQuery,
            sort = sort,
            limit = limit,
            offset = offset,
            longitude = location?.longitude,
            latitude = location?.latitude,
            countries = countryIds,
            startDate = startTimestamp.time,
            endDate = endTimestamp?.time,
            distances = distances,
            tags = tags,
            eventIds = null
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getEventGeoBucketList(
        neLongitude: Double?,
        neLatitude: Double?,
        swLongitude: Double?,
        swLatitude: Double?
    ): Single<List<EventBucket>> {
        val activeFiltersSet = eventFilters.activeFiltersSet
        // Unlike getEvents, an empty country set here becomes an empty string rather than null,
        // because there is no takeIf guard.
        val countryIds = activeFiltersSet?.countries
            ?.joinToString(",") { it.id }
        val startTimestamp = activeFiltersSet?.startDate ?: Date()
        val endTimestamp = activeFiltersSet?.endDate
        val distances = activeFiltersSet?.distanceSet
            ?.joinToString(",") { it.joinToString("-") }
        val tags = activeFiltersSet?.tagSet
            ?.joinToString(",")
        return eventResource.getEventGeoBucketList(
            neLongitude = neLongitude,
            neLatitude = neLatitude,
            swLongitude = swLongitude,
            swLatitude = swLatitude,
            countries = countryIds,
            startDate = startTimestamp.time,
            endDate = endTimestamp?.time,
            distances = distances,
            tags = tags,
            eventIds = null
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getSimilarEvents(
        eventId: String,
        limit: Int,
        offset: Int
    ): Single<List<Event>> {
        return eventResource.getSimilarEvents(
            eventId = eventId,
            limit = limit,
            offset = offset
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * New ids are inserted at the front, so the stored order runs from newest to oldest. An id
     * that is already present is not added again, but the string is still rewritten.
     */
    override fun addEventToFavorites(event: Event) {
        val favoriteEventList = getFavoriteEventIds()
        if (!favoriteEventList.contains(event.id)) {
            favoriteEventList.add(0, event.id)
        }
        getSharedPreferences().edit()
            .putString(
                EVENT_PREFERENCES_KEY_FAVORITE_EVENTS,
                favoriteEventList.joinToString(", ")
            )
            .apply()
    }

    /**
     * remove drops only the first match; ids are never stored twice because addEventToFavorites
     * checks before inserting.
     */
    override fun removeEventFromFavorites(event: Event) {
        val favoriteEventList = getFavoriteEventIds()
        if (favoriteEventList.contains(event.id)) {
            favoriteEventList.remove(event.id)
        }
        getSharedPreferences().edit()
            .putString(
                EVENT_PREFERENCES_KEY_FAVORITE_EVENTS,
                favoriteEventList.joinToString(", ")
            )
            .apply()
    }

    override fun isEventFavorite(event: Event): Boolean {
        return getFavoriteEventIds().contains(event.id)
    }

    override fun getAllFavoriteEventIds(): List<String> {
        return getFavoriteEventIds()
    }

    /**
     * The stored id order does not affect the result, because events are re-sorted by date in
     * ascending order after loading.
     */
    override fun getFavoriteEvents(): Single<List<Event>> {
        val favoriteEventIds = getFavoriteEventIds()
        return eventResource.getEventsByIds(ObjectIds(favoriteEventIds))
            .map { eventList ->
                eventList.sortedBy { it.date }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * No schedulers are applied here, so the work runs on whatever thread the subscriber chooses.
     */
    override fun getEventsByCountry(): Single<List<CountryEvents>> {
        return eventResource.getEventsByCountry()
    }

    override fun getCountryMonthEvents(
        countryId: String,
        startDate: Date,
        endDate: Date,
        limit: Int,
        offset: Int,
    ): Single<List<Event>> {
        // The country id goes straight into the countries parameter. Sorting is fixed to date, and
        // active filters and location are ignored.
        return eventResource.getEvents(
            searchQuery = null,
            sort = "date",
            limit = limit,
            offset = offset,
            longitude = null,
            latitude = null,
            countries = countryId,
            startDate = startDate.time,
            endDate = endDate.time,
            distances = null,
            tags = null,
            eventIds = null
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    private companion object {
        @JvmStatic
        val EVENT_PREFERENCES_FILE: String = "eventPreferencesData"

        @JvmStatic
        val EVENT_PREFERENCES_KEY_FAVORITE_EVENTS: String = "favoriteEvents"
    }

    /**
     * The preferences file is looked up by name on every call, in private mode.
     */
    private fun getSharedPreferences(): SharedPreferences =
        context.getSharedPreferences(
            EVENT_PREFERENCES_FILE,
            Context.MODE_PRIVATE
        )

    // Favorite ids are stored as a single ", "-separated string
    private fun getFavoriteEventIds(): MutableList<String> {
        val favoriteEventIds =
            getSharedPreferences().getString(EVENT_PREFERENCES_KEY_FAVORITE_EVENTS, "").orEmpty()
        // An empty string is handled separately because "".split(", ") returns [""], which would
        // count as one blank id. "a, b" gives [a, b].
        return if (favoriteEventIds.isEmpty()) {
            mutableListOf()
        } else {
            favoriteEventIds.split(", ").toMutableList()
        }
    }
}
