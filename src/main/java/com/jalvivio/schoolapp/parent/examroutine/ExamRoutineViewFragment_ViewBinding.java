/*
 * Connects the four view fields of ExamRoutineViewFragment to the views with matching ids in an
 * inflated layout, and clears them again on unbind. The constructor must run after the layout is
 * inflated, and unbind may be called only once per binding.
 */
package com.jalvivio.schoolapp.parent.examroutine;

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

public class ExamRoutineViewFragment_ViewBinding implements Unbinder {
  private ExamRoutineViewFragment target;

  @UiThread
  public ExamRoutineViewFragment_ViewBinding(ExamRoutineViewFragment target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is missing from the layout or the view has the wrong
    // type, instead of leaving a null field that would fail later.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamRoutineViewFragment target = this.target;
    // A second unbind throws, because the first one cleared target; after unbind the fragment's
    // view fields are null and must not be used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.error_view = null;
    target.loader = null;
    target.swiper = null;
  }
}
