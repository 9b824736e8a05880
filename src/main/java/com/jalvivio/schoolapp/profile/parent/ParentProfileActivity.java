/*
 * Shows a parent's profile, covering the student, the guardian and the organization, from values
 * held in shared preferences. It also lets the user switch role, log out, open settings or the
 * organization page, and edit email, address, blood group and gender. activityCreated hides the
 * edit icons and fills the views. editPressed toggles the four icons, and each icon opens a text
 * or spinner dialog. On a successful save the dialog callback writes the new value to both the
 * view and the matching preference, so the screen and the stored profile agree.
 */
package com.jalvivio.schoolapp.profile.parent;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.login.LoginActivity;
import com.jalvivio.schoolapp.multiplelogin.MultipleLoginSelectorActivity;
import com.jalvivio.schoolapp.organizationprofile.OrganizationProfileActivity;
import com.jalvivio.schoolapp.profile.profileeditdialog.ProfileEditDialog;
import com.jalvivio.schoolapp.profile.profileeditdialog.ProfileEditInterface;
import com.jalvivio.schoolapp.profile.profileeditdialog.ProfileEditSpinnerDialog;
import com.jalvivio.schoolapp.settings.SettingActivity1;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.yesnodialog.CustomYesNoDialog;
import com.jalvivio.schoolapp.utils.customdialogs.yesnodialog.OnDialogSelect;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;

import de.hdodenhof.circleimageview.CircleImageView;

