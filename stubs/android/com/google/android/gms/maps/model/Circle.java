// Stand-in for Google Maps' Circle: a circle (radius in metres) shown on a GoogleMap stand-in; its
// radius can change, it can be made clickable, or removed.
package com.google.android.gms.maps.model;

public final class Circle {

    private final Marker.Owner owner;
    private final LatLng center;
    private double radius;
    private final int fillColor;
    private final int strokeColor;
    private final float strokeWidth;
    private boolean clickable;

    public Circle(Marker.Owner owner, CircleOptions options) {
        this.owner = owner;
        this.center = options.center;
        this.radius = options.radius;
        this.fillColor = options.fillColor;
        this.strokeColor = options.strokeColor;
        this.strokeWidth = options.strokeWidth;
    }

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
        owner.changed();
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void remove() {
        owner.remove(this);
    }
}
