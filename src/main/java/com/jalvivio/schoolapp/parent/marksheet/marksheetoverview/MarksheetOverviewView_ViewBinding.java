/*
 * Connects a MarksheetOverviewView to the views in its item layout. The constructor finds each
 * required view by id, casts it to the field's type, assigns it, and wires the info icon to
 * onInfoImageClick. Utils.findRequiredViewAsType throws if an id is missing from source or has
 * another type, naming the quoted field in the message. unbind reverses all of this by nulling
 * every bound field and removing the click listener. It may run only once, after construction.
 */
package com.jalvivio.schoolapp.parent.marksheet.marksheetoverview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.txusballesteros.widgets.FitChart;

import de.hdodenhof.circleimageview.CircleImageView;

public class MarksheetOverviewView_ViewBinding implements Unbinder {
  private MarksheetOverviewView target;

  /**
   * Keeps the info icon so unbind can detach its listener later.
   */
  private View view2131231325;

  @UiThread
  public MarksheetOverviewView_ViewBinding(MarksheetOverviewView target, View source) {
    this.target = target;

    View view;
    target.passstatusimg = Utils.findRequiredViewAsType(source, R.id.passstatusimg, "field 'passstatusimg'", ImageView.class);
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
    // The view is looked up without a type because it only needs a click listener. The description
    // text names the method for the error message.
    view = Utils.findRequiredView(source, R.id.infoImg, "method 'onInfoImageClick'");
    view2131231325 = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the first is handled, so
    // quick repeated taps on the icon start openDialog once.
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
    // The local copy lets the fields be cleared after this.target is nulled. A second call finds
    // null and throws IllegalStateException.
    MarksheetOverviewView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passstatusimg = null;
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

    // The listener is removed before the reference is dropped because the anonymous listener holds
    // the target and would otherwise keep it reachable from the icon.
    view2131231325.setOnClickListener(null);
    view2131231325 = null;
  }
}
