/*
 * Lets a signed-in user change language. The heading, subtitle and page title are shown in Nepali
 * or English depending on the saved SelectedLanguage. Tapping a language row saves the choice. It
 * then starts the landing screen for the stored CurrentUserType in a fresh task, so the user
 * returns to a new instance of that screen.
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
import com.jalvivio.schoolapp.management.landing.ManagementLandingActivity;
import com.jalvivio.schoolapp.parent.landing.ParentLandingActivity;
import com.jalvivio.schoolapp.regularlogin.regularlanding.RegularLandingActivity;
import com.jalvivio.schoolapp.teacher.teacherlanding.TeacherLandingActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;

public class SwitchLanguageActivity extends BaseActivity {

    @BindView(R.id.switchlanguagetxt)
    TextView selectLanguagetxt;

    @BindView(R.id.chosepreferredlanuagetxt)
    TextView chosepreferredlanguage;

    /**
     * Starts as the English title; activityCreated replaces it with the Nepali one when Nepali is
     * saved.
     */
    String title = "Choose Language";


    @Override
    protected void activityCreated() {
        // The title is set here in English and set again below only for Nepali, so the English
        // branch needs no second call.
        pageTitle(title, true);
        hideShadow();

        // Only the exact value "nepali" picks the Nepali strings; the "" default for a missing key
        // shows English.
        if (SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.SelectedLanguage, "").equals("nepali")) {
            Log.d("checker", "activityCreated: inside if condition ");
            selectLanguagetxt.setText(NepaliLanguage.languageswitch);
            chosepreferredlanguage.setText(NepaliLanguage.chosePreferredLanguage);
            title = NepaliLanguage.chooseLanguage;
            pageTitle(title, true);

        } else {
            selectLanguagetxt.setText("Switch Language");
            chosepreferredlanguage.setText("Please choose your preferred language");

        }
    }

    @Override
    public Activity getActivityContext() {
        return SwitchLanguageActivity.this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_switch_language;
    }

    @OnClick(R.id.layout_english)
    public void onEnglishClick() {
        setupLanguage("english");
    }

    @OnClick(R.id.layout_nepali)
    public void onNepaliClick() {
        setupLanguage("nepali");

    }

    /**
     * Saves the selected language and reopens the landing screen of the current user type.
     *
     * @param language the selected language key
     */
    public void setupLanguage(String language) {
        setPref(SharedKeys.IsLanguageSelected, "y");
        setPref(SharedKeys.SelectedLanguage, language);
        // Both preferences are written before applyCondition starts the landing screen.
        applyCondition();

    }

    private void applyCondition() {
        // "t" opens the teacher landing, "s" the management landing, "r" the regular landing, and
        // any other value opens the parent landing.
        switch (getPref(SharedKeys.CurrentUserType)) {
            case "t":
                Intent intent1 = new Intent(getActivityContext(), TeacherLandingActivity.class);
                // CLEAR_TASK together with NEW_TASK removes every activity in the current task
                // before the landing screen starts, leaving it alone on the back stack. The two
                // flags are distinct bits, so adding them gives the same value as OR-ing them.
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK + Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent1);
                // finish is also called directly, so this screen ends even apart from the task
                // being cleared.
                finish();
                break;

            case "s":
                Intent intent2 = new Intent(getActivityContext(), ManagementLandingActivity.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK + Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent2);
                finish();
                break;

            case "r":
                Intent intent4 = new Intent(getActivityContext(), RegularLandingActivity.class);
                intent4.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK + Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent4);
                finish();
                break;

            default:
                Intent intent3 = new Intent(getActivityContext(), ParentLandingActivity.class);
                intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK + Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent3);
                finish();
                break;
        }
    }
}
