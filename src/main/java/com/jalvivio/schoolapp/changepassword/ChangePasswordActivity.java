/*
 * Checks the three password fields on the device and, only when all checks pass, hands the old and
 * new password to the presenter while a progress dialog is shown. The presenter answers through
 * onPasswordChanged or onPasswordChangeError. Both dismiss the dialog; only the first closes the
 * screen, and only after the user taps OK. The fields are set by the generated ViewBinding, and
 * the title follows the stored language preference.
 */
package com.jalvivio.schoolapp.changepassword;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.ClickableOkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.OkInterface;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;

/**
 * Changes the signed-in user's password: old password, new password (at least 6 characters) twice.
 */
public class ChangePasswordActivity extends BaseActivity implements ChangePasswordContractor.View {

    @BindView(R.id.et_old_password)
    EditText et_old_password;
    @BindView(R.id.et_new_password)
    EditText et_new_password;
    @BindView(R.id.et_confirm_password)
    EditText et_confirm_password;
    @BindView(R.id.btn_save)
    Button btn_save;
    ChangePasswordPresenter presenter;

    @Override
    protected void activityCreated() {
        // The Nepali title is used only when the stored language is exactly "nepali"; any other
        // value shows the English title.
        pageTitle(getPref(SharedKeys.SelectedLanguage).equals("nepali") ? NepaliLanguage.changePassword : "Change Password", true);
        presenter = new ChangePasswordPresenter(this, getApplicationContext());
    }

    @OnClick(R.id.btn_save)
    public void save() {
        String oldPassword = et_old_password.getText().toString();
        String newPassword = et_new_password.getText().toString();
        // Checks run in order and stop at the first failure, so one problem is reported per tap;
        // e.g. an old password "abc" with a new one "12345" shows only the length dialog.
        if (oldPassword.length() == 0) {
            et_old_password.setError("Enter your current password");
            et_old_password.requestFocus();
        } else if (newPassword.length() < 6) {
            new OkDialog("Your password must be at least 6 characters long!", getActivityContext());
        } else if (!newPassword.equals(et_confirm_password.getText().toString())) {
            et_confirm_password.setError("Passwords do not match");
            et_confirm_password.requestFocus();
        } else {
            // The dialog stays up until one of the two callbacks below dismisses it.
            CustomProgressDialog.showDialog("Please wait..", "Changing password.", getActivityContext());
            presenter.changePassword(oldPassword, newPassword);
        }
    }

    @Override
    public void onPasswordChanged(String message) {
        CustomProgressDialog.dismissDialog();
        // The screen closes only once the message is acknowledged; on error it stays open so the
        // user can correct the fields and try again.
        new ClickableOkDialog(message, getActivityContext(), new OkInterface() {
            @Override
            public void onOK() {
                finish();
            }
        });
    }

    @Override
    public void onPasswordChangeError(String message) {
        CustomProgressDialog.dismissDialog();
        new OkDialog(message, getActivityContext());
    }

    @Override
    public int myLayout() {
        return R.layout.activity_change_password;
    }

    @Override
    public Activity getActivityContext() {
        return ChangePasswordActivity.this;
    }
}
