// Stand-in for Google Maps' BitmapDescriptor: names the drawable resource a marker is drawn with.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    /** Used by the stand-in map view to draw the marker icon. */
    public int getResourceId() {
        return resourceId;
    }
}
