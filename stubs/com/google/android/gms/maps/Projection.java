// Stand-in for Google Maps' Projection (play-services-maps is not served for the support library):
// Web Mercator for a camera (target, zoom) over a view of the given size in px, less the map padding.
// As on a device the world is 256dp * 2^zoom wide, and the camera target sits at the padded area's centre.
package com.google.android.gms.maps;

import android.graphics.PointF;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

/**
 * Works for a flat camera only, with no tilt or bearing, unlike the Maps SDK's Projection, whose
 * visible region follows both; its screen conversions are package-private and use PointF, where
 * the public toScreenLocation and fromScreenLocation use Point.
 */
public final class Projection {
    private static final double MAX_LATITUDE = 85.0511287798;
    private final CameraPosition camera;
    private final int width, height, left, top, right, bottom;
    private final float density;

    Projection(CameraPosition camera, int width, int height, int[] padding, float density) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        left = padding[0];
        top = padding[1];
        right = padding[2];
        bottom = padding[3];
        this.density = density;
    }

    public VisibleRegion getVisibleRegion() {
        double world = world(camera.zoom), x = x(camera.target.longitude, world), y = y(camera.target.latitude, world);
        double halfWidth = (width - left - right) / 2.0, halfHeight = (height - top - bottom) / 2.0;
        double west = lng(x - halfWidth, world), east = lng(x + halfWidth, world);
        if (2 * halfWidth >= world) { west = -180; east = Math.nextDown(180.0); }
        double north = lat(Math.max(0, y - halfHeight), world), south = lat(Math.min(world, y + halfHeight), world);
        return new VisibleRegion(new LatLngBounds(new LatLng(south, west), new LatLng(north, east)));
    }

    /** Where the point is on the view, in px, taking the copy of the world nearest the camera. */
    PointF toScreen(LatLng point) {
        double world = world(camera.zoom);
        double dx = x(point.longitude, world) - x(camera.target.longitude, world);
        dx -= world * Math.round(dx / world);
        double dy = y(point.latitude, world) - y(camera.target.latitude, world);
        return new PointF((float) (centreX() + dx), (float) (centreY() + dy));
    }

    LatLng fromScreen(float screenX, float screenY) {
        double world = world(camera.zoom);
        double y = y(camera.target.latitude, world) + screenY - centreY();
        return new LatLng(lat(Math.max(0, Math.min(world, y)), world), lng(x(camera.target.longitude, world) + screenX - centreX(), world));
    }

    CameraPosition fit(LatLngBounds bounds, int padding) {
        if (width == 0 || height == 0) {
            throw new IllegalStateException("Map size can't be 0. Most likely, layout has not yet occured for the map view.");
        }
        double world = world(0), east = bounds.northeast.longitude;
        if (east < bounds.southwest.longitude) east += 360;
        double x1 = x(bounds.southwest.longitude, world), x2 = x(east, world);
        double y1 = y(bounds.northeast.latitude, world), y2 = y(bounds.southwest.latitude, world);
        // The zoom is not clamped to the map's minimum and maximum, unlike the Maps SDK, so bounds
        // around a single point (zero span) give an infinite zoom here.
        double zoom = Math.min(log2((width - left - right - 2.0 * padding) / (x2 - x1)),
                log2((height - top - bottom - 2.0 * padding) / (y2 - y1)));
        return new CameraPosition(new LatLng(lat((y1 + y2) / 2, world), lng((x1 + x2) / 2, world)), (float) zoom);
    }

    private double centreX() { return left + (width - left - right) / 2.0; }

    private double centreY() { return top + (height - top - bottom) / 2.0; }

    private double world(float zoom) { return 256 * density * Math.pow(2, zoom); }

    private static double x(double longitude, double world) { return (longitude / 360 + 0.5) * world; }

    private static double y(double latitude, double world) {
        double sin = Math.sin(Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * world;
    }

    private static double lng(double x, double world) { return (x / world - 0.5) * 360; }

    private static double lat(double y, double world) { return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / world)))); }

    private static double log2(double value) { return Math.log(value) / Math.log(2); }
}
