/*
 * Finds the distance between two coordinate pairs with Android's Location.distanceBetween and
 * holds the meter counts per kilometer and per mile.
 */
package org.lanvetor.runraces.android.helpers

import android.location.Location

object DistanceHelper {

    @JvmField
    var METERS_PER_KILOMETER = 1000

    @JvmField
    var METERS_PER_MILE = 1609.344

    fun calcDistanceBetweenCoords(startPointLat: Double, startPointLon: Double, endPointLat: Double, endPointLon: Double): Double {
        // distanceBetween writes into this array; index 0 holds the distance in meters as a float,
        // which is widened to Double on return.
        val result = FloatArray(1)
        Location.distanceBetween(startPointLat, startPointLon, endPointLat, endPointLon, result)
        return result[0].toDouble()
    }
}
