// Stand-in for Google Maps' BitmapDescriptor (play-services-maps is not served for the support library):
// keeps the marker image it was made from, a bitmap or a drawable resource id (0 for the default marker).
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    final Bitmap bitmap;
    final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }
}
