/*
 * Replaces the default smooth scroll with a LinearSmoothScroller whose time per pixel follows the
 * screen density, so scrolling to a position covers each inch of distance in 100 ms on any device.
 * Only smoothScrollToPosition changes; scrollToPosition still jumps at once, and layout behaves as
 * in LinearLayoutManager.
 */
package com.jalvivio.schoolapp.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;

/**
 * A vertical LinearLayoutManager whose smooth scrolls run at a fixed, slower pace.
 */
public class SpeedyLinearLayoutManager extends LinearLayoutManager {

    private static final float MILLISECONDS_PER_INCH = 100f;

    public SpeedyLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Time per pixel is 100 / densityDpi; e.g. at 480 dpi that is about 0.21 ms, so
                // 480 px, one inch, take 100 ms.
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
