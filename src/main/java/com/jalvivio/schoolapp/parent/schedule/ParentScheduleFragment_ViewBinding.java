/*
 * Butter Knife binding for ParentScheduleFragment. The constructor looks up the header, the
 * TabLayout and the pager in the inflated view and casts each one to its field type, and it throws
 * if any id is missing or has the wrong type. unbind nulls all three fields, so the fragment holds
 * no views afterwards.
 */
package com.jalvivio.schoolapp.parent.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.customviews.NewHeaderTextView;
import com.jalvivio.schoolapp.utils.customviews.NonSwipeableViewPager;

public class ParentScheduleFragment_ViewBinding implements Unbinder {
  private ParentScheduleFragment target;

  @UiThread
  public ParentScheduleFragment_ViewBinding(ParentScheduleFragment target, View source) {
    this.target = target;

    target.tv_assignment_header = Utils.findRequiredViewAsType(source, R.id.tv_assignment_header, "field 'tv_assignment_header'", NewHeaderTextView.class);
    // The field name tablayout differs from its id, tab_schedule_type; the quoted text only names
    // the field in the error message.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tab_schedule_type, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NonSwipeableViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentScheduleFragment target = this.target;
    // Guards against a second unbind, because the target reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a failing unbind still cannot run twice.
    this.target = null;

    target.tv_assignment_header = null;
    target.tablayout = null;
    target.viewpager = null;
  }
}
