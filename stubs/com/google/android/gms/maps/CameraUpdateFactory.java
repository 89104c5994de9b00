// Stand-in for Google Maps' CameraUpdateFactory (play-services-maps is not served for the support library).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {}

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        CameraPosition position = new CameraPosition(latLng, zoom);
        return new CameraUpdate(map -> position);
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) { return new CameraUpdate(map -> position); }

    /** Centres the bounds and zooms so they fit the map's padded area less padding px on each side. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(map -> map.getProjection().fit(bounds, padding));
    }
}
