/*
 * Binds the pie chart, legend list and pass-percent text of a MarksResultSummaryView to views
 * found by id in source through ButterKnife; unbind sets those fields back to null. Each required
 * lookup throws if its id is absent or the view has the wrong type.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.marksreport.marksresultsummary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.github.mikephil.charting.charts.PieChart;

public class MarksResultSummaryView_ViewBinding implements Unbinder {
  private MarksResultSummaryView target;

  @UiThread
  public MarksResultSummaryView_ViewBinding(MarksResultSummaryView target, View source) {
    this.target = target;

    target.pie_chart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pie_chart'", PieChart.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tv_pass_percent = Utils.findRequiredViewAsType(source, R.id.tv_pass_percent, "field 'tv_pass_percent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarksResultSummaryView target = this.target;
    // Because target is cleared first, a second unbind call fails here instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pie_chart = null;
    target.recyclerview = null;
    target.tv_pass_percent = null;
  }
}
