/*
 * Converts dp to pixels with the context's display density; 8dp at density 2 gives 16px.
 */
package org.lanvetor.runraces.android.utils

import android.content.Context
import android.util.TypedValue

object DimensUtils {

    fun dpToPx(dp: Float, context: Context): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
}
