/*
 * Source of the device's last known location, emitting an empty Optional when none is available.
 */
package org.lanvetor.runraces.android.data.location

import android.location.Location

import io.reactivex.Single

import org.lanvetor.runraces.android.data.entities.other.Optional

interface LocationDataSource {

    fun getLastKnownLocation(): Single<Optional<Location>>

}
