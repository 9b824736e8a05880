/*
 * Binds a MarksTopPerformersView: finds the list and the View All button in source by id, and
 * routes button clicks to openViewAll through a debouncing listener. unbind clears the fields and
 * removes that listener, whose closure refers to the target.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.marksreport.markstopperformers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class MarksTopPerformersView_ViewBinding implements Unbinder {
  private MarksTopPerformersView target;

  private View btnViewAllView;

  @UiThread
  public MarksTopPerformersView_ViewBinding(MarksTopPerformersView target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The button view is kept separately so unbind can still detach its listener after the
    // target's field has been cleared.
    View view = Utils.findRequiredView(source, R.id.btn_view_all, "field 'btn_view_all' and method 'openViewAll'");
    target.btn_view_all = Utils.castView(view, R.id.btn_view_all, "field 'btn_view_all'", Button.class);
    btnViewAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openViewAll();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MarksTopPerformersView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.btn_view_all = null;

    // Removing the listener drops the reference that its click handler holds to the unbound
    // target.
    btnViewAllView.setOnClickListener(null);
    btnViewAllView = null;
  }
}
