/*
 * Connects the @BindView fields of UpdateAttendanceActivity to views in its layout and routes taps
 * on the Continue text to continueProcess. The fields are filled after the base class binds its
 * own. unbind nulls them, detaches the click listener and then lets the base class clean up, and
 * it may run only once.
 */
package com.jalvivio.schoolapp.updateattendance.assignattenadnce;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;

public class UpdateAttendanceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UpdateAttendanceActivity target;

  /**
   * Kept so that unbind can detach the click listener it set.
   */
  private View tvContinueClickView;

  @UiThread
  public UpdateAttendanceActivity_ViewBinding(UpdateAttendanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateAttendanceActivity_ViewBinding(final UpdateAttendanceActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", CustomErrorView.class);
    target.tv_working_days = Utils.findRequiredViewAsType(source, R.id.tv_working_days, "field 'tv_working_days'", TextView.class);
    target.tv_class_section = Utils.findRequiredViewAsType(source, R.id.tv_class_section, "field 'tv_class_section'", TextView.class);
    // The view is looked up once and used both as the tv_continue field and as the click source; a
    // missing id throws with a message naming both.
    view = Utils.findRequiredView(source, R.id.tv_continue, "field 'tv_continue' and method 'continueProcess'");
    target.tv_continue = Utils.castView(view, R.id.tv_continue, "field 'tv_continue'", TextView.class);
    tvContinueClickView = view;
    // The debouncing listener drops taps that follow too closely on one another, so a quick double
    // tap does not open two save dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueProcess();
      }
    });
  }

  @Override
  public void unbind() {
    UpdateAttendanceActivity target = this.target;
    // A second unbind fails here rather than touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.viewpager = null;
    target.progress = null;
    target.errorView = null;
    target.tv_working_days = null;
    target.tv_class_section = null;
    target.tv_continue = null;

    // Removing the listener drops the view's reference to this binding and to its target.
    tvContinueClickView.setOnClickListener(null);
    tvContinueClickView = null;

    super.unbind();
  }
}
