/*
 * Assigns the routine row's RecyclerView, loader, error view and card fields from views found by
 * id in the row, and nulls all four on unbind.
 */
package com.jalvivio.schoolapp.teacher.teacherhome.teacherroutinerv;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class TeacherRoutineRVView_ViewBinding implements Unbinder {
  private TeacherRoutineRVView target;

  @UiThread
  public TeacherRoutineRVView_ViewBinding(TeacherRoutineRVView target, View source) {
    this.target = target;

    // Each required lookup throws if its id is missing or has another view type, so the row layout
    // must hold all four views.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    // card_view_all is public, so code outside the package can reach the bound card.
    target.card_view_all = Utils.findRequiredViewAsType(source, R.id.card_view_all, "field 'card_view_all'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherRoutineRVView target = this.target;
    // A second unbind fails here, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.loader = null;
    target.error_view = null;
    target.card_view_all = null;
  }
}
