/*
 * Assigns the fragment's four view fields from the inflated root and sets them back to null in
 * unbind. There are no click listeners here to attach or detach.
 */
package com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forschool;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class ForSchoolFeedbackFragment_ViewBinding implements Unbinder {
  private ForSchoolFeedbackFragment target;

  /**
   * Each lookup throws if the id is missing from the root or the view has a different type, so the
   * layout must contain all four.
   */
  @UiThread
  public ForSchoolFeedbackFragment_ViewBinding(ForSchoolFeedbackFragment target, View source) {
    this.target = target;

    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForSchoolFeedbackFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so its presenter callbacks rely on the
    // binding still being active.
    target.swiper = null;
    target.recyclerview = null;
    target.error_view = null;
    target.loader = null;
  }
}
