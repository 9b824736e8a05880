/*
 * Connects ManagementTeacherListingActivity's annotated fields to views in its layout and routes
 * clicks on the back image to dismissActivity. unbind undoes all of this so the activity no longer
 * holds the views.
 */
package com.jalvivio.schoolapp.management.assignmarks.teacherlist;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class ManagementTeacherListingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ManagementTeacherListingActivity target;

  private View imgBack2;

  @UiThread
  public ManagementTeacherListingActivity_ViewBinding(ManagementTeacherListingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementTeacherListingActivity_ViewBinding(final ManagementTeacherListingActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with an exception naming the field if the layout lacks that id or holds a
    // view of another type.
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.et_query = Utils.findRequiredViewAsType(source, R.id.et_query, "field 'et_query'", EditText.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_back2, "method 'dismissActivity'");
    imgBack2 = view;
    // The debouncing listener ignores a click that comes too soon after another, so a quick double
    // tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismissActivity();
      }
    });
  }

  /**
   * Can be called once; a second call finds target null and throws. The click listener is removed
   * before the view reference is dropped so the view no longer calls back into the activity.
   */
  @Override
  public void unbind() {
    ManagementTeacherListingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swiper = null;
    target.recyclerview = null;
    target.error_view = null;
    target.et_query = null;
    target.loader = null;

    imgBack2.setOnClickListener(null);
    imgBack2 = null;

    super.unbind();
  }
}
