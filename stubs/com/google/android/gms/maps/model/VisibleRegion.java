// Stand-in for Google Maps' VisibleRegion (play-services-maps is not served for the support library):
// the part of the world the map view shows, as GoogleMap's Projection computes it.
package com.google.android.gms.maps.model;

public final class VisibleRegion {
    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLngBounds latLngBounds) { this.latLngBounds = latLngBounds; }
}
