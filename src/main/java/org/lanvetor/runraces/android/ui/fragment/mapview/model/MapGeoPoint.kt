/*
 * Holds one latitude and longitude pair as a fixed value, with matching equality and hashing so
 * points can serve as set or map keys.
 */
package org.lanvetor.runraces.android.ui.fragment.mapview.model

class MapGeoPoint(val latitude: Double, val longitude: Double) {

    override fun toString(): String {
        return "MapGeoPoint(" +
                "latitude=" + latitude +
                ", longitude=" + longitude +
                ')'
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        return if (other is MapGeoPoint) {
            latitude.compareTo(other.latitude) == 0 && longitude.compareTo(other.longitude) == 0
        } else false
    }

    override fun hashCode(): Int {
        var result = latitude.hashCode()
        // Mixes both coordinate hashes with the multiplier 31, so swapping latitude and longitude
        // usually gives a different hash.
        result = 31 * result + longitude.hashCode()
        return result
    }
}
