// Stand-in for MPAndroidChart's PieChart (com.github.mikephil.charting.charts): a view that keeps a
// PieData and draws it as plain slices, with an optional centre hole, translucent ring and value /
// label texts. Legend and description are kept but not drawn (the app turns both off).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

public class PieChart extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Legend legend = new Legend();
    private Description description = new Description();
    private PieData data;
    private boolean drawEntryLabels = true;
    private boolean usePercentValues;
    private boolean drawHole = true;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private boolean rotationEnabled = true;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    public Legend getLegend() {
        return legend;
    }

    /** null: no description text. */
    public void setDescription(Description description) {
        this.description = description;
    }

    public void setDrawEntryLabels(boolean enabled) {
        this.drawEntryLabels = enabled;
    }

    public void setUsePercentValues(boolean enabled) {
        this.usePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        this.drawHole = enabled;
    }

    /** Hole radius in percent of the pie radius. */
    public void setHoleRadius(float percent) {
        this.holeRadius = percent;
    }

    /** Radius of the translucent ring around the hole, in percent of the pie radius. */
    public void setTransparentCircleRadius(float percent) {
        this.transparentCircleRadius = percent;
    }

    /** Kept; the stand-in chart does not turn with touches. */
    public void setRotationEnabled(boolean enabled) {
        this.rotationEnabled = enabled;
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float textSize = 12 * density;
        float bottom = getHeight();
        float cx = getWidth() / 2f, cy = bottom / 2f;
        float radius = Math.min(getWidth(), bottom) / 2f - 4 * density;
        // With no data this stub draws nothing, whereas MPAndroidChart's chart shows its no-data
        // text in that case.
        if (data == null || radius <= 0) {
            return;
        }
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float total = 0;
        for (PieEntry e : entries) total += Math.max(0, e.getValue());
        if (total <= 0) return;

        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float angle = 270f;
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < entries.size(); i++) {
            float sweep = 360f * Math.max(0, entries.get(i).getValue()) / total;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, paint);
            // Slice space here paints a white line along each slice's starting edge;
            // MPAndroidChart instead shrinks the slices, so a real see-through gap is left between
            // them.
            if (set.getSliceSpace() > 0 && entries.size() > 1) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(set.getSliceSpace() * density);
                paint.setColor(0xffffffff);
                double a = Math.toRadians(angle);
                canvas.drawLine(cx, cy, cx + (float) (radius * Math.cos(a)), cy + (float) (radius * Math.sin(a)), paint);
            }
            String text = sliceText(entries.get(i), total, set);
            if (text != null && sweep > 0) {
                double mid = Math.toRadians(angle + sweep / 2);
                float r = drawHole ? radius * (1 + holeRadius / 100f) / 2 : radius * 0.6f;
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getValueTextColor());
                canvas.drawText(text, cx + (float) (r * Math.cos(mid)), cy + (float) (r * Math.sin(mid)) + textSize / 3, paint);
            }
            angle += sweep;
        }
        if (drawHole) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0x64ffffff);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
            paint.setColor(0xffffffff);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        }
    }

    private String sliceText(PieEntry entry, float total, PieDataSet set) {
        String value = null;
        if (set.isDrawValuesEnabled()) {
            value = usePercentValues
                    ? String.format(java.util.Locale.US, "%.1f %%", 100f * entry.getValue() / total)
                    : String.format(java.util.Locale.US, "%.1f", entry.getValue());
        }
        // Label and value share one line and the value text colour here; MPAndroidChart draws them
        // on separate lines, the label with its own entry-label paint, white by default.
        String label = drawEntryLabels ? entry.getLabel() : null;
        if (value == null) return label;
        return label == null ? value : label + " " + value;
    }
}
