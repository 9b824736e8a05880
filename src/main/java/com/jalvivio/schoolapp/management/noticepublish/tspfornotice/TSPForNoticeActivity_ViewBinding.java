/*
 * ButterKnife binding code for TSPForNoticeActivity. It assigns the loader, error view, list and
 * swipe layout into the activity's fields and routes taps on img_context to openFilterMenu. The
 * base class binds its own views first. unbind clears these fields and detaches the listener
 * before handing over to the base class.
 */
package com.jalvivio.schoolapp.management.noticepublish.tspfornotice;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class TSPForNoticeActivity_ViewBinding extends BaseActivity_ViewBinding {
    private TSPForNoticeActivity target;

    private View view2131231246;

    @UiThread
    public TSPForNoticeActivity_ViewBinding(TSPForNoticeActivity target) {
        // The window's decor view serves as the lookup root, so ids anywhere in the activity's
        // window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TSPForNoticeActivity_ViewBinding(final TSPForNoticeActivity target, View source) {
        // The base binding runs first, so the views it binds are in place before this subclass
        // adds its own.
        super(target, source);

        this.target = target;

        View view;
        target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
        target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.img_context, "method 'openFilterMenu'");
        view2131231246 = view;
        // The debounced listener keeps a fast double tap from opening two filter sheets.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openFilterMenu();
            }
        });
    }

    @Override
    public void unbind() {
        TSPForNoticeActivity target = this.target;
        // A second unbind throws, because target was already cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loader = null;
        target.error_view = null;
        target.recyclerview = null;
        target.swiper = null;

        view2131231246.setOnClickListener(null);
        view2131231246 = null;

        // The base binding is released last, the reverse of the order used at construction.
        super.unbind();
    }
}
