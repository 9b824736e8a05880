/*
 * Connects MarksheetFragment to its layout. The constructor finds the tab row, pager, loader and
 * error view by id, casts each to its type and stores it in the fragment. unbind nulls those
 * fields. It can run only once, and a second call throws IllegalStateException.
 */
package com.jalvivio.schoolapp.parent.marksheet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class MarksheetFragment_ViewBinding implements Unbinder {
  private MarksheetFragment target;

  @UiThread
  public MarksheetFragment_ViewBinding(MarksheetFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type stops binding here, with a message naming the field, for
    // example "field 'tab_days'".
    target.tab_days = Utils.findRequiredViewAsType(source, R.id.tab_days, "field 'tab_days'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarksheetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail the null check above.
    this.target = null;

    target.tab_days = null;
    target.viewPager = null;
    target.loader = null;
    target.error_view = null;
  }
}
