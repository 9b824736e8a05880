/*
 * Binds the views of a management profile screen onto fields of its activity and wires click
 * handlers that call the activity's methods. The constructor first lets the base binding bind its
 * own views, then looks up each id under the source view, casts it and assigns it to the activity.
 * For each clickable id it also keeps the raw view in a private field. unbind reverses this: it
 * nulls the activity's fields, detaches every kept listener and then hands over to the base
 * unbind. unbind may run only once, because a second call throws.
 */
package com.jalvivio.schoolapp.profile.management;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class ManagementProfileActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held so unbind can reach the activity; the first unbind sets it to null, which is how a
   * repeated unbind is detected.
   */
  private ManagementProfileActivity target;

  /**
   * Each view* field keeps the clickable view found in the constructor so unbind can remove its
   * listener, even for go_back and layout_org, which have no field on the activity.
   */
  private View viewImgSwitchRole;
  private View viewTvEdit;
  private View viewEditEmail;
  private View viewEditGender;
  private View viewEditAddress;
  private View viewEditBloodGroup;
  private View viewTvLogout;
  private View viewGoBack;
  private View viewLayoutOrg;

  @UiThread
  public ManagementProfileActivity_ViewBinding(ManagementProfileActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity's
    // view tree; the content must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementProfileActivity_ViewBinding(final ManagementProfileActivity target,
      View source) {
    // The base binding runs first so the views it owns are bound before this class adds its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text only names the field in that error message.
    target.img_main_profile = Utils.findRequiredViewAsType(source, R.id.img_main_profile, "field 'img_main_profile'", CircleImageView.class);
    // The layout id img_profile feeds the field img_manage_profile, so renaming either side must
    // keep this pairing.
    target.img_manage_profile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'img_manage_profile'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_role = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tv_role'", TextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    target.tv_contact_number = Utils.findRequiredViewAsType(source, R.id.tv_contact_number, "field 'tv_contact_number'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_blood_group = Utils.findRequiredViewAsType(source, R.id.tv_blood_group, "field 'tv_blood_group'", TextView.class);
    target.tv_gender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tv_gender'", TextView.class);
    // A clickable view is looked up once, cast for the field and then reused for the listener; the
    // description names both the field and the method so a failed lookup reports both.
    view = Utils.findRequiredView(source, R.id.img_switch_role, "field 'img_switch_role' and method 'openRoleSwticher'");
    target.img_switch_role = Utils.castView(view, R.id.img_switch_role, "field 'img_switch_role'", ImageView.class);
    viewImgSwitchRole = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it after
    // the current one, so a quick double tap calls openRoleSwticher only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openRoleSwticher();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'editPressed'");
    target.tv_edit = Utils.castView(view, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    viewTvEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_email, "field 'edit_email' and method 'editEmail'");
    target.edit_email = Utils.castView(view, R.id.edit_email, "field 'edit_email'", ImageView.class);
    viewEditEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_gender, "field 'edit_gender' and method 'editGender'");
    target.edit_gender = Utils.castView(view, R.id.edit_gender, "field 'edit_gender'", ImageView.class);
    viewEditGender = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editGender();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_address, "field 'edit_address' and method 'editAddress'");
    target.edit_address = Utils.castView(view, R.id.edit_address, "field 'edit_address'", ImageView.class);
    viewEditAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_blood_group, "field 'edit_blood_group' and method 'editBloodGroup'");
    target.edit_blood_group = Utils.castView(view, R.id.edit_blood_group, "field 'edit_blood_group'", ImageView.class);
    viewEditBloodGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editBloodGroup();
      }
    });
    // Label views get no listener, so they need no view* field for cleanup.
    target.label_email_address = Utils.findRequiredViewAsType(source, R.id.label_email_address, "field 'label_email_address'", TextView.class);
    target.label_gender = Utils.findRequiredViewAsType(source, R.id.label_gender, "field 'label_gender'", TextView.class);
    target.label_contact_number = Utils.findRequiredViewAsType(source, R.id.label_contact_number, "field 'label_contact_number'", TextView.class);
    target.label_address = Utils.findRequiredViewAsType(source, R.id.label_address, "field 'label_address'", TextView.class);
    target.label_blood_group = Utils.findRequiredViewAsType(source, R.id.label_blood_group, "field 'label_blood_group'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tv_logout' and method 'logout'");
    target.tv_logout = Utils.castView(view, R.id.tv_logout, "field 'tv_logout'", TextView.class);
    viewTvLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
    target.ic_settings = Utils.findRequiredViewAsType(source, R.id.ic_settings, "field 'ic_settings'", CircleImageView.class);
    // go_back and layout_org bind only a method, so the activity needs no field for them, yet each
    // view is still kept for unbind.
    view = Utils.findRequiredView(source, R.id.go_back, "method 'goBack'");
    viewGoBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_org, "method 'openOrganization'");
    viewLayoutOrg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openOrganization();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and clearing the field before anything else makes a second unbind throw
    // instead of nulling fields that are already cleared.
    ManagementProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views of this layout.
    target.img_main_profile = null;
    target.img_manage_profile = null;
    target.tv_name = null;
    target.tv_role = null;
    target.tv_email = null;
    target.tv_contact_number = null;
    target.tv_address = null;
    target.tv_blood_group = null;
    target.tv_gender = null;
    target.img_switch_role = null;
    target.tv_edit = null;
    target.edit_email = null;
    target.edit_gender = null;
    target.edit_address = null;
    target.edit_blood_group = null;
    target.label_email_address = null;
    target.label_gender = null;
    target.label_contact_number = null;
    target.label_address = null;
    target.label_blood_group = null;
    target.tv_logout = null;
    target.ic_settings = null;

    // Each listener captured the final target in the constructor, so removing it breaks the
    // reference from the view back to the activity.
    viewImgSwitchRole.setOnClickListener(null);
    viewImgSwitchRole = null;
    viewTvEdit.setOnClickListener(null);
    viewTvEdit = null;
    viewEditEmail.setOnClickListener(null);
    viewEditEmail = null;
    viewEditGender.setOnClickListener(null);
    viewEditGender = null;
    viewEditAddress.setOnClickListener(null);
    viewEditAddress = null;
    viewEditBloodGroup.setOnClickListener(null);
    viewEditBloodGroup = null;
    viewTvLogout.setOnClickListener(null);
    viewTvLogout = null;
    viewGoBack.setOnClickListener(null);
    viewGoBack = null;
    viewLayoutOrg.setOnClickListener(null);
    viewLayoutOrg = null;

    // The base unbind runs last, after this class has cleared its own state, which mirrors the
    // constructor's order.
    super.unbind();
  }
}
