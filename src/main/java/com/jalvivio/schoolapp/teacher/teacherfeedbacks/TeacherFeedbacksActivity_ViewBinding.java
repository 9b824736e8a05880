/*
 * Connects a TeacherFeedbacksActivity to its layout's views and its back icon, on top of the
 * bindings made by BaseActivity_ViewBinding. Each required view is looked up by id under the root
 * and stored in the activity's field, failing immediately if absent or of the wrong type. Taps on
 * img_back2 are routed to goBack. unbind undoes these steps, clearing the fields and click
 * listener before the base class releases its own.
 */
package com.jalvivio.schoolapp.teacher.teacherfeedbacks;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class TeacherFeedbacksActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TeacherFeedbacksActivity target;

  private View imgBack2View;

  @UiThread
  public TeacherFeedbacksActivity_ViewBinding(TeacherFeedbacksActivity target) {
    // With no root given, the window's decor view is searched, so views are found anywhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherFeedbacksActivity_ViewBinding(final TeacherFeedbacksActivity target, View source) {
    super(target, source);

    this.target = target;

    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_back2, "method 'goBack'");
    imgBack2View = view;
    // The debouncing listener ignores further taps until the main thread has handled the current
    // one, so a quick double tap does not call goBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    TeacherFeedbacksActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swiper = null;
    target.recyclerview = null;
    target.error_view = null;
    target.loader = null;
    target.toolbar_title = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    imgBack2View.setOnClickListener(null);
    imgBack2View = null;

    super.unbind();
  }
}
