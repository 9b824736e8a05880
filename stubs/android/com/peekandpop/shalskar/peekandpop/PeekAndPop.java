// Stand-in for the PeekAndPop library (com.peekandpop.shalskar.peekandpop): a long press on one of the
// given views shows the peek layout over the activity (onPeek); lifting the finger hides it again
// (onPop). While peeking, the given parent view group may not take the touch events.
package com.peekandpop.shalskar.peekandpop;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class PeekAndPop {

    public interface OnGeneralActionListener {
        void onPeek(View longClickView, int position);

        void onPop(View longClickView, int position);
    }

    public interface OnLongHoldListener {
        void onLongHold(View view, int position);

        void onEnter(View view, int position);
    }

    public static class Builder {
        private final Activity activity;
        private int peekLayoutId;
        private View[] longClickViews = new View[0];
        private ViewGroup parentViewGroup;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder peekLayout(int layoutId) {
            this.peekLayoutId = layoutId;
            return this;
        }

        public Builder longClickViews(View... views) {
            this.longClickViews = views;
            return this;
        }

        public Builder parentViewGroupToDisallowTouchEvents(ViewGroup parent) {
            this.parentViewGroup = parent;
            return this;
        }

        public PeekAndPop build() {
            return new PeekAndPop(this);
        }
    }

    private final Activity activity;
    private final ViewGroup parentViewGroup;
    private final FrameLayout overlay;
    private final View peekView;
    private OnGeneralActionListener onGeneralActionListener;
    private OnLongHoldListener onLongHoldListener;
    private View peekingView;
    private int peekingPosition;

    private PeekAndPop(Builder builder) {
        activity = builder.activity;
        parentViewGroup = builder.parentViewGroup;
        overlay = new FrameLayout(activity);
        // The overlay is a flat translucent black behind the peek view, where the library can also
        // blur the activity behind it; this stub never blurs and has no builder option for it.
        overlay.setBackgroundColor(0x99000000);
        peekView = LayoutInflater.from(activity).inflate(builder.peekLayoutId, overlay, false);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        int margin = (int) (24 * activity.getResources().getDisplayMetrics().density);
        params.setMargins(margin, margin, margin, margin);
        overlay.addView(peekView, params);
        for (int i = 0; i < builder.longClickViews.length; i++) {
            addLongClickView(builder.longClickViews[i], i);
        }
    }

    private void addLongClickView(final View view, final int position) {
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                peek(v, position);
                return true;
            }
        });
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getActionMasked();
                if (peekingView != null && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
                    pop();
                }
                return false;
            }
        });
    }

    private void peek(View view, int position) {
        if (peekingView != null) return;
        peekingView = view;
        peekingPosition = position;
        if (parentViewGroup != null) {
            parentViewGroup.requestDisallowInterceptTouchEvent(true);
        }
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        root.addView(overlay, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (onGeneralActionListener != null) {
            onGeneralActionListener.onPeek(view, position);
        }
    }

    private void pop() {
        View view = peekingView;
        peekingView = null;
        if (overlay.getParent() != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        if (parentViewGroup != null) {
            parentViewGroup.requestDisallowInterceptTouchEvent(false);
        }
        if (onGeneralActionListener != null) {
            onGeneralActionListener.onPop(view, peekingPosition);
        }
    }

    public View getPeekView() {
        return peekView;
    }

    public void setOnGeneralActionListener(OnGeneralActionListener listener) {
        this.onGeneralActionListener = listener;
    }

    /** Kept for long-hold views inside the peek view; the app names none, so it is never called. */
    public void setOnLongHoldListener(OnLongHoldListener listener) {
        this.onLongHoldListener = listener;
    }
}
