/*
 * Looks up the single-label row's icon and title views by id, stores them in the holder's fields,
 * and clears those fields on unbind.
 */
package com.jalvivio.schoolapp.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class SettingSingleLabelView_ViewBinding implements Unbinder {
  private SettingSingleLabelView target;

  @UiThread
  public SettingSingleLabelView_ViewBinding(SettingSingleLabelView target, View source) {
    this.target = target;

    // Throws if either id is missing from the inflated layout or the view has another type, naming
    // the field in the message.
    target.settingIcon = Utils.findRequiredViewAsType(source, R.id.settingIcon, "field 'settingIcon'", ImageView.class);
    target.settingLabel = Utils.findRequiredViewAsType(source, R.id.settingLabel, "field 'settingLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingSingleLabelView target = this.target;
    // target becomes null after the first unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingIcon = null;
    target.settingLabel = null;
  }
}
