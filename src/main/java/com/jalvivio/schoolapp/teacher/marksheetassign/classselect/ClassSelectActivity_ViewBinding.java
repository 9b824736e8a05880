/*
 * Fills the four view fields of ClassSelectActivity from its layout and clears them on unbind. The
 * one-argument constructor searches the window decor view. The two-argument one first calls the
 * BaseActivity_ViewBinding constructor, then looks up loader, error_view, recyclerview and swiper
 * by id with their expected types.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.classselect;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class ClassSelectActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ClassSelectActivity target;

  @UiThread
  public ClassSelectActivity_ViewBinding(ClassSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassSelectActivity_ViewBinding(ClassSelectActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails when the id is missing from source or the view found is not of
    // the given class.
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // A local copy lets the fields be nulled after this.target is cleared; calling unbind again
    // throws.
    ClassSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loader = null;
    target.error_view = null;
    target.recyclerview = null;
    target.swiper = null;

    super.unbind();
  }
}
