/*
 * Settings screen that shows the saved default class and exam-routine class, and links to
 * language, password, profile, default-selection and logout actions. On creation it reads the
 * stored user-type code into a role name. setupDefaults then fills the labels from shared
 * preferences, switching the static texts to Nepali when that language is selected. The two
 * default pickers are started for a result, and onActivityResult writes the returned "value" extra
 * into the matching label. Logout asks for confirmation and calls the logout service with the
 * stored FCM device id; on success it wipes preferences except the language choice and opens the
 * login screen in a fresh task.
 */
package com.jalvivio.schoolapp.settings;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.changepassword.ChangePasswordActivity;
import com.jalvivio.schoolapp.languageselection.SwitchLanguageActivity;
import com.jalvivio.schoolapp.login.LoginActivity;
import com.jalvivio.schoolapp.login.savedlogins.SavedLoginsActivity;
import com.jalvivio.schoolapp.profile.management.ManagementProfileActivity;
import com.jalvivio.schoolapp.profile.teacher.TeacherProfileActivity;
import com.jalvivio.schoolapp.settings.setdefaultclass.SetDefaultClass;
import com.jalvivio.schoolapp.settings.setdefaultexam.SetDefaultExam;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.yesnodialog.CustomYesNoDialog;
import com.jalvivio.schoolapp.utils.customdialogs.yesnodialog.OnDialogSelect;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.google.gson.JsonObject;

