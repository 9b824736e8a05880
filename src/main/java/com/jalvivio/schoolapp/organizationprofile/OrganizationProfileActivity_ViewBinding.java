/*
 * Connects OrganizationProfileActivity's ButterKnife fields to the views of its layout and later
 * releases them. The constructor first lets the base binding handle the BaseActivity fields. It
 * then looks up each id in the given root view, which is the window's decor view by default.
 * unbind clears the same fields once and then lets the base class clear its own.
 */
package com.jalvivio.schoolapp.organizationprofile;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class OrganizationProfileActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OrganizationProfileActivity target;

  @UiThread
  public OrganizationProfileActivity_ViewBinding(OrganizationProfileActivity target) {
    // Uses the activity's whole window as the search root, so the content layout has to be set
    // before binding or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrganizationProfileActivity_ViewBinding(OrganizationProfileActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has another type. A layout edit that drops one of these ids therefore breaks the screen
    // at start-up.
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.layout_profile = Utils.findRequiredViewAsType(source, R.id.layout_profile, "field 'layout_profile'", LinearLayout.class);
    target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", ImageView.class);
    target.tv_org_name = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tv_org_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    target.tv_website = Utils.findRequiredViewAsType(source, R.id.tv_website, "field 'tv_website'", TextView.class);
    target.tv_principal = Utils.findRequiredViewAsType(source, R.id.tv_principal, "field 'tv_principal'", TextView.class);
    target.tv_established = Utils.findRequiredViewAsType(source, R.id.tv_established, "field 'tv_established'", TextView.class);
  }

  @Override
  public void unbind() {
    OrganizationProfileActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the activity drop its view references; activity code running after
    // this sees null views.
    target.loader = null;
    target.error_view = null;
    target.layout_profile = null;
    target.img_logo = null;
    target.tv_org_name = null;
    target.tv_address = null;
    target.tv_phone = null;
    target.tv_email = null;
    target.tv_website = null;
    target.tv_principal = null;
    target.tv_established = null;

    super.unbind();
  }
}
