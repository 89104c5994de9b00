// Stand-in for Google Maps' MapsInitializer (play-services-maps is not served for the support library):
// the stand-in map needs no Play services set-up, so there is nothing to initialize.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {}

    public static void initialize(Context context) {}
}
