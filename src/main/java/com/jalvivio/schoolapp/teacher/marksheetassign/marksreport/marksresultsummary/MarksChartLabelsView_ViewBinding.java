/*
 * Connects a MarksChartLabelsView to its layout through ButterKnife. The constructor finds each
 * annotated view in source by id and stores it in the matching field, and unbind sets those fields
 * back to null. Each binding can be unbound only once; a second call throws.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.marksreport.marksresultsummary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class MarksChartLabelsView_ViewBinding implements Unbinder {
  private MarksChartLabelsView target;

  @UiThread
  public MarksChartLabelsView_ViewBinding(MarksChartLabelsView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error message.
    target.tv_percent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tv_percent'", TextView.class);
    target.card_indicator = Utils.findRequiredViewAsType(source, R.id.card_indicator, "field 'card_indicator'", CardView.class);
    target.tv_chart_label = Utils.findRequiredViewAsType(source, R.id.tv_chart_label, "field 'tv_chart_label'", TextView.class);
    target.tv_student_count = Utils.findRequiredViewAsType(source, R.id.tv_student_count, "field 'tv_student_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarksChartLabelsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_percent = null;
    target.card_indicator = null;
    target.tv_chart_label = null;
    target.tv_student_count = null;
  }
}
