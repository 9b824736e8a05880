/*
 * ButterKnife binding code for TSPBottomFilter. It assigns the two caption TextViews into the
 * fragment's fields and routes taps on the select-all and unselect-all layouts to the matching
 * fragment methods. It keeps references to both clickable views so that unbind can detach their
 * listeners and clear every field it set.
 */
package com.jalvivio.schoolapp.management.noticepublish.tspfornotice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class TSPBottomFilter_ViewBinding implements Unbinder {
    private TSPBottomFilter target;

    private View view2131231421;

    private View view2131231436;

    @UiThread
    public TSPBottomFilter_ViewBinding(final TSPBottomFilter target, View source) {
        this.target = target;

        View view;
        // The required lookup fails at once with a message naming the field if the inflated layout
        // lacks this id or has a view of another type there.
        target.caption1 = Utils.findRequiredViewAsType(source, R.id.tv_caption1, "field 'caption1'", TextView.class);
        target.caption2 = Utils.findRequiredViewAsType(source, R.id.tv_caption2, "field 'caption2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_select_all, "method 'selectAll'");
        view2131231421 = view;
        // The debouncing listener ignores taps that arrive in quick succession, so a double tap
        // cannot run selectAll twice and commit two removals of the sheet.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectAll();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_unselect_all, "method 'unSelectAll'");
        view2131231436 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.unSelectAll();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TSPBottomFilter target = this.target;
        // Clearing target first marks this binding as used up, so a second unbind call throws
        // instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.caption1 = null;
        target.caption2 = null;

        // The listeners are detached so the views no longer hold the fragment through these
        // anonymous classes.
        view2131231421.setOnClickListener(null);
        view2131231421 = null;
        view2131231436.setOnClickListener(null);
        view2131231436 = null;
    }
}
