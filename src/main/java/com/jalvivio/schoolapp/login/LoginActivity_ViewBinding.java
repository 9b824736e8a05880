/*
 * Finds LoginActivity's two text fields, eye icon and login button in the given views, and sends
 * clicks on the icon and the button to togglePassword and login. The base binding runs first in
 * the constructor and last in unbind, after this class has cleared its own fields and listeners.
 * unbind works once, and a second call throws.
 */
package com.jalvivio.schoolapp.login;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoginActivity target;

  private View btnLoginView;

  private View eyeView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Without an explicit source, the views are looked up in the activity's whole decor view, so
    // the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    // Each clickable view is found once, cast into its field and kept in eyeView or btnLoginView
    // so that unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.pe_new_password, "field 'eye_new_pw' and method 'togglePassword'");
    target.eye_new_pw = Utils.castView(view, R.id.pe_new_password, "field 'eye_new_pw'", ImageView.class);
    eyeView = view;
    // DebouncingOnClickListener lets one click through and ignores further clicks until the main
    // thread has moved on, which cuts down double calls from a fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.togglePassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'login'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_mobile = null;
    target.et_password = null;
    target.eye_new_pw = null;
    target.btn_login = null;

    // Listeners are removed before the view references are dropped, because afterwards there is
    // nothing left to reach them through.
    eyeView.setOnClickListener(null);
    eyeView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;

    super.unbind();
  }
}
