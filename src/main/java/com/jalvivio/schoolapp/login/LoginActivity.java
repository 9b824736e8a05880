/*
 * Sign-in screen that checks the typed mobile number and password, shows a progress dialog and
 * hands both to LoginPresenter along with the stored FCM token. Each presenter callback then
 * closes the dialog and either opens the next screen or shows an error. The FCM token is requested
 * when the screen is created and saved only if that task succeeds, so a login made before the
 * token arrives sends whatever token was saved earlier. All three forward routes finish this
 * activity, and the role and child choosers get the same "orgid" extra this screen was started
 * with.
 */
package com.jalvivio.schoolapp.login;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.childselection.ChildSelectionActivity;
import com.jalvivio.schoolapp.login.objects.ChildList;
import com.jalvivio.schoolapp.multiplelogin.MultipleLoginSelectorActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;

import java.util.List;

/**
 * Sign-in with mobile number and password. A successful login goes on to the remember-password
 * prompt; several roles or several children are chosen first.
 */
public class LoginActivity extends BaseActivity implements LoginContractor.View {

    LoginPresenter presenter;
    @BindView(R.id.et_mobile)
    EditText et_mobile;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.pe_new_password)
    ImageView eye_new_pw;
    @BindView(R.id.btn_login)
    Button btn_login;
    /**
     * Starts false. togglePassword flips it: true shows the password as plain text with the ic_eye
     * icon, and false masks it with ic_eye_close.
     */
    Boolean password_default = false;

    @Override
    protected void activityCreated() {
        pageTitle("", false);
        // The presenter has to exist before login() can be clicked, and a new one is made each
        // time the activity is created.
        presenter = new LoginPresenter(this, getActivityContext());
        getFcmToken();
    }

    private void getFcmToken() {
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
            @Override
            public void onComplete(@NonNull Task<InstanceIdResult> task) {
                if (task.isSuccessful()) {
                    // The token is saved under DeviceIdFCM, which login() reads at click time, and
                    // a failed task leaves any earlier value unchanged.
                    setPref(SharedKeys.DeviceIdFCM, task.getResult().getToken());
                }
            }
        });
    }

    @OnClick(R.id.btn_login)
    public void login() {
        // Only the mobile number is trimmed, so the password is sent exactly as typed and spaces
        // count toward its length checks.
        String mobile = et_mobile.getText().toString().trim();
        String password = et_password.getText().toString();
        // The checks run in order and stop at the first failure: empty mobile, empty password,
        // then a password shorter than 6. For example "abc12" has 5 characters and gets the
        // dialog, and only a password passing all three reaches the request.
        if (mobile.length() == 0) {
            et_mobile.setError("Enter your mobile number");
            et_mobile.requestFocus();
        } else if (password.length() == 0) {
            // Only the stored value "nepali" selects the Nepali message, and any other language
            // gets the English one.
            if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
                et_password.setError(NepaliLanguage.enterPassword);
            } else {
                et_password.setError("Enter a password");
            }
            et_password.requestFocus();
        } else if (password.length() < 6) {
            new OkDialog("Your password must be at least 6 characters long!", getActivityContext());
        } else {
            // The dialog stays open until a presenter callback below dismisses it.
            CustomProgressDialog.showDialog("Please wait..", "Logging in.", getActivityContext());
            presenter.requestLogin(mobile, password, getPref(SharedKeys.DeviceIdFCM));
        }
    }

    @OnClick(R.id.pe_new_password)
    public void togglePassword() {
        password_default = !password_default;
        eye_new_pw.setImageResource(password_default ? R.drawable.ic_eye : R.drawable.ic_eye_close);
        et_password.setTransformationMethod(password_default
                ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        // After the masking changes, the cursor is placed back after the last character.
        et_password.setSelection(et_password.getText().length());
    }

    /**
     * Shared by all four success callbacks: it sets HasLoggedIn to "y", closes the dialog, opens
     * the remember-password prompt and finishes so Back cannot return to the login form.
     */
    private void openSavePassword() {
        setPref(SharedKeys.HasLoggedIn, "y");
        CustomProgressDialog.dismissDialog();
        startActivity(new Intent(getActivityContext(), SavePasswordConfirmActivity.class));
        finish();
    }

    @Override
    public void onTeacherLoginSuccess() {
        openSavePassword();
    }

    @Override
    public void onSchoolLoginSuccess() {
        openSavePassword();
    }

    @Override
    public void onParentLoginSuccess() {
        openSavePassword();
    }

    @Override
    public void onRegularLoginSuccess() {
        openSavePassword();
    }

    @Override
    public void onLoginFailure(String msg) {
        // On failure the activity stays open so the fields can be corrected, and the dialog shows
        // the message the presenter passed on.
        CustomProgressDialog.dismissDialog();
        new OkDialog(msg, getActivityContext());
    }

    @Override
    public void onMultipleLogin() {
        CustomProgressDialog.dismissDialog();
        // Passes the condition "login" and this screen's own orgid extra to the role chooser, and
        // orgid is null if this screen was started without one.
        startActivity(new Intent(getActivityContext(), MultipleLoginSelectorActivity.class)
                .putExtra("condition", "login").putExtra("orgid", getIntent().getStringExtra("orgid")));
        finish();
    }

    @Override
    public void showChildSelection(List<ChildList> childLists) {
        CustomProgressDialog.dismissDialog();
        // Opens the child chooser with the same two extras as the role chooser, and childLists
        // itself is not put into the intent.
        startActivity(new Intent(getActivityContext(), ChildSelectionActivity.class)
                .putExtra("condition", "login").putExtra("orgid", getIntent().getStringExtra("orgid")));
        finish();
    }

    @Override
    public int myLayout() {
        return R.layout.activity_login;
    }

    @Override
    public Activity getActivityContext() {
        return LoginActivity.this;
    }
}
