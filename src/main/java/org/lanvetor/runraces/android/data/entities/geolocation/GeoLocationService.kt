/*
 * Provides a stream of device locations and the most recently received one.
 */
package org.lanvetor.runraces.android.data.entities.geolocation

import android.location.Location
import io.reactivex.Observable

interface GeoLocationService {

    val locationObservable: Observable<Location>

    val lastLocation: Location?

}
