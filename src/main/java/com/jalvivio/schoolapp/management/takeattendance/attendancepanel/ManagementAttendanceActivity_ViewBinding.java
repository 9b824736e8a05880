/*
 * Connects ManagementAttendanceActivity to its layout by looking up each field's view by id. It
 * also wires the save text and the context image to saveProcess and openFilter. Each lookup is a
 * required one, so a layout missing any of these ids fails at bind time. unbind reverses every
 * step: it clears the fields, detaches both click listeners and lets the base binding clean up.
 */
package com.jalvivio.schoolapp.management.takeattendance.attendancepanel;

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

public class ManagementAttendanceActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private ManagementAttendanceActivity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View viewTvSave;
  private View viewImgContext;

  @UiThread
  public ManagementAttendanceActivity_ViewBinding(ManagementAttendanceActivity target) {
    // Binds against the activity's decor view, the root of its whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementAttendanceActivity_ViewBinding(final ManagementAttendanceActivity target,
      View source) {
    // The base binding runs first, covering whatever BaseActivity binds itself.
    super(target, source);

    this.target = target;

    View view;
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.tv_class = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tv_class'", TextView.class);
    // One lookup both fills tv_save and attaches the save click. The debouncing listener drops
    // repeated clicks that come close together.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'saveProcess'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveProcess();
      }
    });
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.label_class = Utils.findRequiredViewAsType(source, R.id.label_class, "field 'label_class'", TextView.class);
    target.label_date = Utils.findRequiredViewAsType(source, R.id.label_date, "field 'label_date'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // This view gets no field, only the filter click handler.
    view = Utils.findRequiredView(source, R.id.img_context, "method 'openFilter'");
    viewImgContext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openFilter();
      }
    });
  }

  @Override
  public void unbind() {
    ManagementAttendanceActivity target = this.target;
    // A second call fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.error_view = null;
    target.loader = null;
    target.swiper = null;
    target.tv_class = null;
    target.tv_save = null;
    target.tv_date = null;
    target.label_class = null;
    target.label_date = null;
    target.recyclerview = null;

    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewImgContext.setOnClickListener(null);
    viewImgContext = null;

    super.unbind();
  }
}
