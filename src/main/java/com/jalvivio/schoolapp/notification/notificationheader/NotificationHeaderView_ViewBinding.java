/*
 * Looks up the row's time label and inner list by id inside the row view and stores them in the
 * view holder; unbind clears them and refuses to run twice.
 */
package com.jalvivio.schoolapp.notification.notificationheader;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

/**
 * Unlike the activity bindings, this implements Unbinder directly and has no base binding to call
 * in the constructor or in unbind.
 */
public class NotificationHeaderView_ViewBinding implements Unbinder {
  private NotificationHeaderView target;

  @UiThread
  public NotificationHeaderView_ViewBinding(NotificationHeaderView target, View source) {
    this.target = target;

    target.tv_time_ago = Utils.findRequiredViewAsType(source, R.id.tv_time_ago, "field 'tv_time_ago'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time_ago = null;
    target.recyclerview = null;
  }
}
