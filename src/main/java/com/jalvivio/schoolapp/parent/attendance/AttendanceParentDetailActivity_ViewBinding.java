/*
 * Connects AttendanceParentDetailActivity's annotated view fields and its month-change click
 * handler to the layout. The constructor looks up nine views by id and casts each into the
 * matching field. It then wires the changeDate view to changemonth through a
 * DebouncingOnClickListener. unbind reverses this: it nulls every field, detaches the one listener
 * and then lets the base class release its own bindings.
 */
package com.jalvivio.schoolapp.parent.attendance;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.txusballesteros.widgets.FitChart;

public class AttendanceParentDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AttendanceParentDetailActivity target;

    /**
     * The only clickable view, kept so unbind can remove its listener.
     */
    private View view2131230903;

    @UiThread
    public AttendanceParentDetailActivity_ViewBinding(AttendanceParentDetailActivity target) {
        // When no root view is given, lookups start from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AttendanceParentDetailActivity_ViewBinding(final AttendanceParentDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view is not the expected class. The text
        // names the field for that error.
        target.thismonth = Utils.findRequiredViewAsType(source, R.id.thisMonth, "field 'thismonth'", TextView.class);
        target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
        target.tv_absent_count = Utils.findRequiredViewAsType(source, R.id.tv_absent_count, "field 'tv_absent_count'", TextView.class);
        target.chart_present_percent = Utils.findRequiredViewAsType(source, R.id.chart_present_percent, "field 'chart_present_percent'", FitChart.class);
        target.tv_present_percent = Utils.findRequiredViewAsType(source, R.id.tv_present_percent, "field 'tv_present_percent'", TextView.class);
        target.tv_present_count = Utils.findRequiredViewAsType(source, R.id.tv_present_count, "field 'tv_present_count'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.date_recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.changeDate, "method 'changemonth'");
        view2131230903 = view;
        // Repeat taps that arrive before the previous one has been handled are dropped, so one tap
        // opens one month picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changemonth();
            }
        });

    }

    @Override
    public void unbind() {
        AttendanceParentDetailActivity target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.thismonth = null;
        target.tv_total_count = null;
        target.tv_absent_count = null;
        target.chart_present_percent = null;
        target.tv_present_percent = null;
        target.tv_present_count = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.progressBar = null;

        view2131230903.setOnClickListener(null);
        view2131230903 = null;

        // Runs after this class's own fields are cleared.
        super.unbind();
    }
}
