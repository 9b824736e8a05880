/*
 * Connects a FinalGradesDetailOverview to its layout. The constructor looks up each required view
 * by id in source, stores it in the holder's matching field, and routes clicks on infoImg to
 * onInfoImageClick. unbind reverses this once: it nulls the fields and removes the click listener,
 * and a second call throws.
 */
package com.jalvivio.schoolapp.parent.marksheet.finalexam.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.txusballesteros.widgets.FitChart;

import de.hdodenhof.circleimageview.CircleImageView;

public class FinalGradesDetailOverview_ViewBinding implements Unbinder {
  /**
   * The holder is non-null from construction until unbind, and unbind uses that as its
   * already-cleared check.
   */
  private FinalGradesDetailOverview target;

  /**
   * The infoImg view is kept only so that unbind can detach its click listener.
   */
  private View view2131231325;

  @UiThread
  public FinalGradesDetailOverview_ViewBinding(final FinalGradesDetailOverview target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredViewAsType throws if the id is missing from source or the view is
    // not of the given type, so a layout change can fail here at bind time.
    target.child_pic = Utils.findRequiredViewAsType(source, R.id.child_pic, "field 'child_pic'", CircleImageView.class);
    target.passfailContainer = Utils.findRequiredViewAsType(source, R.id.passfailstatusContainer, "field 'passfailContainer'", ViewGroup.class);
    target.childname = Utils.findRequiredViewAsType(source, R.id.childname, "field 'childname'", TextView.class);
    target.childclassno = Utils.findRequiredViewAsType(source, R.id.childclassno, "field 'childclassno'", TextView.class);
    target.childrollno = Utils.findRequiredViewAsType(source, R.id.childrollno, "field 'childrollno'", TextView.class);
    target.percentagenum = Utils.findRequiredViewAsType(source, R.id.percentagenum, "field 'percentagenum'", TextView.class);
    target.passedfailedtxt = Utils.findRequiredViewAsType(source, R.id.passedfailedtxt, "field 'passedfailedtxt'", TextView.class);
    target.tv_attendance_fraction = Utils.findRequiredViewAsType(source, R.id.tv_attendance_fraction, "field 'tv_attendance_fraction'", TextView.class);
    target.gradenum = Utils.findRequiredViewAsType(source, R.id.gradenum, "field 'gradenum'", TextView.class);
    target.tv_rank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tv_rank'", TextView.class);
    target.attendancechart = Utils.findRequiredViewAsType(source, R.id.attendancechart, "field 'attendancechart'", FitChart.class);
    target.attendancelayout = Utils.findRequiredViewAsType(source, R.id.attendancelayout, "field 'attendancelayout'", RelativeLayout.class);
    target.animcontentlayout = Utils.findRequiredViewAsType(source, R.id.animcontentlayout, "field 'animcontentlayout'", LinearLayout.class);
    target.layout_grades = Utils.findRequiredViewAsType(source, R.id.layout_grades, "field 'layout_grades'", RelativeLayout.class);
    target.layout_percent = Utils.findRequiredViewAsType(source, R.id.layout_percent, "field 'layout_percent'", RelativeLayout.class);
    // infoImg gets no field in the holder; it only gets the click listener.
    view = Utils.findRequiredView(source, R.id.infoImg, "method 'onInfoImageClick'");
    view2131231325 = view;
    // DebouncingOnClickListener ignores a repeat click until the first has been handled, so a
    // quick double tap calls onInfoImageClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInfoImageClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FinalGradesDetailOverview target = this.target;
    // The holder is cleared before the views, so a second unbind call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.child_pic = null;
    target.passfailContainer = null;
    target.childname = null;
    target.childclassno = null;
    target.childrollno = null;
    target.percentagenum = null;
    target.passedfailedtxt = null;
    target.tv_attendance_fraction = null;
    target.gradenum = null;
    target.tv_rank = null;
    target.attendancechart = null;
    target.attendancelayout = null;
    target.animcontentlayout = null;
    target.layout_grades = null;
    target.layout_percent = null;

    // Removing the listener stops the view from keeping a reference to the cleared holder through
    // the anonymous class.
    view2131231325.setOnClickListener(null);
    view2131231325 = null;
  }
}
