// Stand-in for the AVLoadingIndicatorView library (com.wang.avi): a plain loading indicator view that
// draws a still ring of dots; the app only shows and hides it with setVisibility.
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xff888888);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float ring = Math.min(cx, cy) * 0.7f;
        float dot = Math.min(cx, cy) * 0.15f;
        for (int i = 0; i < 8; i++) {
            double a = Math.PI * 2 * i / 8;
            paint.setAlpha(60 + 195 * i / 7);
            canvas.drawCircle(cx + (float) (ring * Math.cos(a)), cy + (float) (ring * Math.sin(a)), dot, paint);
        }
    }
}
