/*
 * Retrofit endpoint that GETs the countries path relative to the base URL and delivers the parsed
 * Country list through a Maybe.
 */
package org.lanvetor.runraces.android.data.entities.event

import io.reactivex.Maybe

import org.lanvetor.runraces.android.data.entities.addressComponent.Country

import retrofit2.http.GET

interface AddressComponentResource {
    @GET("countries")
    fun getCountries(): Maybe<List<Country>>
}
