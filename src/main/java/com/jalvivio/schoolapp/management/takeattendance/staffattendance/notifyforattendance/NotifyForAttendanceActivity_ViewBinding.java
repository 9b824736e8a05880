/*
 * Connects NotifyForAttendanceActivity's annotated view fields and its send click handler to views
 * in the layout, and undoes this on unbind. The one-argument constructor uses the window's decor
 * view as the root to search. The base binding runs first, so its fields are set before these.
 * unbind clears this class's fields, removes the click listener and only then calls the base
 * unbind, and a second unbind throws.
 */
package com.jalvivio.schoolapp.management.takeattendance.staffattendance.notifyforattendance;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;

public class NotifyForAttendanceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NotifyForAttendanceActivity target;

  /**
   * Holds the send view so unbind can remove its click listener after the field itself is cleared.
   */
  private View view2131232046;

  @UiThread
  public NotifyForAttendanceActivity_ViewBinding(NotifyForAttendanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotifyForAttendanceActivity_ViewBinding(final NotifyForAttendanceActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.card_counter = Utils.findRequiredViewAsType(source, R.id.card_counter, "field 'card_counter'", CardView.class);
    target.tv_counter = Utils.findRequiredViewAsType(source, R.id.tv_counter, "field 'tv_counter'", TextView.class);
    View view;
    // A single required lookup serves both the tv_send_notification field and the sendNotification
    // click. A missing view throws with a message naming both.
    view = Utils.findRequiredView(source, R.id.tv_send_notification, "field 'tv_send_notification' and method 'sendNotification'");
    target.tv_send_notification = Utils.castView(view, R.id.tv_send_notification, "field 'tv_send_notification'", TextView.class);
    view2131232046 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not start
    // two sends.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendNotification();
      }
    });
  }

  @Override
  public void unbind() {
    NotifyForAttendanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind call fails the guard above instead of touching
    // the views again.
    this.target = null;

    target.recyclerview = null;
    target.error_view = null;
    target.card_counter = null;
    target.tv_counter = null;
    target.tv_send_notification = null;

    view2131232046.setOnClickListener(null);
    view2131232046 = null;

    super.unbind();
  }
}
