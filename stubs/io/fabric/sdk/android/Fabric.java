// Stand-in for Fabric (io.fabric.sdk.android; not served for the support library): there is
// no crash-report host to send to, so with() only logs which kits the app starts.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public final class Fabric {
    private Fabric() {
    }

    public static void with(Context context, Object... kits) {
        for (Object kit : kits) Log.i("Fabric", "Kit " + kit.getClass().getSimpleName() + " started for " + context.getPackageName());
    }
}
