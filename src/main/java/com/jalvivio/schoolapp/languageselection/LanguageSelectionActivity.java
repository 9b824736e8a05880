/*
 * First-run language picker. The two labels appear in Nepali or English depending on the saved
 * SelectedLanguage. Tapping either language row stores the choice, opens the login screen and
 * closes this one.
 */
package com.jalvivio.schoolapp.languageselection;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.login.LoginActivity;
import com.jalvivio.schoolapp.login.savedlogins.SavedLoginsActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;

public class LanguageSelectionActivity extends BaseActivity {


    @BindView(R.id.selectlanguagetxt)
    TextView selectLanguagetxt;

    @BindView(R.id.chosepreferredlanguage)
    TextView chosepreferredlanguage;

    String from = "";

    @Override
    protected void activityCreated() {
        pageTitle("", false);
        from = getIntent().getStringExtra("from");

        Log.d("checker", "activityCreated: inside activity ");
        // Only the exact stored value "nepali" selects the Nepali texts. Any other value,
        // including the "" default when nothing is saved, shows English.
        if (SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.SelectedLanguage, "").equals("nepali")) {
            Log.d("checker", "activityCreated: inside if condition ");
            selectLanguagetxt.setText(NepaliLanguage.languageswitch);
            chosepreferredlanguage.setText(NepaliLanguage.chosePreferredLanguage);
        } else {
            selectLanguagetxt.setText("Switch Language");
            chosepreferredlanguage.setText("Please choose your preferred language");
        }
    }

    @Override
    public Activity getActivityContext() {
        return LanguageSelectionActivity.this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_language_selection;
    }

    @OnClick(R.id.layout_english)
    public void selectEnglish() {
        // The "english" and "nepali" keys passed here are the values that activityCreated compares
        // against SelectedLanguage.
        setupLanguage("english");
    }

    @OnClick(R.id.layout_nepali)
    public void selectNepali() {
        setupLanguage("nepali");
    }

    /**
     * Saves the selected language and opens the login screen.
     *
     * @param language the selected language key
     */
    public void setupLanguage(String language) {
        // Both keys are written before startActivity, so the next screen can already see the
        // chosen language.
        setPref(SharedKeys.IsLanguageSelected, "y");
        setPref(SharedKeys.SelectedLanguage, language);

        // build-time switch between the saved logins screen and the regular login
        if ("152".equals("32")) {
            startActivity(new Intent(getActivityContext(), SavedLoginsActivity.class));
        } else {  startActivity(new Intent(getActivityContext(), LoginActivity.class)); }
        // finish takes this picker off the back stack, so pressing Back on the login screen does
        // not return here.
        finish();

    }
}
