/*
 * Binds the heading, pager and indicator of a NoticeView to their fields by id, and unbind clears
 * them. A second unbind throws because target is already null.
 */
package com.jalvivio.schoolapp.parent.home.notice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

import me.relex.circleindicator.CircleIndicator;

public class NoticeView_ViewBinding implements Unbinder {
  private NoticeView target;

  @UiThread
  public NoticeView_ViewBinding(NoticeView target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or its view has another type.
    target.tv_heading = Utils.findRequiredViewAsType(source, R.id.row_heading, "field 'tv_heading'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_heading = null;
    target.viewpager = null;
    target.indicator = null;
  }
}
