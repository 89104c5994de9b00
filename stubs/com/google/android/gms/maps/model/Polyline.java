// Stand-in for Google Maps' Polyline (play-services-maps is not served for the support library):
// a line GoogleMap keeps (nothing is drawn).
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private List<LatLng> points;

    public Polyline(PolylineOptions options) { points = new ArrayList<>(options.getPoints()); }

    public List<LatLng> getPoints() { return new ArrayList<>(points); }

    public void setPoints(List<LatLng> points) { this.points = new ArrayList<>(points); }
}
