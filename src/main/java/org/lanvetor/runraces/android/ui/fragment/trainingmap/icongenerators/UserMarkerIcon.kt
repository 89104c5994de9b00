/*
 * Holds a marker bitmap together with the anchor point that the map places at the marker's
 * coordinate.
 */
package org.lanvetor.runraces.android.ui.fragment.trainingmap.icongenerators

import android.graphics.Bitmap

data class UserMarkerIcon(
    val bitmap: Bitmap,
    val anchorX: Float,
    val anchorY: Float
)
