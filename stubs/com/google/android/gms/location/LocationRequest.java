// Stand-in for play-services-location's LocationRequest: the real client only binds to the Google Play
// services app, which a Robolectric host lacks, so the stand-in FusedLocationProviderClient hands this on
// to android.location.LocationManager.
package com.google.android.gms.location;

public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    private long interval = 3600000, fastestInterval = 600000;
    private int priority = 102;

    public long getInterval() { return interval; }

    public void setInterval(long millis) { interval = millis; }

    public long getFastestInterval() { return fastestInterval; }

    public void setFastestInterval(long millis) { fastestInterval = millis; }

    public int getPriority() { return priority; }

    public void setPriority(int priority) { this.priority = priority; }
}
