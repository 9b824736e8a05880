/*
 * Computes a map position part-way between two points; its one implementation follows the shortest
 * path over the globe. A caller passes a fraction, often eased, and gets the in-between point, so
 * a marker moved step by step along it travels along a curve rather than a straight line.
 */
package com.jalvivio.schoolapp.utils;

import com.google.android.gms.maps.model.LatLng;

/**
 * A position between two map points at a fraction 0..1 of the way.
 */
public interface LatLngInterpolator {

    LatLng interpolate(float fraction, LatLng from, LatLng to);

    /** Along the great circle between the points. */
    class Spherical implements LatLngInterpolator {
        @Override
        public LatLng interpolate(float fraction, LatLng from, LatLng to) {
            double fromLat = Math.toRadians(from.latitude);
            double fromLng = Math.toRadians(from.longitude);
            double toLat = Math.toRadians(to.latitude);
            double toLng = Math.toRadians(to.longitude);
            double cosFromLat = Math.cos(fromLat);
            double cosToLat = Math.cos(toLat);

            double sinHalfLat = Math.sin((toLat - fromLat) / 2);
            double sinHalfLng = Math.sin((toLng - fromLng) / 2);
            // Central angle between the two points in radians, from the haversine of the latitude
            // and longitude differences.
            double angle = 2 * Math.asin(Math.sqrt(sinHalfLat * sinHalfLat + cosFromLat * cosToLat * sinHalfLng * sinHalfLng));
            double sinAngle = Math.sin(angle);
            // For points that nearly coincide, or lie opposite each other, sinAngle nears zero and
            // the divisions below would explode, so plain linear interpolation of the degrees is
            // used instead.
            if (sinAngle < 1E-6) {
                return new LatLng(from.latitude + fraction * (to.latitude - from.latitude),
                        from.longitude + fraction * (to.longitude - from.longitude));
            }
            // Slerp weights: fraction 0 gives a=1, b=0, which is from; fraction 1 gives a=0, b=1,
            // which is to.
            double a = Math.sin((1 - fraction) * angle) / sinAngle;
            double b = Math.sin(fraction * angle) / sinAngle;

            double x = a * cosFromLat * Math.cos(fromLng) + b * cosToLat * Math.cos(toLng);
            double y = a * cosFromLat * Math.sin(fromLng) + b * cosToLat * Math.sin(toLng);
            double z = a * Math.sin(fromLat) + b * Math.sin(toLat);

            // Turns the weighted point on the unit sphere back into latitude and longitude; atan2
            // keeps longitude within -180..180.
            double lat = Math.atan2(z, Math.sqrt(x * x + y * y));
            double lng = Math.atan2(y, x);
            return new LatLng(Math.toDegrees(lat), Math.toDegrees(lng));
        }
    }
}
