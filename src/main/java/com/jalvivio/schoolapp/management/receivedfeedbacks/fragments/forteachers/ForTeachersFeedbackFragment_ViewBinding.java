/*
 * Connects the five view fields of the teacher feedback fragment to views found under the given
 * root, and sets them to null on unbind. The caller passes the root view, so the layout must
 * already be inflated.
 */
package com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forteachers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class ForTeachersFeedbackFragment_ViewBinding implements Unbinder {
    private ForTeachersFeedbackFragment target;

    @UiThread
    public ForTeachersFeedbackFragment_ViewBinding(ForTeachersFeedbackFragment target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has another class, and the
        // message names the field.
        target.tv_current_filter = Utils.findRequiredViewAsType(source, R.id.tv_current_filter, "field 'tv_current_filter'", TextView.class);
        target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
        target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ForTeachersFeedbackFragment target = this.target;
        // Unbinding twice throws instead of being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the fragment's references to views from a layout that is being
        // torn down.
        target.tv_current_filter = null;
        target.swiper = null;
        target.recyclerview = null;
        target.loader = null;
        target.error_view = null;
    }
}
