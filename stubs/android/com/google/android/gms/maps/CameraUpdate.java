// Stand-in for Google Maps' CameraUpdate: a camera move (new target and/or zoom) for a GoogleMap.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {

    /** null keeps the current target */
    final LatLng target;
    /** NaN keeps the current zoom */
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
