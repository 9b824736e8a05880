/*
 * Looks up the double-label row's three views by id, stores them in the holder's fields, and
 * clears those fields again on unbind.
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

public class SettingDoubleLabelView_ViewBinding implements Unbinder {
  private SettingDoubleLabelView target;

  @UiThread
  public SettingDoubleLabelView_ViewBinding(SettingDoubleLabelView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the inflated layout or the view has a
    // different type, naming the field in the message.
    target.settingMenuLabel = Utils.findRequiredViewAsType(source, R.id.settingMenuLabel, "field 'settingMenuLabel'", TextView.class);
    target.settingMenuSublabel = Utils.findRequiredViewAsType(source, R.id.settingMenuSublabel, "field 'settingMenuSublabel'", TextView.class);
    target.settingMenuIcon = Utils.findRequiredViewAsType(source, R.id.settingMenuIcon, "field 'settingMenuIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingDoubleLabelView target = this.target;
    // The first unbind sets target to null, so a second call fails here instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingMenuLabel = null;
    target.settingMenuSublabel = null;
    target.settingMenuIcon = null;
  }
}
