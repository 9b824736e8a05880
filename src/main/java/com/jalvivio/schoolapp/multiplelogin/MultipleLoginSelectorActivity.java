/*
 * Fetches the person's roles, shows their names in the general options chooser and stores the
 * picked role as the current user type. The roles field keeps the same list whose names were sent,
 * so the position the chooser returns indexes it directly. A roles error shows a dialog and leaves
 * this screen open.
 */
package com.jalvivio.schoolapp.multiplelogin;

import android.app.Activity;
import android.content.Intent;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.login.LoginPresenter;
import com.jalvivio.schoolapp.login.SavePasswordConfirmActivity;
import com.jalvivio.schoolapp.login.objects.RolesObject;
import com.jalvivio.schoolapp.splashscreen.SplashScreenActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.optionschooser.OptionsChooserGeneralActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets a person with several roles (e.g. management and teacher) choose the one the app works as,
 * in the general options chooser. Extra "condition": "login" right after signing in (then the
 * remember-password prompt follows), else from a landing or profile (the chosen role's landing
 * opens through the splash screen's routing).
 */
public class MultipleLoginSelectorActivity extends BaseActivity implements MultipleLoginContractor.View {

    /**
     * Request code that lets onActivityResult tell the chooser's result apart from the results of
     * other requests.
     */
    static final int CHOOSE_ROLE = 1;
    List<RolesObject> roles = new ArrayList<>();

    @Override
    protected void activityCreated() {
        pageTitle("Switch Role", true);
        new MultipleLoginPresenter(this, getApplicationContext()).requestRoles();
    }

    @Override
    public void onRolesResponse(List<RolesObject> list) {
        roles = list;
        ArrayList<String> names = new ArrayList<>();
        // Names are added in list order, so chooser position n means roles.get(n).
        for (RolesObject role : roles) {
            names.add(role.getRolename());
        }
        startActivityForResult(new Intent(getActivityContext(), OptionsChooserGeneralActivity.class).putExtra("list", names), CHOOSE_ROLE);
    }

    @Override
    public void onRolesError(String message) {
        new OkDialog(message, getActivityContext());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of other requests return here before finish(), leaving this screen open.
        if (requestCode != CHOOSE_ROLE) {
            return;
        }
        // A cancelled chooser or missing data skips the role change, and the screen only finishes.
        if (resultCode == RESULT_OK && data != null) {
            // A missing position extra falls back to 0, the first role; e.g. picking the second of
            // [management, teacher] stores the teacher entry's role value.
            setPref(SharedKeys.CurrentUserType, roles.get(data.getIntExtra("position", 0)).getRole());
            if ("login".equals(getIntent().getStringExtra("condition"))) {
                setPref(SharedKeys.HasLoggedIn, "y");
                LoginPresenter.saveLoggedInUser(getActivityContext());
                startActivity(new Intent(getActivityContext(), SavePasswordConfirmActivity.class));
            } else {
                Intent intent = new Intent(getActivityContext(), SplashScreenActivity.class);
                // NEW_TASK with CLEAR_TASK drops the existing back stack, so the screens of the
                // previous role cannot be returned to with Back.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        }
        finish();
    }

    @Override
    public int myLayout() {
        return R.layout.activity_multiple_login_selector;
    }

    @Override
    public Activity getActivityContext() {
        return MultipleLoginSelectorActivity.this;
    }
}
