/*
 * Draws a view into a new ARGB_8888 bitmap of its measured size, and can measure and lay it out
 * first so a view with no size yet can be drawn.
 */
package org.lanvetor.runraces.android.extensions.shared

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

fun View.generateBitmap(performMeasure: Boolean): Bitmap {
    if (performMeasure) {
        // UNSPECIFIED with size 0 lets the view take its preferred size; without measuring, a zero
        // measured width or height makes createBitmap throw.
        val measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        measure(measureSpec, measureSpec)
    }
    val returnedBitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(returnedBitmap)
    if (performMeasure) {
        layout(0, 0, measuredWidth, measuredHeight)
    }
    draw(canvas)
    return returnedBitmap
}
