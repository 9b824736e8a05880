/*
 * Shows a one-tap login screen for one remembered account. It reads the org id, name, user type,
 * photo, mobile and optional stored password from the launching Intent, copies the matching
 * school's details from Realm into preferences, and fills the header views. On creation it also
 * requests the Firebase instance token and stores it in preferences; when the Intent marks the
 * password as saved, the field is pre-filled and login() runs by itself once the token arrives.
 * login() checks the password and passes mobile, password and token to LoginPresenter, whose
 * callbacks dismiss the progress dialog and route onward, finishing this screen on every path
 * except failure.
 */
package com.jalvivio.schoolapp.login;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.base.RealmController;
import com.jalvivio.schoolapp.childselection.ChildSelectionActivity;
import com.jalvivio.schoolapp.database.LoggedInSchoolsDb;
import com.jalvivio.schoolapp.login.objects.ChildList;
import com.jalvivio.schoolapp.multiplelogin.MultipleLoginSelectorActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class OneTapLoginActivity extends BaseActivity implements LoginContractor.View {

    /**
     * Created in activityCreated with this activity as its view; each LoginContractor.View
     * callback below is where one of its requests ends.
     */
    LoginPresenter presenter;
    /**
     * Filled once from Intent extras by receivingIntents; orgid keys the Realm lookups and the
     * intents to later screens, and mobile is the identifier sent to the presenter.
     */
    String orgid, fullname, usertype, userimage, password, mobile;
    @BindView(R.id.et_password)
    EditText et_password;
    /**
     * True while the password is shown in plain text; false matches the field's masked starting
     * state, and each eye tap flips it.
     */
    Boolean password_default = false;
    @BindView(R.id.pe_new_password)
    ImageView eye_new_pw;
    @BindView(R.id.img_org)
    CircleImageView img_org;
    @BindView(R.id.img_login)
    CircleImageView img_login;
    @BindView(R.id.tv_loginname)
    TextView tv_loginname;
    @BindView(R.id.tv_mobile)
    TextView tv_mobile;
    @BindView(R.id.tv_logintype)
    TextView tv_logintype;
    @BindView(R.id.btn_login)
    Button btn_login;
    /**
     * Read with a false default, so it is set once receivingIntents has run; when true it both
     * pre-fills the field and triggers the automatic login after the token arrives.
     */
    Boolean savedpassword;

    @Override
    protected void activityCreated() {
        pageTitle("", true);
        presenter = new LoginPresenter(this, getActivityContext());
        // receivingIntents must run before setupViews and getFcmToken, because both read the
        // fields it fills, such as orgid, usertype and savedpassword.
        receivingIntents();
        setupViews();
        getFcmToken();
        passwordEyeToggler();
        // This runs on the main thread before the token listener can be called back there, so an
        // automatic login finds the stored password already in the field.
        if (savedpassword) {
            et_password.setText(password);
        }
    }

    private void receivingIntents() {
        orgid = getIntent().getStringExtra("orgid");
        fullname = getIntent().getStringExtra("fullname");
        usertype = getIntent().getStringExtra("usertype");
        userimage = getIntent().getStringExtra("userimage");
        password = getIntent().getStringExtra("password");
        mobile = getIntent().getStringExtra("mobile");
        savedpassword = getIntent().getBooleanExtra("savedpassword", false);
        // Finds the school with the same orgid in Realm and mirrors its logo, name, district and
        // municipality into preferences for later screens.
        LoggedInSchoolsDb loggedInSchoolsDb = RealmController.with(this).getRealm().
                where(LoggedInSchoolsDb.class).equalTo("orgid", orgid).findFirst();
        setPref(SharedKeys.OrganizationLogo, loggedInSchoolsDb.getOrglogo());
        setPref(SharedKeys.OrganizationName, loggedInSchoolsDb.getOrganizationname());
        setPref(SharedKeys.OrganizationDistrict, loggedInSchoolsDb.getOrgdistrict());
        setPref(SharedKeys.OrganizationMunicipality, loggedInSchoolsDb.getOrgmunicipality());
    }

    private void setupViews() {
        LoggedInSchoolsDb loggedInSchoolsDb = RealmController.with(this).getRealm().
                where(LoggedInSchoolsDb.class).equalTo("orgid", orgid).findFirst();
        Glide.with(getActivityContext()).load(loggedInSchoolsDb.getOrglogo()).apply(RequestOptions.placeholderOf(R.mipmap.ic_launcher)).into(img_org);
        tv_loginname.setText(fullname);
        // Only the codes s, p, t and c choose a drawable and a type label; any other code, such as
        // 'r', hits default, leaving the label unchanged and this value at 0.
        int photoDrawable = 0;
        switch (usertype) {
            case "s":
                photoDrawable = R.drawable.ic_school;
                tv_logintype.setText("MANAGEMENT");
                break;
            case "p":
                photoDrawable = R.drawable.ic_student;
                tv_logintype.setText("PARENT");
                break;
            case "t":
                tv_logintype.setText("TEACHER");
                photoDrawable = R.drawable.ic_staff;
                break;
            case "c":
                photoDrawable = R.drawable.ic_student;
                tv_logintype.setText("STUDENT");
                break;
            default:
                break;
        }
        Glide.with(getActivityContext()).load(userimage).apply(RequestOptions.placeholderOf(photoDrawable)).into(img_login);
        tv_mobile.setText(mobile);
    }

    private void getFcmToken() {
        // The token request completes asynchronously; on failure the callback returns early, so no
        // token is stored and no automatic login happens.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
            @Override
            public void onComplete(@NonNull Task<InstanceIdResult> task) {
                if (!task.isSuccessful()) {
                    return;
                }
                String fcm_token = task.getResult().getToken();
                // Stored before login() runs, because login() reads the token back from
                // preferences rather than from this local.
                setPref(SharedKeys.DeviceIdFCM, fcm_token);
                Log.d("checker", "onComplete: " + fcm_token);
                if (savedpassword) {
                    login();
                }
            }
        });
    }

    @OnClick(R.id.btn_login)
    public void login() {
        // Checks run in order: an empty field gets an inline error in Nepali or English according
        // to the saved language, plus focus; 1 to 5 characters shows a dialog; 6 or more, for
        // example "abc123", shows the progress dialog and sends the request.
        if (et_password.getText().toString().length() == 0) {
            if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
                et_password.setError(NepaliLanguage.enterPassword);
            } else {
                et_password.setError("Enter a password");
            }
            et_password.requestFocus();
        } else if (et_password.getText().toString().length() < 6) {
            new OkDialog("Your password must be at least 6 characters long!", getActivityContext());
        } else {
            CustomProgressDialog.showDialog("Please wait..", "Logging in.", OneTapLoginActivity.this);
            // The progress dialog shown above stays up until one of the callbacks below dismisses
            // it.
            presenter.requestLogin(mobile, et_password.getText().toString(), getPref(SharedKeys.DeviceIdFCM));
        }
    }

    /**
     * Teacher, school, parent and regular success all do the same: mark the device as logged in,
     * dismiss the dialog, open the save-password prompt and finish, so Back does not return here.
     */
    @Override
    public void onTeacherLoginSuccess() {
        setPref(SharedKeys.HasLoggedIn, "y");
        CustomProgressDialog.dismissDialog();
        startActivity(new Intent(getActivityContext(), SavePasswordConfirmActivity.class));
        this.finish();
    }

    @Override
    public void onSchoolLoginSuccess() {
        setPref(SharedKeys.HasLoggedIn, "y");
        CustomProgressDialog.dismissDialog();
        startActivity(new Intent(getActivityContext(), SavePasswordConfirmActivity.class));
        this.finish();
    }

    @Override
    public void onParentLoginSuccess() {
        setPref(SharedKeys.HasLoggedIn, "y");
        CustomProgressDialog.dismissDialog();
        startActivity(new Intent(getActivityContext(), SavePasswordConfirmActivity.class));
        this.finish();
    }

    @Override
    public void onLoginFailure(String msg) {
        CustomProgressDialog.dismissDialog();
        new OkDialog(msg, OneTapLoginActivity.this);
    }

    @Override
    public void onMultipleLogin() {
        CustomProgressDialog.dismissDialog();
        startActivity(new Intent(getActivityContext(), MultipleLoginSelectorActivity.class).putExtra("condition", "login").putExtra("orgid", orgid));
        this.finish();
    }

    @Override
    public void showChildSelection(List<ChildList> childLists) {
        CustomProgressDialog.dismissDialog();
        startActivity(new Intent(getActivityContext(), ChildSelectionActivity.class).putExtra("condition", "login").putExtra("orgid", orgid));
        this.finish();
    }

    @Override
    public void onRegularLoginSuccess() {
        setPref(SharedKeys.HasLoggedIn, "y");
        CustomProgressDialog.dismissDialog();
        startActivity(new Intent(getActivityContext(), SavePasswordConfirmActivity.class));
        this.finish();
    }

    /**
     * Called once from activityCreated; each tap flips password_default, swaps the eye icon and
     * the transformation method, and puts the cursor back after the last character.
     */
    public void passwordEyeToggler() {
        eye_new_pw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!password_default) {
                    password_default = true;
                    eye_new_pw.setImageResource(R.drawable.ic_eye);
                    et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    et_password.setSelection(et_password.getText().length());
                } else {
                    password_default = false;
                    eye_new_pw.setImageResource(R.drawable.ic_eye_close);
                    et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    et_password.setSelection(et_password.getText().length());
                }
            }
        });
    }

    @Override
    public int myLayout() {
        return R.layout.activity_one_tap_login;
    }

    @Override
    public Activity getActivityContext() {
        return OneTapLoginActivity.this;
    }
}
