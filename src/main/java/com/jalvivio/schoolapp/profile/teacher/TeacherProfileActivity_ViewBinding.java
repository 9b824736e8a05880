/*
 * Connects TeacherProfileActivity's annotated fields and click handlers to the views under a root
 * view. Each field is looked up by id in source; a missing id or a wrong view type fails straight
 * away with an error naming the field or method. Views that carry a click handler are also kept in
 * private fields. Each gets a DebouncingOnClickListener that calls the matching target method.
 * unbind clears every target field, detaches every stored listener and then passes on to the base
 * binding. It can run only once.
 */
package com.jalvivio.schoolapp.profile.teacher;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Extends the base binding, so any views bound by BaseActivity are set up by super first and
 * released by super.unbind last.
 */
public class TeacherProfileActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared by unbind; null here is how a second unbind is detected.
   */
  private TeacherProfileActivity target;

  /**
   * This field and the eight like it hold the clickable views, so unbind can remove their
   * listeners later. Two of them, go_back and layout_org, have no matching field on the activity.
   */
  private View view2131231309;

  private View view2131231099;

  private View view2131231102;

  private View view2131231103;

  private View view2131231100;

  private View view2131231101;

  private View view2131231965;

  private View view2131231193;

  private View view2131231407;

  /**
   * The activity form binds against the window's decor view, so every id is searched in the whole
   * window.
   */
  @UiThread
  public TeacherProfileActivity_ViewBinding(TeacherProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherProfileActivity_ViewBinding(final TeacherProfileActivity target, View source) {
    // The base binding runs first, before any of this class's fields are set.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is absent or the view is
    // not of the given class.
    target.img_main_profile = Utils.findRequiredViewAsType(source, R.id.img_main_profile, "field 'img_main_profile'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.accounttxt = Utils.findRequiredViewAsType(source, R.id.accounttxt, "field 'accounttxt'", TextView.class);
    target.tv_role = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tv_role'", TextView.class);
    target.img_profile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'img_profile'", ImageView.class);
    target.tv_org_name = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tv_org_name'", TextView.class);
    target.tv_municipality_district = Utils.findRequiredViewAsType(source, R.id.tv_municipality_district, "field 'tv_municipality_district'", TextView.class);
    target.tv_class_section = Utils.findRequiredViewAsType(source, R.id.tv_class_section, "field 'tv_class_section'", TextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    target.tv_contact_number = Utils.findRequiredViewAsType(source, R.id.tv_contact_number, "field 'tv_contact_number'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_blood_group = Utils.findRequiredViewAsType(source, R.id.tv_blood_group, "field 'tv_blood_group'", TextView.class);
    target.tv_gender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tv_gender'", TextView.class);
    // Because this view needs both a field and a click method, it is found untyped first, cast
    // separately, then kept for unbind.
    view = Utils.findRequiredView(source, R.id.img_switch_role, "field 'img_switch_role' and method 'openRoleSwticher'");
    target.img_switch_role = Utils.castView(view, R.id.img_switch_role, "field 'img_switch_role'", ImageView.class);
    view2131231309 = view;
    // The debouncing listener drops repeat clicks that come in quick succession, so a double tap
    // opens the role selector only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openRoleSwticher();
      }
    });
    // Fills the activity's tv_edit field from the view with id edit; the field and id names
    // differ.
    target.tv_edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'tv_edit'", ImageView.class);
    // The edit button's click goes to editPressed, which switches edit mode on and off.
    view = Utils.findRequiredView(source, R.id.editTxt, "field 'editTxt' and method 'editPressed'");
    target.editTxt = Utils.castView(view, R.id.editTxt, "field 'editTxt'", TextView.class);
    view2131231099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editPressed();
      }
    });
    // Each of the four per-field edit icons is wired the same way: found, cast to ImageView,
    // stored, and sent to its own edit method.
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
    target.label_email_address = Utils.findRequiredViewAsType(source, R.id.label_email_address, "field 'label_email_address'", TextView.class);
    target.label_gender = Utils.findRequiredViewAsType(source, R.id.label_gender, "field 'label_gender'", TextView.class);
    target.label_contact_number = Utils.findRequiredViewAsType(source, R.id.label_contact_number, "field 'label_contact_number'", TextView.class);
    target.label_address = Utils.findRequiredViewAsType(source, R.id.label_address, "field 'label_address'", TextView.class);
    target.label_blood_group = Utils.findRequiredViewAsType(source, R.id.label_blood_group, "field 'label_blood_group'", TextView.class);
    // The logout text view is both a field and a click target; its click goes to logout, which
    // asks for confirmation.
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tv_logout' and method 'logout'");
    target.tv_logout = Utils.castView(view, R.id.tv_logout, "field 'tv_logout'", TextView.class);
    view2131231965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
    // The settings icon is only bound as a field; its click listener is set in the activity's
    // setupViews.
    target.my_profile_setting = Utils.findRequiredViewAsType(source, R.id.ic_settings, "field 'my_profile_setting'", ImageView.class);
    // This view has no field on the activity, only a click handler, so the binding's own field is
    // the sole reference used to detach it.
    view = Utils.findRequiredView(source, R.id.go_back, "method 'goBack'");
    view2131231193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    // Same pattern as go_back: the organization block is found only to attach its click handler.
    view = Utils.findRequiredView(source, R.id.layout_org, "method 'openOrganizationDetail'");
    view2131231407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openOrganizationDetail();
      }
    });
  }

  /**
   * Must be called at most once; a second call throws because target has already been cleared.
   */
  @Override
  public void unbind() {
    TeacherProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means the check above fails on any later call, even if the cleanup
    // below throws.
    this.target = null;

    // Setting every bound field on the activity to null releases its view references; the activity
    // must not touch these fields after unbind.
    target.img_main_profile = null;
    target.tv_name = null;
    target.accounttxt = null;
    target.tv_role = null;
    target.img_profile = null;
    target.tv_org_name = null;
    target.tv_municipality_district = null;
    target.tv_class_section = null;
    target.tv_email = null;
    target.tv_contact_number = null;
    target.tv_address = null;
    target.tv_blood_group = null;
    target.tv_gender = null;
    target.img_switch_role = null;
    target.tv_edit = null;
    target.editTxt = null;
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
    target.my_profile_setting = null;

    // Each stored view gets its listener removed before its reference is dropped, so a later click
    // cannot reach the activity.
    view2131231309.setOnClickListener(null);
    view2131231309 = null;
    view2131231099.setOnClickListener(null);
    view2131231099 = null;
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

    // The base binding is released last, after this class's own references are gone.
    super.unbind();
  }
}
