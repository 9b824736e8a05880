// Stand-in for Google Maps' Marker: a point shown on a GoogleMap stand-in; it can be moved or removed.
package com.google.android.gms.maps.model;

public final class Marker {

    /** Called by the owning map when the marker changes or goes away. */
    public interface Owner {
        void changed();

        void remove(Object shape);
    }

    private final Owner owner;
    private LatLng position;
    private final String title;
    private final BitmapDescriptor icon;

    public Marker(Owner owner, MarkerOptions options) {
        this.owner = owner;
        this.position = options.position;
        this.title = options.title;
        this.icon = options.icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        owner.changed();
    }

    public String getTitle() {
        return title;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void remove() {
        owner.remove(this);
    }
}
