/*
 * Looks up the profile header's photo and two text views by id, stores them in the holder's
 * fields, and clears those fields again on unbind.
 */
package com.jalvivio.schoolapp.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SettingMainMenuRowView_ViewBinding implements Unbinder {
  private SettingMainMenuRowView target;

  @UiThread
  public SettingMainMenuRowView_ViewBinding(SettingMainMenuRowView target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the layout or the view has a different type; the
    // photo must be a CircleImageView.
    target.img_main_profile = Utils.findRequiredViewAsType(source, R.id.img_main_profile, "field 'img_main_profile'", CircleImageView.class);
    target.settingProfileName = Utils.findRequiredViewAsType(source, R.id.settingProfileName, "field 'settingProfileName'", TextView.class);
    target.settingProfilesubLabel = Utils.findRequiredViewAsType(source, R.id.settingProfilesubLabel, "field 'settingProfilesubLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingMainMenuRowView target = this.target;
    // The first unbind nulls target, so calling unbind again throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_main_profile = null;
    target.settingProfileName = null;
    target.settingProfilesubLabel = null;
  }
}
