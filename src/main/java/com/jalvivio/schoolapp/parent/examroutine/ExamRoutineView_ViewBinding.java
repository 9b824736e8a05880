/*
 * Fills the ten view fields of ExamRoutineView from a given source view by resource id, and sets
 * them back to null on unbind. Nine are checked against a concrete type (TextView, CardView,
 * ImageView or RelativeLayout), while active_exam is stored as a plain View. The binding keeps a
 * reference to its target only until unbind is called.
 */
package com.jalvivio.schoolapp.parent.examroutine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class ExamRoutineView_ViewBinding implements Unbinder {
  private ExamRoutineView target;

  /**
   * Each lookup throws if its id is absent from source, so the source layout must contain all ten
   * ids before this constructor runs.
   */
  @UiThread
  public ExamRoutineView_ViewBinding(ExamRoutineView target, View source) {
    this.target = target;

    target.tv_day_month = Utils.findRequiredViewAsType(source, R.id.tv_day_month, "field 'tv_day_month'", TextView.class);
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    target.tv_subjectname = Utils.findRequiredViewAsType(source, R.id.tv_subjectname, "field 'tv_subjectname'", TextView.class);
    target.tv_teachername = Utils.findRequiredViewAsType(source, R.id.tv_teachername, "field 'tv_teachername'", TextView.class);
    target.tv_interval = Utils.findRequiredViewAsType(source, R.id.tv_interval, "field 'tv_interval'", TextView.class);
    target.datefront = Utils.findRequiredViewAsType(source, R.id.datefront, "field 'datefront'", CardView.class);
    target.subjectBack = Utils.findRequiredViewAsType(source, R.id.subjectBack, "field 'subjectBack'", CardView.class);
    target.img_status = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'img_status'", ImageView.class);
    target.layout_item = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layout_item'", RelativeLayout.class);
    // Looked up without a type check, so any kind of view with this id is accepted.
    target.active_exam = Utils.findRequiredView(source, R.id.active_exam, "field 'active_exam'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamRoutineView target = this.target;
    // Guards against double unbinding: target is nulled first, so a second call throws instead of
    // quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the references to the views, so they are not reached through the
    // target after unbind.
    target.tv_day_month = null;
    target.tv_year = null;
    target.tv_subjectname = null;
    target.tv_teachername = null;
    target.tv_interval = null;
    target.datefront = null;
    target.subjectBack = null;
    target.img_status = null;
    target.layout_item = null;
    target.active_exam = null;
  }
}
