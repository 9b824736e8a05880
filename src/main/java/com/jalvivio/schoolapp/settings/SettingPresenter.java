/*
 * Each call builds its list fresh from stored preferences and hands it to the view in one
 * callback: getSettingMenus for the staff list, getParentSetingMenus for the parent list. Titles
 * switch to NepaliLanguage strings only when the stored language is "nepali"; otherwise, including
 * when nothing is stored, English is used.
 */
package com.jalvivio.schoolapp.settings;

import android.content.Context;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the settings rows. Staff (management and teachers) get the routine defaults, the
 * attendance reminders and, for management, the school location; everyone gets password, language
 * and logout. The ids are the ones SettingAdapter opens screens for.
 */
public class SettingPresenter implements SettingContractor.Presenter {

    SettingContractor.View view;
    Context context;

    public SettingPresenter(SettingContractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void getSettingMenus() {
        boolean nepali = pref(SharedKeys.SelectedLanguage).equals("nepali");
        List<SettingMenuObject> list = new ArrayList<>();
        // Type "3" rows are section headers with icon 0; their ids start with "h", unlike the
        // numeric ids of the other rows.
        list.add(new SettingMenuObject("h1", "3", "Routine", "", 0));
        // The subtitle shows the stored default class-section name, or "Tap to select" when none
        // is stored.
        list.add(new SettingMenuObject("3", "0", nepali ? NepaliLanguage.setDefaultClass : "Default class for class routine",
                orTapToSelect(pref(SharedKeys.ClassRoutineClassSectionName)), R.drawable.ic_class_routine));
        list.add(new SettingMenuObject("4", "0", nepali ? NepaliLanguage.setDefaultExamClassRoutine : "Default class for exam routine",
                orTapToSelect(pref(SharedKeys.ExamRoutineClassName)), R.drawable.ic_exam));
        list.add(new SettingMenuObject("h2", "3", nepali ? NepaliLanguage.attendance : "Attendance", "", 0));
        list.add(new SettingMenuObject("55", "2", "Attendance reminders", "", R.drawable.ic_bell));
        // Only user type "s" gets the school location row; every other type gets the list without
        // it.
        if (pref(SharedKeys.CurrentUserType).equals("s")) {
            list.add(new SettingMenuObject("100", "2", "Update school location", "", R.drawable.ic_location));
        }
        list.add(new SettingMenuObject("h3", "3", nepali ? NepaliLanguage.profile : "Account", "", 0));
        list.add(new SettingMenuObject("6", "2", nepali ? NepaliLanguage.changePassword : "Change password", "", R.drawable.ic_eye_close));
        list.add(new SettingMenuObject("7", "2", nepali ? NepaliLanguage.ChooseLanguage : "Change language", "", R.drawable.ic_announce));
        list.add(new SettingMenuObject("8", "2", nepali ? NepaliLanguage.logout : "Logout", "", R.drawable.logoutnormal));
        view.onSettingMenuResponse(list);
    }

    @Override
    public void getParentSetingMenus() {
        boolean nepali = pref(SharedKeys.SelectedLanguage).equals("nepali");
        List<SettingMenuObject> list = new ArrayList<>();
        list.add(new SettingMenuObject("h3", "3", nepali ? NepaliLanguage.profile : "Account", "", 0));
        // The parent rows use ids 14, 13 and 15, where the staff list uses 6, 7 and 8 for the same
        // actions.
        list.add(new SettingMenuObject("14", "2", nepali ? NepaliLanguage.changePassword : "Change password", "", R.drawable.ic_eye_close));
        list.add(new SettingMenuObject("13", "2", nepali ? NepaliLanguage.ChooseLanguage : "Change language", "", R.drawable.ic_announce));
        list.add(new SettingMenuObject("15", "2", nepali ? NepaliLanguage.logout : "Logout", "", R.drawable.logoutnormal));
        view.onParentsettingMenuResponse(list);
    }

    /**
     * Reads a stored string, with "" as the default for a missing key.
     */
    private String pref(String key) {
        return SharedPrefsHelper.getSharedPreferences(context, key, "");
    }

    private static String orTapToSelect(String value) {
        // Example: "" gives "Tap to select", and "Class 5 A" is returned unchanged.
        return value.length() == 0 ? "Tap to select" : value;
    }
}