public class ParentProfileActivity extends BaseActivity {
    @BindView(R.id.img_main_profile)
    CircleImageView img_main_profile;
    @BindView(R.id.img_org_profile)
    CircleImageView img_org_profile;
    @BindView(R.id.tv_org_name)
    TextView tv_org_name;
    @BindView(R.id.tv_municipality_district)
    TextView tv_municipality_district;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.img_switch_role)
    ImageView img_switch_role;
    @BindView(R.id.tv_edit)
    TextView tv_edit;

    @BindView(R.id.edit_email)
    ImageView edit_email;
    @BindView(R.id.edit_gender)
    ImageView edit_gender;
    @BindView(R.id.edit_address)
    ImageView edit_address;
    @BindView(R.id.edit_blood_group)
    ImageView edit_blood_group;
    @BindView(R.id.tv_guardian_name)
    TextView tv_guardian_name;

    @BindView(R.id.tv_email)
    TextView tv_email;
    @BindView(R.id.tv_contact_number)
    TextView tv_contact_number;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_blood_group)
    TextView tv_blood_group;
    @BindView(R.id.tv_gender)
    TextView tv_gender;
    @BindView(R.id.tv_class_section)
    TextView tv_class_section;

    @BindView(R.id.label_email_address)
    TextView label_email_address;
    @BindView(R.id.label_gender)
    TextView label_gender;
    @BindView(R.id.label_contact_number)
    TextView label_contact_number;
    @BindView(R.id.label_address)
    TextView label_address;
    @BindView(R.id.label_blood_group)
    TextView label_blood_group;
    @BindView(R.id.label_guardian_name)
    TextView label_guardian_name;
    @BindView(R.id.tv_logout)
    TextView tv_logout;
    @BindView(R.id.ic_settings)
    CircleImageView ic_settings;

    /**
     * Tracks whether the four edit icons are visible; it starts false to match hideEdits in
     * activityCreated, and editPressed flips it on each tap.
     */
    boolean showEdit = false;

    @Override
    protected void activityCreated() {
        // hideEdits runs before setupViews so that hidden icons and showEdit being false agree
        // from the start.
        pageTitle("Profile", false);
        hideEdits();
        setupViews();
    }

    private void setupViews() {
        // change views as per language
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
            // Only the exact value "nepali" swaps these texts; any other language keeps the
            // layout's own text.
            label_email_address.setText(NepaliLanguage.emailAddress);
            label_gender.setText(NepaliLanguage.gender);
            label_contact_number.setText(NepaliLanguage.contactNumber);
            label_address.setText(NepaliLanguage.address);
            label_blood_group.setText(NepaliLanguage.bloodGroup);
            label_guardian_name.setText(NepaliLanguage.guardian);
            tv_logout.setText(NepaliLanguage.logout);
            tv_edit.setText(NepaliLanguage.edit);
        }
        // images
        Glide.with(getActivityContext()).load(SharedPrefsHelper.getSharedPreferences(getActivityContext(),
                SharedKeys.Photo, ""))
                .apply(RequestOptions.placeholderOf(R.drawable.ic_student)).into(img_main_profile);
        // Follows the same pattern as the student photo: the organization logo is loaded with a
        // banner placeholder shown while it loads.
        Glide.with(getActivityContext()).load(SharedPrefsHelper.getSharedPreferences(getActivityContext(),
                SharedKeys.OrganizationLogo, ""))
                .apply(RequestOptions.placeholderOf(R.drawable.testbanner)).into(img_org_profile);
        //text
        tv_org_name.setText(getPref(SharedKeys.OrganizationName));
        tv_municipality_district.setText(getPref(SharedKeys.OrganizationMunicipality));
        // The name line shows the student, while the guardian line joins the stored first and last
        // names with one space.
        tv_name.setText(getPref(SharedKeys.Studentname));
        tv_guardian_name.setText(SharedPrefsHelper.getSharedPreferences(getActivityContext(),
                SharedKeys.FirstName, "") + " " + SharedPrefsHelper.getSharedPreferences(getActivityContext(),
                SharedKeys.LastName, ""));

        tv_contact_number.setText(getPref(SharedKeys.MobileNumber));
        tv_email.setText(getPref(SharedKeys.Email));
        tv_address.setText(getPref(SharedKeys.Pfulladdress));
        tv_blood_group.setText(getPref(SharedKeys.Bloodgroup));
        tv_gender.setText(getPref(SharedKeys.Gender));
        // Produces, for example, "Five (A)" when the class name is Five and the section is A.
        tv_class_section.setText(getPref(SharedKeys.Classname)+" ("+getPref(SharedKeys.Sectionname)+")");

        // Settings opens through a plain listener set here rather than through an @OnClick method.
        ic_settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), SettingActivity1.class));
            }
        });

        // show multiple role panel
        if (getPref(SharedKeys.IsMultipleLogin).equals("y")) {
            // Role switching is offered only when the stored flag is exactly "y"; otherwise the
            // icon is removed from the layout.
            img_switch_role.setVisibility(View.VISIBLE);
        } else {
            img_switch_role.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.img_switch_role)
    public void openRoleSwticher() {
        startActivity(new Intent(
                getApplicationContext(), MultipleLoginSelectorActivity.class
        ));
    }

    @OnClick(R.id.tv_logout)
    public void logout() {
        // Nothing is cleared unless onYes runs; onNo leaves the session as it is.
        new CustomYesNoDialog(ParentProfileActivity.this, "Are you sure you want to logout?", new OnDialogSelect() {
            @Override
            public void onYes() {
                // Clear all saved preferences
                SharedPrefsHelper.clearAll(getActivityContext());
                SharedPrefsHelper.setSharedPreferences(getActivityContext(), SharedKeys.IsLanguageSelected, "y");
                SharedPrefsHelper.setSharedPreferences(getActivityContext(), SharedKeys.SelectedLanguage, AppController.current_language);
                // Every stored preference is cleared before the login screen starts, photo paths
                // included; only the language choice is written back.
                finish();
                Intent i = new Intent(getActivityContext(), LoginActivity.class);
                // CLEAR_TASK together with NEW_TASK starts LoginActivity as the root of a fresh
                // task, removing every earlier activity, so Back cannot return to the profile.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                finish();
            }

            @Override
            public void onNo() {

            }
        });
    }

    /**
     * Overrides the base class's goBack and is also bound to go_back, so both routes simply close
     * this screen.
     */
    @Override
    @OnClick(R.id.go_back)
    public void goBack() {
        finish();
    }

    @OnClick(R.id.edit_email)
    public void editEmail() {
        // The view's current text becomes the editor's starting value; the key must match a case
        // in openEditor's success switch, or neither the view nor the preference is updated.
        openEditor("email", tv_email.getText().toString(), R.drawable.ic_email);
    }

    @OnClick(R.id.edit_blood_group)
    public void editBloodGroup() {
        // Spinner editors receive an empty current value; blood group and gender differ only in
        // key and icon.
        openSpinnerEditor("bloodgroup", R.drawable.ic_blood);
    }

    @OnClick(R.id.edit_address)
    public void editAddress() {
        openEditor("localaddress", tv_address.getText().toString(), R.drawable.ic_location);
    }

    @OnClick(R.id.edit_gender)
    public void editGender() {
        openSpinnerEditor("gender", R.drawable.ic_gender);
    }

    public void openSpinnerEditor(String key, int icon) {
        // Every callback dismisses the progress dialog first, so success, failure and cancel all
        // end the loading state.
        new ProfileEditSpinnerDialog(key, "", icon, getActivityContext(), new ProfileEditInterface() {
            @Override
            public void onSaveSuccess(String key, String msg) {
                CustomProgressDialog.dismissDialog();
                // The key returned in the callback chooses which view and preference to update;
                // any other key falls through the switch and changes nothing.
                switch (key) {
                    case "bloodgroup":
                        tv_blood_group.setText(msg);
                        setPref(SharedKeys.Bloodgroup, msg);
                        break;
                    case "gender":
                        tv_gender.setText(msg);
                        setPref(SharedKeys.Gender, msg);
                        break;
                }
            }

            @Override
            public void onSaveFailure(String msg) {
                CustomProgressDialog.dismissDialog();
                // On failure the message appears in an OkDialog, and the view and stored value
                // stay unchanged.
                new OkDialog(msg, getActivityContext());
            }

            @Override
            public void onSaveCancel() {
                CustomProgressDialog.dismissDialog();
            }
        });
    }

    /**
     * The same flow serves the free-text fields, where the keys "email" and "localaddress" map to
     * SharedKeys.Email and SharedKeys.Pfulladdress.
     */
    public void openEditor(String key, String value, int icon) {
        new ProfileEditDialog(key, value, icon, getActivityContext(), new ProfileEditInterface() {
            @Override
            public void onSaveSuccess(String key, String msg) {
                CustomProgressDialog.dismissDialog();
                switch (key) {
                    case "email":
                        tv_email.setText(msg);
                        setPref(SharedKeys.Email, msg);
                        break;
                    case "localaddress":
                        tv_address.setText(msg);
                        setPref(SharedKeys.Pfulladdress, msg);
                        break;
                }
            }

            @Override
            public void onSaveFailure(String msg) {
                CustomProgressDialog.dismissDialog();
                new OkDialog(msg, getActivityContext());
            }

            @Override
            public void onSaveCancel() {
                CustomProgressDialog.dismissDialog();

            }
        });
    }

    @OnClick(R.id.tv_edit)
    public void editPressed() {
        // When the icons are hidden, the button reads Done (Nepali if selected) and all four icons
        // appear; the next tap restores the edit label and hides them.
        if (!showEdit) {
            if (getPref(SharedKeys.SelectedLanguage).equals("nepali"))
                tv_edit.setText(NepaliLanguage.done);
            else tv_edit.setText("Done");
            edit_address.setVisibility(View.VISIBLE);
            edit_blood_group.setVisibility(View.VISIBLE);
            edit_email.setVisibility(View.VISIBLE);
            edit_gender.setVisibility(View.VISIBLE);
            showEdit = true;
        } else {
            if (getPref(SharedKeys.SelectedLanguage).equals("nepali"))
                tv_edit.setText(NepaliLanguage.edit);
            else tv_edit.setText("Edit Profile");
            // Reusing hideEdits keeps the icons hidden here the same as those hidden at start.
            hideEdits();
            showEdit = false;
        }
    }

    /**
     * Also called from activityCreated before setupViews, so it must only touch the four edit
     * icons.
     */
    public void hideEdits() {
        edit_address.setVisibility(View.GONE);
        edit_blood_group.setVisibility(View.GONE);
        edit_email.setVisibility(View.GONE);
        edit_gender.setVisibility(View.GONE);
    }


    @OnClick(R.id.layout_org)
    public void openOrg() {
        // layout_org opens the organization profile page.
        startActivity(new Intent(getActivityContext(), OrganizationProfileActivity.class));
    }


    @Override
    public Activity getActivityContext() {
        // Returns the activity itself, so dialogs, Glide and preference calls get an activity
        // context rather than the application context.
        return this;
    }

    @Override
    public int myLayout() {
        // This layout must contain every id used by the @BindView and @OnClick annotations above.
        return R.layout.activity_parent_profile1;
    }
}