import de.hdodenhof.circleimageview.CircleImageView;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.img_main_profile)
    CircleImageView img_main_profile;

    @BindView(R.id.selectedexamtxt)
    TextView selectedexamtxt;

    @BindView(R.id.selectedclasstxt)
    TextView selectedclasstxt;
    /**
     * Raw one-letter user-type code from preferences, or an empty string when none is stored.
     */
    String usertype;
    /**
     * Request codes for the two pickers. onActivityResult matches on the literals 100 and 200, so
     * changing only these fields would stop returned values from being shown.
     */
    int CLASS_REQUEST_CODE=100;
    int EXAM_ClASS_REQUEST_CODE=200;

    @BindView(R.id.setDefaultClasstxt)
    TextView setDefaultClasstxt;

    @BindView(R.id.setDefaultExamtxt)
    TextView setDefaultExamtxt;

    @BindView(R.id.changepswdtxt)
    TextView changepswdtxt;

    @BindView(R.id.logouttxt)
    TextView logouttxt;

    @BindView(R.id.languagetxt)
    TextView languagetxt;


    /**
     * Role name derived from usertype. It stays null for any code the switch below does not map.
     */
    String currentUser;
    @Override
    protected void activityCreated() {
        // The title is always the English text here, whatever language is selected.
        pageTitle("Settings",true);

        usertype = SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.CurrentUserType, "");
        // Only s, t, p and n are mapped and there is no default branch, so any other code leaves
        // currentUser null.
        switch (usertype) {
            case "s":
                currentUser = "management";
                break;
            case "t":
                currentUser = "teacher";
                break;
            case "p":
                currentUser = "parent";
                break;
            case "n":
                currentUser = "student";
                break;
        }
        Log.d("checker", "activityCreated: role= "+currentUser);

        setupDefaults();
    }

    /**
     * Refreshes the static labels and the two selection labels from shared preferences. For any
     * language other than Nepali, the static labels keep the text the layout defines.
     */
    public void setupDefaults() {
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
            setDefaultClasstxt.setText(NepaliLanguage.setDefaultClass);
            setDefaultExamtxt.setText(NepaliLanguage.setDefaultExamClassRoutine);
            changepswdtxt.setText(NepaliLanguage.changePassword);
            languagetxt.setText(NepaliLanguage.ChooseLanguage);
            logouttxt.setText(NepaliLanguage.logout);
        }

        // A stored "0" means no exam-routine class has been chosen, so a prompt is shown. A
        // missing key reads as an empty string and is shown as empty text, not as the prompt.
        if(SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.ExamRoutineClassName, "").equals("0")){
            selectedexamtxt.setText("Tap to select");
        }
        else {
            selectedexamtxt.setText(SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.ExamRoutineClassName, ""));

        }

        // Class and section are stored together as "name (section)", so "0 (0)" is the unset
        // value. For example, a stored "0 (0)" shows "Tap to select", and any other string is
        // shown verbatim.
        if(SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.ClassRoutineClassSectionName, "").equals("0 (0)")){
            selectedclasstxt.setText("Tap to select");
        }
        else {
            selectedclasstxt.setText(SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.ClassRoutineClassSectionName, ""));
        }

    }


    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_settings;
    }


    @OnClick(R.id.changelanguagepanel)
    public void onChangeLanguage() {
        startActivity(new Intent(this, SwitchLanguageActivity.class));
    }

    @OnClick(R.id.changepswdpanel)
    public void onChangePassword() {
        startActivity(new Intent(this, ChangePasswordActivity.class));
    }

    /**
     * Opens the exam picker for a result. The chosen text comes back through onActivityResult
     * under request code 200.
     */
    @OnClick(R.id.setDefaultExampanel)
    public void onsetDefaultExamClick() {
        Intent intent = new Intent(getActivityContext(), SetDefaultExam.class);
        getActivityContext().startActivityForResult(intent,EXAM_ClASS_REQUEST_CODE);
    }


    @OnClick(R.id.profile_panel)
    public void onProfileClick() {
        // Only the management role opens the management profile. Teacher, parent, student and an
        // unmapped (null) role all open the teacher profile. Calling equalsIgnoreCase on the
        // constant avoids a NullPointerException when currentUser is null.
        if("management".equalsIgnoreCase(currentUser)){
            startActivity(new Intent(this, ManagementProfileActivity.class));
        }else {
            startActivity(new Intent(this, TeacherProfileActivity.class));
        }

    }

    @OnClick(R.id.logoutpanel)
    public void onLogoutClicked() {
        // Nothing happens until the user confirms, and choosing no leaves the screen unchanged.
        new CustomYesNoDialog(getActivityContext(), "Are you sure you want to logout?", new OnDialogSelect() {
            @Override
            public void onYes() {

                CustomProgressDialog.showDialog("Please wait..","Logging Out",getActivityContext());
                 SetRequest<JsonObject> getMenuView = new SetRequest<>();
                 // The FCM device id is read from preferences before OnSuccess clears them, so the
                 // logout request carries the stored id.
                 getMenuView.get(getActivityContext()).
                         set(AppController.get(getActivityContext()).getService().logout(SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.DeviceIdFCM, ""))).
                         start(new OnResponse<JsonObject>() {

                             @Override
                             public void OnSuccess(JsonObject object) {
                                 CustomProgressDialog.dismissDialog();
                                 // clearAll removes every stored value, including login data and
                                 // the default selections. The language flag and selected language
                                 // are therefore written back afterwards so the language choice
                                 // survives logout.
                                 SharedPrefsHelper.clearAll(getActivityContext());
                                 SharedPrefsHelper.setSharedPreferences(getActivityContext(), SharedKeys.IsLanguageSelected, "y");
                                 SharedPrefsHelper.setSharedPreferences(getActivityContext(), SharedKeys.SelectedLanguage, AppController.current_language);
                                 if ("152".equals("32"))
                                 {
                                     Intent intent = new Intent(getActivityContext(), SavedLoginsActivity.class);
                                     intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                     intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                     getActivityContext().startActivity(intent);
                                     getActivityContext().finish();
                                 }
                                 else {
                                     // CLEAR_TOP is set first, then NEW_TASK and CLEAR_TASK are
                                     // added. The login screen therefore starts in a new task with
                                     // the old back stack removed, and finish also ends this
                                     // screen.
                                     Intent intent = new Intent(getActivityContext(), LoginActivity.class);
                                     intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                     intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                     getActivityContext().startActivity(intent);
                                     getActivityContext().finish();

                                 }

                             }

                             @Override
                             public void OnError(String tag, String message, int errorCode, int statusCode) {

                             }
                         });
            }

            @Override
            public void onNo() {

            }
        });
    }

    @OnClick(R.id.setrDefaultClassPanel)
    public void setDefaultClass() {
        // The result returns under request code 100 and fills selectedclasstxt.
        Intent intent = new Intent(getActivityContext(), SetDefaultClass.class);
        getActivityContext().startActivityForResult(intent,CLASS_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the labels untouched. On RESULT_OK the picker must return an
        // Intent carrying a "value" string, which the label shows directly, without the "Tap to
        // select" check used in setupDefaults.
        if (resultCode == RESULT_OK) {
            switch(requestCode) {
                case 100:
                    selectedclasstxt.setText(data.getStringExtra("value"));
                    break;
                case 200:
                    selectedexamtxt.setText(data.getStringExtra("value"));
                    break;
            }
        }
    }
}
