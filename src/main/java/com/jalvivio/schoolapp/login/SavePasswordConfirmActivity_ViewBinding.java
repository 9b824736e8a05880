/*
 * Finds SavePasswordConfirmActivity's seven annotated views in its layout, assigns them to the
 * activity's fields, and clears them again on unbind. No click handlers are set here; the activity
 * attaches its own listeners to the Yes and No buttons. The one-argument constructor binds against
 * the window's decor view, and each lookup fails if the id is missing or the view has the wrong
 * type.
 */
package com.jalvivio.schoolapp.login;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class SavePasswordConfirmActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SavePasswordConfirmActivity target;

  @UiThread
  public SavePasswordConfirmActivity_ViewBinding(SavePasswordConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SavePasswordConfirmActivity_ViewBinding(SavePasswordConfirmActivity target, View source) {
    super(target, source);

    this.target = target;

    target.btn_yes = Utils.findRequiredViewAsType(source, R.id.btn_yes, "field 'btn_yes'", Button.class);
    target.btn_no = Utils.findRequiredViewAsType(source, R.id.btn_no, "field 'btn_no'", Button.class);
    target.img_org = Utils.findRequiredViewAsType(source, R.id.img_org, "field 'img_org'", CircleImageView.class);
    target.img_login = Utils.findRequiredViewAsType(source, R.id.img_login, "field 'img_login'", CircleImageView.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    target.tv_loginname = Utils.findRequiredViewAsType(source, R.id.tv_loginname, "field 'tv_loginname'", TextView.class);
    target.tv_logintype = Utils.findRequiredViewAsType(source, R.id.tv_logintype, "field 'tv_logintype'", TextView.class);
  }

  @Override
  public void unbind() {
    SavePasswordConfirmActivity target = this.target;
    // Clearing target first makes a second unbind() throw instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_yes = null;
    target.btn_no = null;
    target.img_org = null;
    target.img_login = null;
    target.tv_mobile = null;
    target.tv_loginname = null;
    target.tv_logintype = null;

    // The subclass fields are cleared before the base binding clears its own.
    super.unbind();
  }
}
