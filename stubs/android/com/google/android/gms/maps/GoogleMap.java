// Stand-in for Google Maps' GoogleMap: keeps the markers, circles and camera (target, zoom) the app
// sets, redraws the stand-in map view, and calls the circle click listener when a clickable circle
// is tapped. No map tiles.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    public interface OnCircleClickListener {
        void onCircleClick(Circle circle);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    final List<Marker> markers = new ArrayList<>();
    final List<Circle> circles = new ArrayList<>();
    LatLng target = new LatLng(0, 0);
    float zoom = 2f;
    View view;
    private OnCircleClickListener circleClickListener;

    private final Marker.Owner owner = new Marker.Owner() {
        @Override
        public void changed() {
            redraw();
        }

        @Override
        public void remove(Object shape) {
            markers.remove(shape);
            circles.remove(shape);
            redraw();
        }
    };

    GoogleMap() {
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(owner, options);
        markers.add(marker);
        redraw();
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(owner, options);
        circles.add(circle);
        redraw();
        return circle;
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) {
            target = update.target;
        }
        if (!Float.isNaN(update.zoom)) {
            zoom = Math.max(2f, Math.min(21f, update.zoom));
        }
        redraw();
    }

    /** Moves the camera at once (no animation) and then reports the move as finished. */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    public void setOnCircleClickListener(OnCircleClickListener listener) {
        circleClickListener = listener;
    }

    /** A tap on the map at a point, with the circles' centres and radii given in view pixels. */
    void tapped(float x, float y, MapCanvasView projection) {
        if (circleClickListener == null) return;
        for (int i = circles.size() - 1; i >= 0; i--) {
            Circle circle = circles.get(i);
            if (!circle.isClickable() || circle.getCenter() == null) continue;
            float[] c = projection.toScreen(circle.getCenter());
            float r = projection.metresToPixels(circle.getRadius(), circle.getCenter().latitude);
            float dx = x - c[0], dy = y - c[1];
            if (dx * dx + dy * dy <= r * r) {
                circleClickListener.onCircleClick(circle);
                return;
            }
        }
    }

    private void redraw() {
        if (view != null) {
            view.invalidate();
        }
    }
}
