// Stand-in for Google Maps' CameraUpdate (play-services-maps is not served for the support library):
// works out the new camera position from the map it is applied to (its view size and padding).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import java.util.function.Function;

public final class CameraUpdate {
    final Function<GoogleMap, CameraPosition> resolve;

    CameraUpdate(Function<GoogleMap, CameraPosition> resolve) { this.resolve = resolve; }
}
