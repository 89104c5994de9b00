// Stand-in for play-services-location's LocationResult (the real client needs the Google Play services
// app, which a Robolectric host lacks): the fixes one update brings, oldest first.
package com.google.android.gms.location;

import android.location.Location;
import java.util.Collections;
import java.util.List;

public final class LocationResult {
    private final List<Location> locations;

    LocationResult(List<Location> locations) { this.locations = Collections.unmodifiableList(locations); }

    public List<Location> getLocations() { return locations; }
}
