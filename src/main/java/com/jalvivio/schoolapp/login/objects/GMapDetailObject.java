/*
 * Gson fills these four strings from the reply and the getters return them as given. Latitude,
 * longitude and radius are not parsed to numbers here, so a caller must convert them and deal with
 * null or malformed text.
 */
package com.jalvivio.schoolapp.login.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The school's location and its version token ("gmapdetail" of the login reply).
 */
public class GMapDetailObject implements Serializable {

    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("radius")
    @Expose
    private String radius;
    @SerializedName("maptoken")
    @Expose
    private String maptoken;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getRadius() {
        return radius;
    }

    public String getMaptoken() {
        return maptoken;
    }
}
