/*
 * Connects ManagmentExamSelectActivity's four view fields to views found by id, after
 * BaseActivity_ViewBinding has bound the fields the base activity declares. unbind clears these
 * fields first and then lets the base binding clear its own.
 */
package com.jalvivio.schoolapp.management.assignmarks.examlist;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class ManagmentExamSelectActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ManagmentExamSelectActivity target;

  @UiThread
  public ManagmentExamSelectActivity_ViewBinding(ManagmentExamSelectActivity target) {
    // Uses the window's decor view as the root, so the lookups search the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagmentExamSelectActivity_ViewBinding(ManagmentExamSelectActivity target, View source) {
    // The base binding runs first, so the base activity's fields are set before this class's
    // fields.
    super(target, source);

    this.target = target;

    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    ManagmentExamSelectActivity target = this.target;
    // A repeated unbind throws here, before super.unbind is reached a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swiper = null;
    target.recyclerview = null;
    target.error_view = null;
    target.loader = null;

    // The base binding's fields are released last, after this class's own fields are cleared.
    super.unbind();
  }
}
