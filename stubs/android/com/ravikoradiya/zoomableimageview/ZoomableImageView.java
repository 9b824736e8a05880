// Stand-in for the ZoomableImageView library (com.ravikoradiya.zoomableimageview): an ImageView that
// zooms with a pinch (1x to 5x) or a double tap (1x <-> 2.5x) and pans while zoomed, by scaling and
// moving its own drawing.
package com.ravikoradiya.zoomableimageview;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

public class ZoomableImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 5f;
    private static final float DOUBLE_TAP_SCALE = 2.5f;

    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public ZoomableImageView(Context context) {
        this(context, null);
    }

    public ZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomTo(getScaleX() * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoomTo(getScaleX() > 1f ? 1f : DOUBLE_TAP_SCALE, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (getScaleX() <= 1f) return false;
                setTranslationX(clamp(getTranslationX() - dx * getScaleX(), getScaleX()));
                setTranslationY(clampY(getTranslationY() - dy * getScaleX(), getScaleX()));
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }
        });
    }

    /** Scales the view about a point given in its own (unscaled) coordinates. */
    private void zoomTo(float scale, float focusX, float focusY) {
        scale = Math.max(1f, Math.min(MAX_SCALE, scale));
        float old = getScaleX();
        // keep the focus point where it is on screen
        float px = getPivotX(), py = getPivotY();
        float tx = getTranslationX() + (focusX - px) * (old - scale);
        float ty = getTranslationY() + (focusY - py) * (old - scale);
        setScaleX(scale);
        setScaleY(scale);
        setTranslationX(clamp(tx, scale));
        setTranslationY(clampY(ty, scale));
    }

    private float clamp(float t, float scale) {
        float max = getWidth() * (scale - 1f) / 2f;
        return Math.max(-max, Math.min(max, t));
    }

    private float clampY(float t, float scale) {
        float max = getHeight() * (scale - 1f) / 2f;
        return Math.max(-max, Math.min(max, t));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }
}
