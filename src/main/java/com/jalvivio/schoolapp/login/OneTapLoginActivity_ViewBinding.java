/*
 * Connects OneTapLoginActivity's annotated view fields to the views in its layout, sends taps on
 * the login button to login(), and clears those links again on unbind. The one-argument
 * constructor binds against the activity window's decor view, and the two-argument one does the
 * lookups, each of which fails if the id is missing or the view has the wrong type. unbind() may
 * run only once: a second call throws, because target has already been cleared.
 */
package com.jalvivio.schoolapp.login;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class OneTapLoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OneTapLoginActivity target;

  /**
   * Kept so unbind() can remove the click listener set on this view.
   */
  private View btnLoginView;

  @UiThread
  public OneTapLoginActivity_ViewBinding(OneTapLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneTapLoginActivity_ViewBinding(final OneTapLoginActivity target, View source) {
    super(target, source);

    this.target = target;

    target.eye_new_pw = Utils.findRequiredViewAsType(source, R.id.pe_new_password, "field 'eye_new_pw'", ImageView.class);
    target.img_org = Utils.findRequiredViewAsType(source, R.id.img_org, "field 'img_org'", CircleImageView.class);
    target.img_login = Utils.findRequiredViewAsType(source, R.id.img_login, "field 'img_login'", CircleImageView.class);
    target.tv_loginname = Utils.findRequiredViewAsType(source, R.id.tv_loginname, "field 'tv_loginname'", TextView.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    target.tv_logintype = Utils.findRequiredViewAsType(source, R.id.tv_logintype, "field 'tv_logintype'", TextView.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'login'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
    btnLoginView = view;
    // DebouncingOnClickListener ignores clicks that come too close together, so a quick double tap
    // does not send two login requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
  }

  @Override
  public void unbind() {
    OneTapLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eye_new_pw = null;
    target.img_org = null;
    target.img_login = null;
    target.tv_loginname = null;
    target.tv_mobile = null;
    target.tv_logintype = null;
    target.et_password = null;
    target.btn_login = null;

    // Removing the listener drops the reference to target that the anonymous listener holds.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;

    super.unbind();
  }
}
