// Stand-in for the FitChart library (com.txusballesteros.widgets): a ring chart view that keeps one
// value on a 0..100 scale and draws it as an arc over a grey track.
package com.txusballesteros.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class FitChart extends View {

    private static final float MAX_VALUE = 100f;

    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float value;

    public FitChart(Context context) {
        this(context, null);
    }

    public FitChart(Context context, AttributeSet attrs) {
        // The attributes go only to View: the stroke width and both colours are fixed here, where
        // the library reads its stroke size and colours from layout attributes.
        super(context, attrs);
        float stroke = 8 * getResources().getDisplayMetrics().density;
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeWidth(stroke);
        track.setColor(0xffe0e0e0);
        arc.setStyle(Paint.Style.STROKE);
        arc.setStrokeWidth(stroke);
        arc.setStrokeCap(Paint.Cap.ROUND);
        arc.setColor(0xff4caf50);
    }

    public void setValue(float value) {
        this.value = value;
        invalidate();
    }

    public float getValue() {
        return value;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = track.getStrokeWidth() / 2;
        bounds.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(bounds, 0, 360, false, track);
        float v = Float.isNaN(value) ? 0 : Math.max(0, Math.min(MAX_VALUE, value));
        if (v > 0) {
            // The arc is drawn at the new value at once, with no animation from the old value as
            // the library can play.
            canvas.drawArc(bounds, -90, 360 * v / MAX_VALUE, false, arc);
        }
    }
}
