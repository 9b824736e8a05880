/*
 * Connects ExamSelectActivity's four view fields to views in its layout by resource ID, and clears
 * them again on unbind. The one-argument constructor searches the activity window's decor view.
 * findRequiredViewAsType throws if an ID is absent or the view has a different type, and its
 * description string names the field in that error.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.examselect;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class ExamSelectActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ExamSelectActivity target;

  @UiThread
  public ExamSelectActivity_ViewBinding(ExamSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamSelectActivity_ViewBinding(ExamSelectActivity target, View source) {
    super(target, source);

    this.target = target;

    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    ExamSelectActivity target = this.target;
    // unbind can succeed only once, because target is nulled on the first call and a second call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swiper = null;
    target.recyclerview = null;
    target.error_view = null;
    target.loader = null;

    super.unbind();
  }
}
