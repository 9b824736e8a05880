/*
 * Fills SubmissionHomeworksFragment's seven view fields from the inflated layout root, and makes
 * clicks on the date-picker layout call openDatePicker. layout_date_picker is both a field and the
 * click source, so it is looked up once and then cast. unbind nulls every field, removes the click
 * listener and detaches the target. Calling unbind twice throws.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.submissionhomeworks;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class SubmissionHomeworksFragment_ViewBinding implements Unbinder {
  private SubmissionHomeworksFragment target;

  /**
   * Keeps the clicked view so that unbind can detach its listener even after the field has been
   * nulled.
   */
  private View view2131231384;

  @UiThread
  public SubmissionHomeworksFragment_ViewBinding(final SubmissionHomeworksFragment target,
      View source) {
    this.target = target;

    View view;
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.tv_current_date = Utils.findRequiredViewAsType(source, R.id.tv_current_date, "field 'tv_current_date'", TextView.class);
    target.selecteddatetxt = Utils.findRequiredViewAsType(source, R.id.selecteddatetxt, "field 'selecteddatetxt'", TextView.class);
    // Looked up as a plain View first because the listener needs it in that form. The message
    // names both uses, so a missing id reports the field and the method together.
    view = Utils.findRequiredView(source, R.id.layout_date_picker, "field 'layout_date_picker' and method 'openDatePicker'");
    // castView checks that the same view is a RelativeLayout before assigning it to the field.
    target.layout_date_picker = Utils.castView(view, R.id.layout_date_picker, "field 'layout_date_picker'", RelativeLayout.class);
    view2131231384 = view;
    // Debounced so a quick double tap opens the date picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDatePicker();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmissionHomeworksFragment target = this.target;
    // Guards against a second unbind after the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swiper = null;
    target.recyclerview = null;
    target.loader = null;
    target.error_view = null;
    target.tv_current_date = null;
    target.selecteddatetxt = null;
    target.layout_date_picker = null;

    // The listener captures the target, so removing it stops the view from keeping the fragment
    // reachable.
    view2131231384.setOnClickListener(null);
    view2131231384 = null;
  }
}
