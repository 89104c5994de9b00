/*
 * Retrofit description of the event endpoints, each returning a Single that emits the parsed
 * response. Listings are paged by limit and offset, either over all events with search, sort,
 * position and filter parameters, or over events similar to one id. Other calls group events by
 * country, fetch events by an ObjectIds body, or return geo buckets for a box given by its
 * north-east and south-west corners.
 */
package org.lanvetor.runraces.android.data.entities.event

import io.reactivex.Single

import org.lanvetor.runraces.android.data.entities.event.model.CountryEvents
import org.lanvetor.runraces.android.data.entities.event.model.Event
import org.lanvetor.runraces.android.data.entities.event.model.EventBucket
import org.lanvetor.runraces.android.data.entities.other.ObjectIds

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface EventResource {

    /**
     * Retrofit leaves null query parameters out of the URL. List-like filters such as countries,
     * distances, tags and eventIds are sent as single strings, and dates are sent as Long values.
     */
    @GET("events")
    fun getEvents(@Query("query") searchQuery: String?,
                  @Query("sort") sort: String?,
                  @Query("limit") limit: Int,
                  @Query("offset") offset: Int,
                  @Query("longitude") longitude: Double?,
                  @Query("latitude") latitude: Double?,
                  @Query("countries") countries: String?,
                  @Query("startDate") startDate: Long?,
                  @Query("endDate") endDate: Long?,
                  @Query("distances") distances: String?,
                  @Query("tags") tags: String?,
                  @Query("eventIds") eventIds: String?): Single<List<Event>>

    @GET("events/grouping/country")
    fun getEventsByCountry(): Single<List<CountryEvents>>

    @GET("events/{id}/similar")
    fun getSimilarEvents(@Path("id") eventId: String,
                         @Query("limit") limit: Int,
                         @Query("offset") offset: Int): Single<List<Event>>

    /**
     * The ids go in the request body rather than the URL.
     */
    @POST("events/ids")
    fun getEventsByIds(@Body objectIds: ObjectIds): Single<List<Event>>

    /**
     * Takes the same filter parameters as getEvents but no paging, search or sort. The box comes
     * from the two corner coordinate pairs.
     */
    @GET("events/geo/buckets")
    fun getEventGeoBucketList(@Query("neLongitude") neLongitude: Double?,
                              @Query("neLatitude") neLatitude: Double?,
                              @Query("swLongitude") swLongitude: Double?,
                              @Query("swLatitude") swLatitude: Double?,
                              @Query("countries") countries: String?,
                              @Query("startDate") startDate: Long?,
                              @Query("endDate") endDate: Long?,
                              @Query("distances") distances: String?,
                              @Query("tags") tags: String?,
                              @Query("eventIds") eventIds: String?): Single<List<EventBucket>>
}
