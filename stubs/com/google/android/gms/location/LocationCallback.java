// Stand-in for play-services-location's LocationCallback (the real client needs the Google Play services
// app, which a Robolectric host lacks).
package com.google.android.gms.location;

public abstract class LocationCallback {
    public abstract void onLocationResult(LocationResult result);
}
