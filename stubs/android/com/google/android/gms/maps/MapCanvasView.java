// Part of the Google Maps stand-in: the plain view a SupportMapFragment shows. It draws the map's
// circles and markers around the camera target (Web Mercator scale of the zoom level) on a flat
// background and passes taps to the map.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

final class MapCanvasView extends View {

    private final GoogleMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;

    MapCanvasView(Context context, GoogleMap map) {
        super(context);
        this.map = map;
        map.view = this;
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                MapCanvasView.this.map.tapped(e.getX(), e.getY(), MapCanvasView.this);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only single taps reach the map here; unlike Google Maps, drags and pinches never move or
        // zoom the camera.
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    private double worldSize() {
        return 256.0 * getResources().getDisplayMetrics().density * Math.pow(2, map.zoom);
    }

    private static double[] mercator(LatLng p, double size) {
        double x = (p.longitude + 180.0) / 360.0 * size;
        // Latitudes are cut at 85 degrees, a little short of the roughly 85.05 degree edge of
        // Google Maps' Web Mercator world.
        double s = Math.sin(Math.toRadians(Math.max(-85.0, Math.min(85.0, p.latitude))));
        double y = (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * size;
        return new double[]{x, y};
    }

    float[] toScreen(LatLng p) {
        double size = worldSize();
        double[] c = mercator(map.target, size);
        double[] q = mercator(p, size);
        return new float[]{(float) (q[0] - c[0] + getWidth() / 2.0), (float) (q[1] - c[1] + getHeight() / 2.0)};
    }

    float metresToPixels(double metres, double latitude) {
        double metresPerPixel = 40075016.686 * Math.cos(Math.toRadians(latitude)) / worldSize();
        return (float) (metres / metresPerPixel);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xffe8eae0);
        for (Circle circle : map.circles) {
            if (circle.getCenter() == null) continue;
            float[] c = toScreen(circle.getCenter());
            float r = metresToPixels(circle.getRadius(), circle.getCenter().latitude);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(circle.getFillColor());
            canvas.drawCircle(c[0], c[1], r, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(circle.getStrokeWidth());
            paint.setColor(circle.getStrokeColor());
            canvas.drawCircle(c[0], c[1], r, paint);
        }
        float dot = 8 * getResources().getDisplayMetrics().density;
        for (Marker marker : map.markers) {
            if (marker.getPosition() == null) continue;
            float[] p = toScreen(marker.getPosition());
            Drawable icon = marker.getIcon() == null ? null
                    : ContextCompat.getDrawable(getContext(), marker.getIcon().getResourceId());
            if (icon != null) {
                int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : (int) (2 * dot);
                int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : (int) (2 * dot);
                icon.setBounds((int) p[0] - w / 2, (int) p[1] - h, (int) p[0] + w / 2, (int) p[1]);
                icon.draw(canvas);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(0xffe53935);
                // Without an icon a red dot is drawn just above the point, where Google Maps shows
                // its default pin.
                canvas.drawCircle(p[0], p[1] - dot, dot, paint);
            }
        }
    }
}
