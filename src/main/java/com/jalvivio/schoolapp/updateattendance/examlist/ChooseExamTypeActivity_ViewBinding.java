/*
 * Finds the activity's list, swipe layout, error view and loader in its layout and assigns them to
 * its fields, then clears them again on unbind. The one-argument form uses the window's decor view
 * as the root of the search. The base binding is set up first and torn down last.
 */
package com.jalvivio.schoolapp.updateattendance.examlist;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class ChooseExamTypeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChooseExamTypeActivity target;

  @UiThread
  public ChooseExamTypeActivity_ViewBinding(ChooseExamTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseExamTypeActivity_ViewBinding(ChooseExamTypeActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails if the id is absent or the view has another type, so the activity layout
    // must contain all four ids.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    ChooseExamTypeActivity target = this.target;
    // Calling unbind a second time throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.swiper = null;
    target.error_view = null;
    target.loader = null;

    super.unbind();
  }
}
