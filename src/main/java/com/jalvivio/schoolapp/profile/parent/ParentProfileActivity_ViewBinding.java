/*
 * Binds ParentProfileActivity's view fields and click handlers to the views of its layout, and
 * removes those links again on unbind. The constructor looks up each view under the source root
 * and stores it in the matching activity field. Clickable views also get a debounced listener that
 * calls an activity method, and each of those views is kept in one of this object's own fields so
 * unbind can detach its listener later. The superclass constructor runs before any lookup here,
 * and super.unbind runs after everything here is cleared. Unbind works once only: it throws if
 * target is already null.
 */
package com.jalvivio.schoolapp.profile.parent;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class ParentProfileActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held from construction until unbind; unbind sets it to null and checks it to refuse a second
   * call.
   */
  private ParentProfileActivity target;

  /**
   * Keeps the img_switch_role view so unbind can remove its click listener.
   */
  private View view2131231309;

  /**
   * Keeps the tv_edit view for listener removal on unbind.
   */
  private View view2131231904;

  /**
   * Keeps the edit_email view for listener removal on unbind.
   */
  private View view2131231102;

  private View view2131231103;

  private View view2131231100;

  private View view2131231101;

  /**
   * Keeps the tv_logout view for listener removal on unbind.
   */
  private View view2131231965;

  /**
   * Keeps the go_back view; no activity field holds it, so this is the only reference used to
   * clear its listener.
   */
  private View view2131231193;

  /**
   * Keeps the layout_org view; like go_back, it has a click handler but no activity field.
   */
  private View view2131231407;

  /**
   * Uses the activity window's decor view as the root, so ids are searched across the whole window
   * content.
   */
  @UiThread
  public ParentProfileActivity_ViewBinding(ParentProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentProfileActivity_ViewBinding(final ParentProfileActivity target, View source) {
    // The base binding is set up before this class looks up any of its own views.
    super(target, source);

    this.target = target;

    // Scratch slot reused for each clickable view between lookup, cast and storing into its own
    // field.
    View view;
    // findRequiredViewAsType fails with the quoted description if the id is missing under source
    // or the view is not of the given class, so a layout mismatch surfaces here rather than as a
    // later null field.
    target.img_main_profile = Utils.findRequiredViewAsType(source, R.id.img_main_profile, "field 'img_main_profile'", CircleImageView.class);
    target.img_org_profile = Utils.findRequiredViewAsType(source, R.id.img_org_profile, "field 'img_org_profile'", CircleImageView.class);
    target.ic_settings = Utils.findRequiredViewAsType(source, R.id.ic_settings, "field 'ic_settings'", CircleImageView.class);
    target.tv_org_name = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tv_org_name'", TextView.class);
    target.tv_municipality_district = Utils.findRequiredViewAsType(source, R.id.tv_municipality_district, "field 'tv_municipality_district'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_guardian_name = Utils.findRequiredViewAsType(source, R.id.tv_guardian_name, "field 'tv_guardian_name'", TextView.class);
    target.tv_class_section = Utils.findRequiredViewAsType(source, R.id.tv_class_section, "field 'tv_class_section'", TextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    target.tv_contact_number = Utils.findRequiredViewAsType(source, R.id.tv_contact_number, "field 'tv_contact_number'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_blood_group = Utils.findRequiredViewAsType(source, R.id.tv_blood_group, "field 'tv_blood_group'", TextView.class);
    target.tv_gender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tv_gender'", TextView.class);
    // Clickable views are fetched once as plain View and then cast, so the activity field and the
    // click listener share a single lookup.
    view = Utils.findRequiredView(source, R.id.img_switch_role, "field 'img_switch_role' and method 'openRoleSwticher'");
    target.img_switch_role = Utils.castView(view, R.id.img_switch_role, "field 'img_switch_role'", ImageView.class);
    view2131231309 = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main thread
    // runs, so a quick double tap calls openRoleSwticher only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openRoleSwticher();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'editPressed'");
    target.tv_edit = Utils.castView(view, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    view2131231904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_email, "field 'edit_email' and method 'editEmail'");
    target.edit_email = Utils.castView(view, R.id.edit_email, "field 'edit_email'", ImageView.class);
    view2131231102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_gender, "field 'edit_gender' and method 'editGender'");
    target.edit_gender = Utils.castView(view, R.id.edit_gender, "field 'edit_gender'", ImageView.class);
    view2131231103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editGender();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_address, "field 'edit_address' and method 'editAddress'");
    target.edit_address = Utils.castView(view, R.id.edit_address, "field 'edit_address'", ImageView.class);
    view2131231100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_blood_group, "field 'edit_blood_group' and method 'editBloodGroup'");
    target.edit_blood_group = Utils.castView(view, R.id.edit_blood_group, "field 'edit_blood_group'", ImageView.class);
    view2131231101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editBloodGroup();
      }
    });
    target.label_guardian_name = Utils.findRequiredViewAsType(source, R.id.label_guardian_name, "field 'label_guardian_name'", TextView.class);
    target.label_email_address = Utils.findRequiredViewAsType(source, R.id.label_email_address, "field 'label_email_address'", TextView.class);
    target.label_gender = Utils.findRequiredViewAsType(source, R.id.label_gender, "field 'label_gender'", TextView.class);
    target.label_contact_number = Utils.findRequiredViewAsType(source, R.id.label_contact_number, "field 'label_contact_number'", TextView.class);
    target.label_address = Utils.findRequiredViewAsType(source, R.id.label_address, "field 'label_address'", TextView.class);
    target.label_blood_group = Utils.findRequiredViewAsType(source, R.id.label_blood_group, "field 'label_blood_group'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tv_logout' and method 'logout'");
    target.tv_logout = Utils.castView(view, R.id.tv_logout, "field 'tv_logout'", TextView.class);
    view2131231965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
    // go_back and layout_org only get click handlers and are not stored into the activity, which
    // is why unbind nulls no activity field for them.
    view = Utils.findRequiredView(source, R.id.go_back, "method 'goBack'");
    view2131231193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_org, "method 'openOrg'");
    view2131231407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openOrg();
      }
    });
  }

  @Override
  public void unbind() {
    ParentProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a second unbind call fails at the check above.
    this.target = null;

    // Nulling every bound field drops the activity's references to the view hierarchy.
    target.img_main_profile = null;
    target.img_org_profile = null;
    target.ic_settings = null;
    target.tv_org_name = null;
    target.tv_municipality_district = null;
    target.tv_name = null;
    target.tv_guardian_name = null;
    target.tv_class_section = null;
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
    target.label_guardian_name = null;
    target.label_email_address = null;
    target.label_gender = null;
    target.label_contact_number = null;
    target.label_address = null;
    target.label_blood_group = null;
    target.tv_logout = null;

    // Each anonymous listener holds target, so its listener is set to null before the view
    // reference is dropped; otherwise the view tree would keep the activity reachable.
    view2131231309.setOnClickListener(null);
    view2131231309 = null;
    view2131231904.setOnClickListener(null);
    view2131231904 = null;
    view2131231102.setOnClickListener(null);
    view2131231102 = null;
    view2131231103.setOnClickListener(null);
    view2131231103 = null;
    view2131231100.setOnClickListener(null);
    view2131231100 = null;
    view2131231101.setOnClickListener(null);
    view2131231101 = null;
    view2131231965.setOnClickListener(null);
    view2131231965 = null;
    view2131231193.setOnClickListener(null);
    view2131231193 = null;
    view2131231407.setOnClickListener(null);
    view2131231407 = null;

    // Base bindings are released last, the reverse of construction order.
    super.unbind();
  }
}
