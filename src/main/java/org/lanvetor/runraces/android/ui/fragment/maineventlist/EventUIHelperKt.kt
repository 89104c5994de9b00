/*
 * Turns a race's distance in meters into a badge label and color, or returns null when the
 * distance is null or zero. The label is in miles when the distance is close to a whole number of
 * miles, and in kilometers otherwise. Exactly 21097 and 42195 get fixed names instead. The color
 * comes from distance bands whose edges sit on those two values.
 */
package org.lanvetor.runraces.android.ui.fragment.maineventlist

import android.content.Context
import android.support.v4.content.ContextCompat
import org.lanvetor.runraces.android.R
import org.lanvetor.runraces.android.data.entities.race.Race
import org.lanvetor.runraces.android.helpers.DistanceHelper

fun Race.distanceInfo(context: Context): RaceDistanceInfo? {
    var result: RaceDistanceInfo? = null
    distance?.also {
        // The mile test accepts a remainder under 1 meter, or a remainder above 1600 that is
        // within 1 meter of a full mile, so values just below a whole mile also count as miles.
        if (it != 0) {
            // Distances within a meter of a whole number of miles are shown in miles
            val distanceInText =
                    if ((it.toDouble() % DistanceHelper.METERS_PER_MILE < 1) || (it.toDouble() % DistanceHelper.METERS_PER_MILE > 1600 && Math.abs(it.toDouble() % DistanceHelper.METERS_PER_MILE - DistanceHelper.METERS_PER_MILE) < 1)) {
                        "${NumberFormatterHolder.numberFormat.format((it.toFloat().toDouble()) / DistanceHelper.METERS_PER_MILE)} miles"
                    } else {
                        "${NumberFormatterHolder.numberFormat.format((it.toFloat()) / DistanceHelper.METERS_PER_KILOMETER)} km"
                    }

            // Exact matches are checked first, so 21097 is labeled Half Marathon rather than with
            // its text form. 5000 falls in 1..9999 and keeps its computed text. A negative
            // distance matches no range and gets the unknown color.
            result = when (distance) {
                21097 -> RaceDistanceInfo("Half Marathon",
                        ContextCompat.getColor(context, R.color.distance_color_half_marathon))
                42195 -> RaceDistanceInfo("Marathon",
                        ContextCompat.getColor(context, R.color.distance_color_marathon))
                in 1..9999 -> RaceDistanceInfo(distanceInText,
                        ContextCompat.getColor(context, R.color.distance_color_1_9999))
                in 10000..21096 -> RaceDistanceInfo(distanceInText,
                        ContextCompat.getColor(context, R.color.distance_color_10000_21096))
                in 21098..42194 -> RaceDistanceInfo(distanceInText,
                        ContextCompat.getColor(context, R.color.distance_color_21098_42194))
                in 42196..Int.MAX_VALUE -> RaceDistanceInfo(distanceInText,
                        ContextCompat.getColor(context, R.color.distance_color_more_than_42196))
                else -> RaceDistanceInfo(distanceInText,
                        ContextCompat.getColor(context, R.color.distance_color_unknown))
            }

        }
    }

    return result
}
