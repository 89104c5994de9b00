// Stand-in for play-services-location's LocationServices (the real client needs the Google Play services
// app, which a Robolectric host lacks).
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {}

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
