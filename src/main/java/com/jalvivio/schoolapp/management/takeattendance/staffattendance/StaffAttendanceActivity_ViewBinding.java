/*
 * Connects StaffAttendanceActivity to its layout. Each bound field gets its view by id, and six
 * views get click listeners that call the matching activity method. The views with listeners are
 * kept in fields so that unbind can detach those listeners later. unbind clears the activity's
 * fields and listeners and may run only once. The constructor calls BaseActivity_ViewBinding
 * first, while unbind calls it last.
 */
package com.jalvivio.schoolapp.management.takeattendance.staffattendance;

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

public class StaffAttendanceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StaffAttendanceActivity target;

  private View view2131231290;

  private View view2131231280;

  private View view2131231246;

  private View view2131231760;

  private View view2131231383;

  private View view2131232029;

  @UiThread
  public StaffAttendanceActivity_ViewBinding(StaffAttendanceActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffAttendanceActivity_ViewBinding(final StaffAttendanceActivity target, View source) {
    // The base class binding runs first, with the same target and source.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field when the id is missing or the view has
    // another type. A layout change therefore shows up at bind time rather than as a later null.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.tv_current_date = Utils.findRequiredViewAsType(source, R.id.tv_current_date, "field 'tv_current_date'", TextView.class);
    // tv_save is both a field and a click target, so it is found once, cast for the field and kept
    // for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'saveAttendance'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    view2131232029 = view;
    // A debouncing listener drops a repeat click that arrives before the main thread re-enables
    // clicks, so a quick double tap does not call saveAttendance twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveAttendance();
      }
    });
    view = Utils.findRequiredView(source, R.id.takemeback, "method 'takeMeBack'");
    view2131231760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takeMeBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_report, "method 'showReport'");
    view2131231290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showReport();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_date_filter, "method 'openDateFilter'");
    view2131231383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDateFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_notification, "method 'openSendNotificationPanel'");
    view2131231280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSendNotificationPanel();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_context, "method 'openContextMenu'");
    view2131231246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openContextMenu();
      }
    });
  }

  @Override
  public void unbind() {
    StaffAttendanceActivity target = this.target;
    // A second unbind throws instead of running again on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.swiper = null;
    target.loader = null;
    target.error_view = null;
    target.tv_current_date = null;
    target.tv_save = null;

    // Removing the listeners drops the anonymous listeners that hold the activity, and nulling the
    // view fields releases the views.
    view2131232029.setOnClickListener(null);
    view2131232029 = null;
    view2131231760.setOnClickListener(null);
    view2131231760 = null;
    view2131231290.setOnClickListener(null);
    view2131231290 = null;
    view2131231383.setOnClickListener(null);
    view2131231383 = null;
    view2131231280.setOnClickListener(null);
    view2131231280 = null;
    view2131231246.setOnClickListener(null);
    view2131231246 = null;

    // The base bindings are released after this class's own.
    super.unbind();
  }
}
