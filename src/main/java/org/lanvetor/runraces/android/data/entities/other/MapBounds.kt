package org.lanvetor.runraces.android.data.entities.other

// Defines a bounded area on the map
data class MapBounds(
        val neLongitude: Double,
        val neLatitude: Double,
        val swLongitude: Double,
        val swLatitude: Double
)
