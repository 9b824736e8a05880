/*
 * Connects the filter sheet's two caption TextViews and two clickable layouts to its fields and
 * its selectAll and unSelectAll methods. ButterKnife.bind in onCreateView runs the constructor
 * against the inflated view. unbind reverses the wiring and may run only once.
 */
package com.jalvivio.schoolapp.management.noticepublish.noticeforparent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class NoticeForParentFilter_ViewBinding implements Unbinder {
  private NoticeForParentFilter target;

  /**
   * Kept so that unbind can detach the select-all listener from the same view it was attached to.
   */
  private View view2131231421;

  private View view2131231436;

  @UiThread
  public NoticeForParentFilter_ViewBinding(final NoticeForParentFilter target, View source) {
    this.target = target;

    // A missing id or wrong view type fails here with the quoted field name in the error, rather
    // than later as a null field.
    target.caption1 = Utils.findRequiredViewAsType(source, R.id.tv_caption1, "field 'caption1'", TextView.class);
    target.caption2 = Utils.findRequiredViewAsType(source, R.id.tv_caption2, "field 'caption2'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_select_all, "method 'selectAll'");
    view2131231421 = view;
    // The debouncing listener ignores further clicks until the first one has been handled on the
    // main thread, so a double tap does not trigger the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_unselect_all, "method 'unSelectAll'");
    view2131231436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unSelectAll();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeForParentFilter target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.caption1 = null;
    target.caption2 = null;

    // Clearing the listener drops the anonymous class's reference to the sheet, so the view no
    // longer keeps the fragment alive.
    view2131231421.setOnClickListener(null);
    view2131231421 = null;
    view2131231436.setOnClickListener(null);
    view2131231436 = null;
  }
}
