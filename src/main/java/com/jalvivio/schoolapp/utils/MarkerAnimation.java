/*
 * Slides a marker from where it is now to a target over one second, easing with
 * accelerate-decelerate. Each point comes from the given LatLngInterpolator. The Handler is bound
 * to the calling thread's Looper, so the call must come from a thread that has one, usually the
 * main thread.
 */
package com.jalvivio.schoolapp.utils;

import android.os.Handler;
import android.os.SystemClock;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

/**
 * Moves a map marker smoothly to a new position.
 */
public class MarkerAnimation {

    private static final float DURATION_MS = 1000f;

    public static void animateMarkerToGB(final Marker marker, final LatLng finalPosition, final LatLngInterpolator latLngInterpolator) {
        final LatLng startPosition = marker.getPosition();
        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        final Interpolator interpolator = new AccelerateDecelerateInterpolator();

        handler.post(new Runnable() {
            @Override
            public void run() {
                // Elapsed share of the second, capped at 1; e.g. 500 ms in gives 0.5, which the
                // interpolator then smooths.
                float t = Math.min(1f, (SystemClock.uptimeMillis() - start) / DURATION_MS);
                float v = interpolator.getInterpolation(t);
                marker.setPosition(latLngInterpolator.interpolate(v, startPosition, finalPosition));
                if (t < 1f) {
                    // Reposts about every 16 ms until t reaches 1; that last step uses fraction 1,
                    // which places the marker at finalPosition.
                    handler.postDelayed(this, 16);
                }
            }
        });
    }
}
