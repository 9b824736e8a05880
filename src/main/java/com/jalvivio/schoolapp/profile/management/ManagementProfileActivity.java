/*
 * Shows the signed-in management user's profile from stored preferences and lets them edit four
 * fields, switch roles, open settings or the organization page, and log out. activityCreated hides
 * the edit icons and then fills the views through setupViews. The edit icons lead to
 * ProfileEditDialog or ProfileEditSpinnerDialog. On success each dialog updates both the TextView
 * and the stored preference, so the next visit to the screen shows the saved value. The showEdit
 * flag keeps the Edit button's label and the icons' visibility in step.
 */
package com.jalvivio.schoolapp.profile.management;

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
import com.jalvivio.schoolapp.login.savedlogins.SavedLoginsActivity;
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

public class ManagementProfileActivity extends BaseActivity {

    @BindView(R.id.ic_settings)
    CircleImageView ic_settings;

    @BindView(R.id.tv_logout)
    TextView tv_logout;

    @BindView(R.id.tv_edit)
    TextView tv_edit;

    @BindView(R.id.img_profile)
    CircleImageView img_manage_profile;

    @BindView(R.id.img_main_profile)
    CircleImageView img_main_profile;

    @BindView(R.id.tv_email)
    TextView tv_email;

    @BindView(R.id.tv_contact_number)
    TextView tv_contact_number;

    @BindView(R.id.tv_address)
    TextView tv_address;

    @BindView(R.id.tv_gender)
    TextView tv_gender;

