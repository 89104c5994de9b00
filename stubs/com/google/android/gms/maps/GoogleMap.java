// Stand-in for Google Maps' GoogleMap (play-services-maps is not served for the support library):
// draws nothing; keeps markers, lines, camera, settings and listeners. A camera update takes effect at once;
// its callback's onFinish and the camera-idle listener follow on the main looper, unless another update
// came first (which cancels the callback). The projection is computed from the camera and the view's size.
package com.google.android.gms.maps;

import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
    private static final float MIN_ZOOM = 2, MAX_ZOOM = 21, TAP_RADIUS_DP = 24;

    public interface OnMarkerClickListener { boolean onMarkerClick(Marker marker); }

    public interface OnMapClickListener { void onMapClick(LatLng point); }

    public interface OnCameraIdleListener { void onCameraIdle(); }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final View view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private final int[] padding = new int[4];
    CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM);
    private int mapType = MAP_TYPE_NORMAL, moves;
    private boolean myLocationEnabled;
    private CancelableCallback pendingCallback;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMapClickListener onMapClickListener;
    private OnCameraIdleListener onCameraIdleListener;

    GoogleMap(View view) { this.view = view; }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        return polyline;
    }

    public void clear() {
        markers.clear();
        polylines.clear();
    }

    public void moveCamera(CameraUpdate update) { animateCamera(update, null); }

    public void animateCamera(CameraUpdate update) { animateCamera(update, null); }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        CameraPosition position = update.resolve.apply(this);
        CancelableCallback cancelled = pendingCallback;
        pendingCallback = callback;
        if (cancelled != null) cancelled.onCancel();
        camera = new CameraPosition(position.target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, position.zoom)));
        int move = ++moves;
        handler.post(() -> {
            if (move != moves) return;
            CancelableCallback finished = pendingCallback;
            pendingCallback = null;
            if (finished != null) finished.onFinish();
            if (onCameraIdleListener != null) onCameraIdleListener.onCameraIdle();
        });
    }

    public CameraPosition getCameraPosition() { return camera; }

    public Projection getProjection() {
        return new Projection(camera, view.getWidth(), view.getHeight(), padding, view.getResources().getDisplayMetrics().density);
    }

    public UiSettings getUiSettings() { return uiSettings; }

    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }

    public int getMapType() { return mapType; }

    public void setMapType(int type) { mapType = type; }

    public boolean isMyLocationEnabled() { return myLocationEnabled; }

    /**
     * This stub stores the flag without any location permission check, whereas Google Maps throws
     * a SecurityException when neither location permission has been granted.
     */
    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) { onMarkerClickListener = listener; }

    public void setOnMapClickListener(OnMapClickListener listener) { onMapClickListener = listener; }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) { onCameraIdleListener = listener; }

    /** A tap on the map view: clicks the topmost visible marker within reach, else the map at that point. */
    void onTap(float x, float y) {
        Projection projection = getProjection();
        float reach = TAP_RADIUS_DP * view.getResources().getDisplayMetrics().density;
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            PointF point = projection.toScreen(marker.getPosition());
            if (marker.isVisible() && Math.abs(point.x - x) <= reach && Math.abs(point.y - y) <= reach) {
                // The listener's return value is ignored in this stub, whereas in Google Maps a
                // false return lets the default behaviour follow: the camera moves to the marker
                // and its info window opens.
                if (onMarkerClickListener != null) onMarkerClickListener.onMarkerClick(marker);
                return;
            }
        }
        if (onMapClickListener != null) onMapClickListener.onMapClick(projection.fromScreen(x, y));
    }
}
