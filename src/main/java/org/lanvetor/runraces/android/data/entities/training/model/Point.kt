/*
 * Domain location sample: coordinates and accuracy may be null, but date is required.
 */
package org.lanvetor.runraces.android.data.entities.training.model

import android.support.annotation.Keep
import java.util.Date

@Keep
data class Point(
        val latitude: Double?,
        val longitude: Double?,
        val accuracy: Float?,
        val date: Date
)
