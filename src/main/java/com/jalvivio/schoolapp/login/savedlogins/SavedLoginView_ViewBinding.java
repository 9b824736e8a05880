/*
 * Wires SavedLoginView's annotated fields to the views in its row layout and clears them again.
 * The constructor looks up each view by id and expected type, and fails if one is absent or of
 * another type. unbind nulls the fields and may run only once per binding.
 */
package com.jalvivio.schoolapp.login.savedlogins;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SavedLoginView_ViewBinding implements Unbinder {
  private SavedLoginView target;

  @UiThread
  public SavedLoginView_ViewBinding(SavedLoginView target, View source) {
    this.target = target;

    target.img_org = Utils.findRequiredViewAsType(source, R.id.img_org, "field 'img_org'", CircleImageView.class);
    target.img_login = Utils.findRequiredViewAsType(source, R.id.img_login, "field 'img_login'", CircleImageView.class);
    target.tv_loginname = Utils.findRequiredViewAsType(source, R.id.tv_loginname, "field 'tv_loginname'", TextView.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    target.tv_logintype = Utils.findRequiredViewAsType(source, R.id.tv_logintype, "field 'tv_logintype'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SavedLoginView target = this.target;
    // A second unbind finds target already null and throws, which is how repeated calls are
    // caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_org = null;
    target.img_login = null;
    target.tv_loginname = null;
    target.tv_mobile = null;
    target.tv_logintype = null;
  }
}