    @BindView(R.id.tv_blood_group)
    TextView tv_blood_group;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_role)
    TextView tv_role;

    @BindView(R.id.img_switch_role)
    ImageView img_switch_role;

    @BindView(R.id.edit_email)
    ImageView edit_email;

    @BindView(R.id.edit_address)
    ImageView edit_address;

    @BindView(R.id.edit_gender)
    ImageView edit_gender;

    @BindView(R.id.edit_blood_group)
    ImageView edit_blood_group;

    @BindView(R.id.label_email_address)
    TextView label_email_address;

    @BindView(R.id.label_address)
    TextView label_address;

    @BindView(R.id.label_gender)
    TextView label_gender;

    @BindView(R.id.label_blood_group)
    TextView label_blood_group;

    @BindView(R.id.label_contact_number)
    TextView label_contact_number;

    /**
     * True while the edit icons are showing; only editPressed flips it.
     */
    boolean showEdit = false;

    @Override
    protected void activityCreated() {
        pageTitle("My Profile", true);
        // The icons start hidden so the screen opens read-only; editPressed reveals them.
        hideEdits();
        setupViews();
    }

    private void setupViews() {
        // Only the value "nepali" swaps the static labels; any other value keeps the labels from
        // the layout.
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
            label_email_address.setText(NepaliLanguage.emailAddress);
            label_gender.setText(NepaliLanguage.gender);
            label_contact_number.setText(NepaliLanguage.contactNumber);
            label_address.setText(NepaliLanguage.address);
            label_blood_group.setText(NepaliLanguage.bloodGroup);
            tv_logout.setText(NepaliLanguage.logout);
            tv_edit.setText(NepaliLanguage.edit);
        }

        // With no stored photo the URL is the empty string, and the student placeholder stays in
        // place.
        Glide.with(getActivityContext()).load(SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.ProfilePhoto, ""))
                .apply(RequestOptions.placeholderOf(R.drawable.ic_student)).into(img_main_profile);

        // Missing names read as empty strings, so with neither name stored the header shows a
        // single space.
        String fullName = SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.FirstName, "") + " " +
                SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.LastName, "");

        tv_name.setText(fullName);
        tv_role.setText("Management");
        tv_blood_group.setText(getPref(SharedKeys.UserBloodGroup));
        tv_address.setText(getPref(SharedKeys.UserLocalAddress));
        tv_contact_number.setText(getPref(SharedKeys.MobileNumber));
        tv_gender.setText(getPref(SharedKeys.Gender));
        tv_email.setText(getPref(SharedKeys.Email));

        // The profile image and the settings icon open the same settings screen.
        img_manage_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), SettingActivity1.class));
            }
        });

        ic_settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), SettingActivity1.class));
            }
        });

        // Only the exact value "y" shows the role switcher; anything else removes it from the
        // layout.
        if (getPref(SharedKeys.IsMultipleLogin).equals("y")) {
            img_switch_role.setVisibility(View.VISIBLE);
        } else {
            img_switch_role.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.img_switch_role)
    public void openRoleSwticher() {
        startActivity(new Intent(getApplicationContext(), MultipleLoginSelectorActivity.class));
    }

    @OnClick(R.id.tv_logout)
    public void logout() {
        // Preferences are cleared only after the user confirms; choosing no leaves everything as
        // it is.
        new CustomYesNoDialog(ManagementProfileActivity.this, "Are you sure you want to logout?", new OnDialogSelect() {
            @Override
            public void onYes() {
                // clearAll wipes the language choice too, so the next two lines store it again
                // from AppController.current_language, and the login screen then skips language
                // selection.
                SharedPrefsHelper.clearAll(getActivityContext());
                SharedPrefsHelper.setSharedPreferences(getActivityContext(), SharedKeys.IsLanguageSelected, "y");
                SharedPrefsHelper.setSharedPreferences(getActivityContext(), SharedKeys.SelectedLanguage, AppController.current_language);
                finish();

                if ("152".equals("32")) {
                    Intent intent = new Intent(getActivityContext(), SavedLoginsActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    getActivityContext().startActivity(intent);
                    getActivityContext().finish();
                } else {
                    Intent intent = new Intent(getActivityContext(), LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // This second setFlags call sets the flags that take effect. CLEAR_TASK with
                    // NEW_TASK starts the login screen as the only activity in a new task, so Back
                    // cannot return to the profile.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    getActivityContext().startActivity(intent);
                    getActivityContext().finish();
                }
            }

            @Override
            public void onNo() {

            }
        });
    }

    @Override
    @OnClick(R.id.go_back)
    public void goBack() {
        finish();
    }

    @OnClick(R.id.edit_email)
    public void editEmail() {
        // The current text is passed in so the dialog opens pre-filled; the title string is also
        // the key checked in onSaveSuccess.
        openEditor("email", tv_email.getText().toString(), R.drawable.ic_email);
    }

    @OnClick(R.id.edit_blood_group)
    public void editBloodGroup() {
        // The spinner dialog gets an empty starting value, so the current blood group is not
        // preselected.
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

    /**
     * title must be "gender" or "bloodgroup". The same string comes back in onSaveSuccess, and any
     * other value closes the progress dialog without updating the screen.
     */
    public void openSpinnerEditor(String title, int icon) {
        new ProfileEditSpinnerDialog(title, "", icon, getActivityContext(), new ProfileEditInterface() {
            @Override
            public void onSaveSuccess(String title, String string) {
                // The progress dialog is dismissed on all three outcomes, so it cannot stay on
                // screen after the dialog closes.
                CustomProgressDialog.dismissDialog();
                switch (title) {
                    case "gender":
                        tv_gender.setText(string);
                        setPref(SharedKeys.Gender, string);
                        break;
                    case "bloodgroup":
                        tv_blood_group.setText(string);
                        setPref(SharedKeys.UserBloodGroup, string);
                        break;
                }
            }

            @Override
            public void onSaveFailure(String string) {
                CustomProgressDialog.dismissDialog();
                // The failure message from the dialog is shown unchanged in an OK dialog; the view
                // and preference keep their old values.
                new OkDialog(string, getActivityContext());
            }

            @Override
            public void onSaveCancel() {
                CustomProgressDialog.dismissDialog();
            }
        });
    }

    /**
     * title must be "email" or "localaddress"; any other key is saved by the dialog but not
     * reflected here or in preferences.
     */
    public void openEditor(String title, String value, int iconRes) {
        new ProfileEditDialog(title, value, iconRes, getActivityContext(), new ProfileEditInterface() {
            @Override
            public void onSaveSuccess(String title, String string) {
                CustomProgressDialog.dismissDialog();
                switch (title) {
                    case "email":
                        tv_email.setText(string);
                        // The preference is stored too, so setupViews shows the new value next
                        // time.
                        setPref(SharedKeys.Email, string);
                        break;

                    case "localaddress":
                        tv_address.setText(string);
                        setPref(SharedKeys.UserLocalAddress, string);
                        break;
                }
            }

            @Override
            public void onSaveFailure(String string) {
                CustomProgressDialog.dismissDialog();
                new OkDialog(string, getActivityContext());
            }

            @Override
            public void onSaveCancel() {
                CustomProgressDialog.dismissDialog();
            }
        });
    }

    @OnClick(R.id.tv_edit)
    public void editPressed() {
        // Toggles between the two modes: first tap shows the icons and the label "Done", next tap
        // hides them and restores "Edit Profile" in the selected language.
        if (!showEdit) {
            if (getPref(SharedKeys.SelectedLanguage).equals("nepali"))
                tv_edit.setText(NepaliLanguage.done);
            else
                tv_edit.setText("Done");
            edit_address.setVisibility(View.VISIBLE);
            edit_blood_group.setVisibility(View.VISIBLE);
            edit_email.setVisibility(View.VISIBLE);
            edit_gender.setVisibility(View.VISIBLE);
            showEdit = true;
        } else {
            if (getPref(SharedKeys.SelectedLanguage).equals("nepali"))
                tv_edit.setText(NepaliLanguage.edit);
            else
                tv_edit.setText("Edit Profile");
            // Reuses hideEdits so both hiding paths affect the same four icons.
            hideEdits();
            showEdit = false;
        }
    }

    /**
     * Hides all four edit icons; tv_contact_number has no edit icon, so it is never editable here.
     */
    public void hideEdits() {
        edit_address.setVisibility(View.GONE);
        edit_blood_group.setVisibility(View.GONE);
        edit_email.setVisibility(View.GONE);
        edit_gender.setVisibility(View.GONE);
    }

    /**
     * Tapping the organization row (layout_org) opens the organization profile.
     */
    @OnClick(R.id.layout_org)
    public void openOrganization() {
        startActivity(new Intent(getActivityContext(), OrganizationProfileActivity.class));
    }

    @Override
    public Activity getActivityContext() {
        // Returns this activity so dialogs and Glide are tied to it rather than to the application
        // context.
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_management_profile1;
    }
}
