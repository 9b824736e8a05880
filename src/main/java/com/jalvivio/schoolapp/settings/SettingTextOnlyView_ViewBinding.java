/*
 * Looks up the label-only row's text view by id, stores it in the holder, and clears it on unbind.
 */
package com.jalvivio.schoolapp.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class SettingTextOnlyView_ViewBinding implements Unbinder {
  private SettingTextOnlyView target;

  @UiThread
  public SettingTextOnlyView_ViewBinding(SettingTextOnlyView target, View source) {
    this.target = target;

    // Throws if the id is absent from the layout or the view is not a TextView.
    target.settingtxtonlytxt = Utils.findRequiredViewAsType(source, R.id.settingtxtonlytxt, "field 'settingtxtonlytxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingTextOnlyView target = this.target;
    // The first unbind nulls target, so a second call throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingtxtonlytxt = null;
  }
}
