/*
 * Binds NewEventsView's single tv_day field to the TextView with that id, throwing
 * IllegalStateException if the layout lacks it. unbind clears the target before the field, so
 * calling it twice throws rather than running again.
 */
package com.jalvivio.schoolapp.founder.views.events;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class NewEventsView_ViewBinding implements Unbinder {
  private NewEventsView target;

  @UiThread
  public NewEventsView_ViewBinding(NewEventsView target, View source) {
    this.target = target;

    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewEventsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_day = null;
  }
}
