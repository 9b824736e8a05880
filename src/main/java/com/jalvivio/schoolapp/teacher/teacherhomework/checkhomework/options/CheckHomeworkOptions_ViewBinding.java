/*
 * Connects CheckHomeworkOptions to its inflated layout. The constructor looks up the four label
 * views by id and stores them in the fragment's fields. It also attaches click listeners to the
 * two option rows, and these call selectAll and unSelectAll. unbind undoes all of this, and it can
 * run only once.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.checkhomework.options;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class CheckHomeworkOptions_ViewBinding implements Unbinder {
  private CheckHomeworkOptions target;

  /**
   * Holds the select-all row so unbind can detach its listener.
   */
  private View view2131231421;

  /**
   * Holds the unselect-all row so unbind can detach its listener.
   */
  private View view2131231436;

  @UiThread
  public CheckHomeworkOptions_ViewBinding(CheckHomeworkOptions target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the quoted
    // text names the field in that error.
    target.tv_select_all = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'tv_select_all'", TextView.class);
    target.tv_select_all_caption = Utils.findRequiredViewAsType(source, R.id.tv_select_all_caption, "field 'tv_select_all_caption'", TextView.class);
    target.tv_unselect_all = Utils.findRequiredViewAsType(source, R.id.tv_unselect_all, "field 'tv_unselect_all'", TextView.class);
    target.tv_unselect_all_caption = Utils.findRequiredViewAsType(source, R.id.tv_unselect_all_caption, "field 'tv_unselect_all_caption'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_select_all, "method 'selectAll'");
    view2131231421 = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap runs selectAll
    // once.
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
    CheckHomeworkOptions target = this.target;
    // target is cleared by the first unbind, so a second call fails here instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_select_all = null;
    target.tv_select_all_caption = null;
    target.tv_unselect_all = null;
    target.tv_unselect_all_caption = null;

    // Removing the listeners stops the rows from calling into the fragment after unbinding.
    view2131231421.setOnClickListener(null);
    view2131231421 = null;
    view2131231436.setOnClickListener(null);
    view2131231436 = null;
  }
}
