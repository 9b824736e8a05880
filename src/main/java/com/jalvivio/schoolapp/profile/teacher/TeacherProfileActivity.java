/*
 * Shows the signed-in teacher's profile and lets the teacher edit four fields: email, local
 * address, blood group and gender. Every value shown comes from shared preferences, read once in
 * setupViews. Edits go through a text dialog or a spinner dialog. A successful save updates both
 * the on-screen text and the matching preference, so the screen and the stored profile stay the
 * same. Toggling the edit button shows or hides the per-field edit icons, tracked by showEdit.
 * Logout wipes the stored preferences but keeps the language choice, then returns to the login
 * screen.
 */
package com.jalvivio.schoolapp.profile.teacher;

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

public class TeacherProfileActivity extends BaseActivity {

    @BindView(R.id.img_main_profile)
    CircleImageView img_main_profile;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.accounttxt)
    TextView accounttxt;
    @BindView(R.id.tv_role)
    TextView tv_role;
    @BindView(R.id.img_profile)
    ImageView img_profile;
    @BindView(R.id.tv_org_name)
    TextView tv_org_name;
    @BindView(R.id.tv_municipality_district)
    TextView tv_municipality_district;
    @BindView(R.id.tv_class_section)
    TextView tv_class_section;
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
    @BindView(R.id.img_switch_role)
    ImageView img_switch_role;
    /**
     * Declared as tv_edit but is an ImageView bound to R.id.edit; it is visible only while edit
     * mode is off.
     */
    @BindView(R.id.edit)
    ImageView tv_edit;
    @BindView(R.id.editTxt)
    TextView editTxt;

    @BindView(R.id.edit_email)
    ImageView edit_email;

    @BindView(R.id.edit_gender)
    ImageView edit_gender;

    @BindView(R.id.edit_address)
    ImageView edit_address;

    @BindView(R.id.edit_blood_group)
    ImageView edit_blood_group;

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
    @BindView(R.id.tv_logout)
    TextView tv_logout;

    /**
     * True only while the four per-field edit icons are showing; editPressed flips it and must
     * keep it in step with their visibility.
     */
    boolean showEdit = false;

    @BindView(R.id.ic_settings)
    ImageView my_profile_setting;


    /**
     * hideEdits runs before setupViews so the screen opens in view mode, matching showEdit's
     * initial false.
     */
    @Override
    protected void activityCreated() {
        pageTitle("Profile", true);
        hideEdits();
        setupViews();


    }


    private void setupViews() {

        // Only "nepali" swaps the labels; for any other language the texts from the layout stay as
        // they are.
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
            label_email_address.setText(NepaliLanguage.emailAddress);
            label_gender.setText(NepaliLanguage.gender);
            label_contact_number.setText(NepaliLanguage.contactNumber);
            label_address.setText(NepaliLanguage.address);
            label_blood_group.setText(NepaliLanguage.bloodGroup);
            tv_logout.setText(NepaliLanguage.logout);
            editTxt.setText(NepaliLanguage.edit);
            accounttxt.setText(NepaliLanguage.profile);
        }

        // The profile photo and organization logo load from stored paths, with ic_student as the
        // placeholder image in both cases.
        Glide.with(getActivityContext()).load(
                SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.ProfilePhoto, ""))
                .apply(RequestOptions.placeholderOf(R.drawable.ic_student))
                .into(img_profile);


        Glide.with(getActivityContext()).load(
                SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.OrganizationLogo, ""))
                .apply(RequestOptions.placeholderOf(R.drawable.ic_student))
                .into(img_main_profile);

        tv_org_name.setText(getPref(SharedKeys.OrganizationName));
        tv_municipality_district.setText(getPref(SharedKeys.OrganizationMunicipality));

        // The two names are joined with a space, so first name "X" with an empty last name shows
        // as "X ".
        String fullName = SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.FirstName, "") + " " +
                SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.LastName, "");

        tv_name.setText(fullName);

        // The role label is fixed text and is not read from preferences.
        tv_role.setText("Teacher");

        tv_blood_group.setText(getPref(SharedKeys.UserBloodGroup));

        tv_address.setText(getPref(SharedKeys.UserLocalAddress));

        tv_contact_number.setText(getPref(SharedKeys.MobileNumber));

        tv_gender.setText(getPref(SharedKeys.Gender));

        tv_email.setText(getPref(SharedKeys.Email));

        // For a class teacher with class "5" and section "A" this shows "5 (A)"; with an empty
        // section it shows just "5". For a teacher who is not a class teacher, the row is removed
        // with GONE.
        if (getPref(SharedKeys.IsClassTeacher).equals("y")) {
            if (getPref(SharedKeys.ClassTeacherSectionName).length() != 0) {
                tv_class_section.setText(getPref(SharedKeys.ClassTeacherClassName) + " (" +
                        getPref(SharedKeys.ClassTeacherSectionName) + ")");
            } else
                tv_class_section.setText(getPref(SharedKeys.ClassTeacherClassName));
        } else {

            tv_class_section.setVisibility(View.GONE);
        }
        // Opens the settings screen; the intent is built from the application context, not from
        // the activity.
        my_profile_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(getApplicationContext(), SettingActivity1.class));

            }
        });


        // The role switcher is shown only when the stored multiple-login flag is "y".
        if (getPref(SharedKeys.IsMultipleLogin).equals("y")) {
            img_switch_role.setVisibility(View.VISIBLE);
        } else {
            img_switch_role.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the role selector on top of this screen; this screen is not finished.
     */
    @OnClick(R.id.img_switch_role)
    public void openRoleSwticher() {

        startActivity(new Intent(getApplicationContext(), MultipleLoginSelectorActivity.class));
    }

    /**
     * Asks for confirmation first. Nothing is cleared unless the user picks yes.
     */
    @OnClick(R.id.tv_logout)
    public void logout() {

        CustomYesNoDialog mCustomDialog = new CustomYesNoDialog(this, "Are you sure you want to logout?", new OnDialogSelect() {

            @Override
            public void onYes() {

                // clearAll also wipes the language keys, so they are written back right away. This
                // keeps the chosen language and skips the language selection after logout.
                SharedPrefsHelper.clearAll(getActivityContext());
                SharedPrefsHelper.setSharedPreferences(getActivityContext(), SharedKeys.IsLanguageSelected, "y");
                SharedPrefsHelper.setSharedPreferences(getActivityContext(), SharedKeys.SelectedLanguage, AppController.current_language);

                // Finishes this screen before the login screen starts. getActivityContext()
                // returns this same activity, so the later finish() calls target it again.
                finish();

                if ("152".equals("32")) {

                    Intent in = new Intent(getActivityContext(), SavedLoginsActivity.class);
                    in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    getActivityContext().startActivity(in);
                    getActivityContext().finish();
                } else {
                    Intent in = new Intent(getActivityContext(), LoginActivity.class);
                    in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // CLEAR_TASK together with NEW_TASK starts the login screen as the root of a
                    // fresh task, so no earlier screens remain on the back stack.
                    in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    getActivityContext().startActivity(in);
                    getActivityContext().finish();
                }

            }

            // Choosing no leaves the session and preferences untouched.
            @Override
            public void onNo() {

            }
        });
    }


    /**
     * The layout resource this screen hands to BaseActivity.
     */
    @Override
    public int myLayout() {
        return R.layout.activity_teacher_profile1;
    }

    /**
     * Bound to the go_back view and also overrides the base goBack; both simply finish this
     * screen.
     */
    @Override
    @OnClick(R.id.go_back)
    public void goBack() {
        finish();
    }

    /**
     * Passes the text now shown as the starting value, so the dialog opens with the current email.
     */
    @OnClick(R.id.edit_email)
    public void editEmail() {

        openEditor("email", tv_email.getText().toString(), R.drawable.ic_email);


    }

    /**
     * Uses the spinner dialog; no current value is passed for blood group.
     */
    @OnClick(R.id.edit_blood_group)
    public void editBloodGroup() {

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
     * Opens the spinner dialog with an empty starting value. The field string sent back on success
     * picks which view and preference to update, so it must be "bloodgroup" or "gender".
     */
    public void openSpinnerEditor(String field, int icon) {

        ProfileEditSpinnerDialog mEditor = new ProfileEditSpinnerDialog(field, "", icon, getActivityContext(), new ProfileEditInterface() {
            @Override
            public void onSaveSuccess(String field, String value) {

                CustomProgressDialog.dismissDialog();


                // Any other field name is ignored: nothing is shown and nothing is stored.
                switch (field) {
                    case "bloodgroup":
                        tv_blood_group.setText(value);
                        setPref(SharedKeys.UserBloodGroup, value);
                        break;
                    case "gender":
                        tv_gender.setText(value);
                        setPref(SharedKeys.Gender, value);
                        break;
                }


            }

            // Shows the error text in an OK dialog; the displayed value and the stored preference
            // stay unchanged.
            @Override
            public void onSaveFailure(String errorLOg) {
                CustomProgressDialog.dismissDialog();

                new OkDialog(errorLOg, getActivityContext());
            }

            // Each of the three callbacks dismisses the shared progress dialog, so no outcome
            // leaves it showing.
            @Override
            public void onSaveCancel() {
                CustomProgressDialog.dismissDialog();

            }
        });

    }

    /**
     * Opens the free-text dialog seeded with prev. On success, only the field names "email" and
     * "localaddress" update a view and its preference; the two failure and cancel callbacks behave
     * like those in openSpinnerEditor.
     */
    public void openEditor(String field, String prev, int icon) {


        ProfileEditDialog mEditor = new ProfileEditDialog(field, prev, icon, getActivityContext(), new ProfileEditInterface() {
            @Override
            public void onSaveSuccess(String field, String value) {

                CustomProgressDialog.dismissDialog();


                switch (field) {

                    case "email":

                        tv_email.setText(value);
                        setPref(SharedKeys.Email, value);
                        break;
                    case "localaddress":
                        tv_address.setText(value);
                        setPref(SharedKeys.UserLocalAddress, value);
                        break;

                }


            }

            @Override
            public void onSaveFailure(String errorLOg) {
                CustomProgressDialog.dismissDialog();

                new OkDialog(errorLOg, getActivityContext());
            }

            @Override
            public void onSaveCancel() {
                CustomProgressDialog.dismissDialog();

            }
        });

    }

    /**
     * Toggles edit mode. Entering it relabels the button to done and shows the four field icons
     * while hiding the main edit icon; leaving it reverses both. The button text follows the
     * stored language each time.
     */
    @OnClick(R.id.editTxt)
    public void editPressed() {

        if (!showEdit) {

            if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
                editTxt.setText(NepaliLanguage.done);
            } else {
                editTxt.setText("DONE");
            }

            // The main edit icon is hidden while the field icons are visible, so only one set
            // shows at a time.
            tv_edit.setVisibility(View.GONE);

            edit_address.setVisibility(View.VISIBLE);
            edit_blood_group.setVisibility(View.VISIBLE);
            edit_email.setVisibility(View.VISIBLE);

            edit_gender.setVisibility(View.VISIBLE);


            showEdit = true;

        } else {

            if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
                editTxt.setText(NepaliLanguage.edit);

            } else {
                editTxt.setText("Edit Profile");
            }


            // Restores the main edit icon. hideEdits hides only the four field icons, so this step
            // has to be done here.
            tv_edit.setVisibility(View.VISIBLE);
            hideEdits();
            showEdit = false;
        }
    }

    /**
     * Hides the four per-field edit icons. It does not touch showEdit or tv_edit, so callers must
     * keep those in step.
     */
    public void hideEdits() {

        edit_address.setVisibility(View.GONE);
        edit_blood_group.setVisibility(View.GONE);
        edit_email.setVisibility(View.GONE);

        edit_gender.setVisibility(View.GONE);

    }

    /**
     * Tapping the organization block opens the organization detail screen.
     */
    @OnClick(R.id.layout_org)
    public void openOrganizationDetail() {

        startActivity(new Intent(getActivityContext(), OrganizationProfileActivity.class));
    }

    /**
     * Returns this activity. Dialogs, Glide and the logout intents all use it as their context.
     */
    @Override
    public Activity getActivityContext() {
        return this;
    }
}
