/*
 * Connects NotificationItemView's three fields to the views with matching ids inside a row, and
 * clears them again on unbind. Each lookup is required and typed, so a missing id or a view of
 * another class makes construction fail instead of leaving a null field.
 */
package com.jalvivio.schoolapp.notification.notificationitemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class NotificationItemView_ViewBinding implements Unbinder {
  private NotificationItemView target;

  @UiThread
  public NotificationItemView_ViewBinding(NotificationItemView target, View source) {
    this.target = target;

    target.tv_notification_message = Utils.findRequiredViewAsType(source, R.id.tv_notification_message, "field 'tv_notification_message'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.img_type = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'img_type'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationItemView target = this.target;
    // Unbinding works only once; after the first call target is null and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so a second unbind is refused even though the fields below
    // are already cleared.
    this.target = null;

    target.tv_notification_message = null;
    target.tv_type = null;
    target.img_type = null;
  }
}
