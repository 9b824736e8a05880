package com.jalvivio.schoolapp.management.updateschoollocation;

/**
 * The school's saved location (mapdisplay): latitude, longitude and geofence radius in metres,
 * as the strings the app stores in preferences.
 */
public class SchoolLocationObject {
    private String latitude;
    private String longitude;
    private String radius;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getRadius() {
        return radius;
    }
}
