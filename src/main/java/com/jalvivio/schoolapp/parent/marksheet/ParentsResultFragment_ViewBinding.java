/*
 * Binds the five views of ParentsResultFragment to its fields from a given root view and clears
 * them again. The constructor looks each view up by id, checking that it exists and has the
 * expected type, and unbind sets every field back to null so the fragment no longer refers to
 * those views.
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
import com.jalvivio.schoolapp.utils.customviews.NewHeaderTextView;
import com.wang.avi.AVLoadingIndicatorView;

public class ParentsResultFragment_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; a null value marks the bindings as already cleared.
   */
  private ParentsResultFragment target;

  @UiThread
  public ParentsResultFragment_ViewBinding(ParentsResultFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field when the id is missing from
    // source or the view has another type.
    target.tab_days = Utils.findRequiredViewAsType(source, R.id.tab_days, "field 'tab_days'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.tv_header = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tv_header'", NewHeaderTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentsResultFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_days = null;
    target.viewPager = null;
    target.loader = null;
    target.error_view = null;
    target.tv_header = null;
  }
}
