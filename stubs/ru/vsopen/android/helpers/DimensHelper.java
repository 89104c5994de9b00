// Stand-in for DimensHelper (ru.vsopen.android.helpers; not served): dp to pixels by the
// display metrics of the context.
package ru.vsopen.android.helpers;

import android.content.Context;
import android.util.TypedValue;

public final class DimensHelper {
    private DimensHelper() {
    }

    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static float dpToPx(Context context, int dp) {
        return dpToPx(context, (float) dp);
    }
}
