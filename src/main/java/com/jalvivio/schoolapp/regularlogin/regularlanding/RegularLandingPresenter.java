/*
 * Drives the landing screen for a regular login: it hands the view three tabs, turns drawer item
 * ids into screen launches, runs a confirm-then-logout flow, and checks two background conditions.
 * Results go back to the view through callbacks. The activity is used to launch screens, show
 * dialogs and read or write shared preferences. checkUpdates and requestLatestSchoolLocation form
 * a chain: the first fetches an app key and compares its location part with the stored token. Only
 * on a mismatch does it store the new token and call the second, which refreshes the stored school
 * coordinates and radius.
 */
package com.jalvivio.schoolapp.regularlogin.regularlanding;

import android.app.Activity;
import android.content.Intent;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.events.EventsActivity;
import com.jalvivio.schoolapp.login.LoginActivity;
import com.jalvivio.schoolapp.login.savedlogins.SavedLoginsActivity;
import com.jalvivio.schoolapp.management.landing.CheckUpdateTokenObject;
import com.jalvivio.schoolapp.management.takeattendance.staffstudentattendancechooser.AttendanceTypeChooserActivity;
import com.jalvivio.schoolapp.management.updateschoollocation.SchoolLocationObject;
import com.jalvivio.schoolapp.notice.NoticeActivity;
import com.jalvivio.schoolapp.organizationprofile.OrganizationProfileActivity;
import com.jalvivio.schoolapp.parent.landing.TablandingObject;
import com.jalvivio.schoolapp.profile.management.ManagementProfileActivity;
import com.jalvivio.schoolapp.regularlogin.home.RegularHomeFragment;
import com.jalvivio.schoolapp.settings.SettingActivity1;
import com.jalvivio.schoolapp.stafflisting.StaffListingActivity;
import com.jalvivio.schoolapp.teacher.teacherclassroutine.TeacherClassRoutineFragment;
import com.jalvivio.schoolapp.teacher.teacherexamroutine.TeacherExamRoutineFragment;
import com.jalvivio.schoolapp.utils.BirthdayChecker;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.SharedPrefsObject;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.yesnodialog.CustomYesNoDialog;
import com.jalvivio.schoolapp.utils.customdialogs.yesnodialog.OnDialogSelect;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class RegularLandingPresenter implements RegularLandingContractor.Presenter {

    /**
     * Receives the tab list, birthday and logout results and the close request; set once in the
     * constructor.
     */
    RegularLandingContractor.View view;
    /**
     * Used as the Context for intents, dialogs and preferences; network calls take its application
     * context instead.
     */
    Activity activity;

    public RegularLandingPresenter(RegularLandingContractor.View view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void requestTabs() {
        List<TablandingObject> list = new ArrayList<>();
        list.add(new TablandingObject("Home", R.drawable.ic_home, new RegularHomeFragment()));
        list.add(new TablandingObject("Class Routine", R.drawable.ic_class_routine, new TeacherClassRoutineFragment()));
        list.add(new TablandingObject("Exam Routine", R.drawable.ic_exam, new TeacherExamRoutineFragment()));
        view.tabMenuResponse(list);
    }

    @Override
    public void onNavigationItemSelected(int id) {
        switch (id) {
            case R.id.nav_school_profile:
                activity.startActivity(new Intent(activity, OrganizationProfileActivity.class));
                break;

            case R.id.nav_profile:
                activity.startActivity(new Intent(activity, ManagementProfileActivity.class));
                break;

            case R.id.nav_events:
                activity.startActivity(new Intent(activity, EventsActivity.class));
                break;

            case R.id.nav_notice:
                activity.startActivity(new Intent(activity, NoticeActivity.class));
                break;

            case R.id.nav_settings:
                activity.startActivity(new Intent(activity, SettingActivity1.class));
                break;

            case R.id.nav_staff:
                activity.startActivity(new Intent(activity, StaffListingActivity.class));
                break;

            case R.id.nav_take_attendance:
                activity.startActivity(new Intent(activity, AttendanceTypeChooserActivity.class));
                break;

            case R.id.nav_logout:
                // Nothing is sent until the user confirms; the request and every preference change
                // happen inside onYes.
                new CustomYesNoDialog(activity, "Are you sure you want to logout?", new OnDialogSelect() {
                    @Override
                    public void onYes() {
                        CustomProgressDialog.showDialog("Please wait..", "Logging Out", activity);
                        // Sends the logout request with the stored FCM device id, which is read
                        // here before the success path clears preferences.
                        new SetRequest().get(activity.getApplicationContext())
                                .set(AppController.get(activity.getApplicationContext())
                                        .getService()
                                        .logout(SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.DeviceIdFCM, "")))
                                .start(new OnResponse() {
                                    @Override
                                    public void OnSuccess(JsonObject object) {
                                        CustomProgressDialog.dismissDialog();
                                        // Wipes every stored preference, then writes the language
                                        // choice back. The two writes must follow clearAll, since
                                        // any value written before it would be erased; this order
                                        // lets the language setting survive logout.
                                        SharedPrefsHelper.clearAll(activity);
                                        SharedPrefsHelper.setSharedPreferences(activity, SharedKeys.IsLanguageSelected, "y");
                                        SharedPrefsHelper.setSharedPreferences(activity, SharedKeys.SelectedLanguage, AppController.current_language);

                                        // Constant check: always opens LoginActivity
                                        if ("152".equals("32")) {
                                            Intent intent = new Intent(activity, SavedLoginsActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            activity.startActivity(intent);
                                            view.closeActivity();
                                        } else {
                                            Intent intent = new Intent(activity, LoginActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            // NEW_TASK with CLEAR_TASK starts login in a fresh
                                            // task and discards the existing back stack, so Back
                                            // from login cannot return to the landing screens; the
                                            // view is then asked to close.
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            activity.startActivity(intent);
                                            view.closeActivity();
                                        }
                                    }

                                    @Override
                                    public void OnError(String err, String err_detail, int errorCode, int from) {
                                        // A failed logout leaves preferences untouched, so the
                                        // stored session stays; only the error text reaches the
                                        // view.
                                        view.onLogoutError(err);
                                    }
                                });
                    }

                    @Override
                    public void onNo() {

                    }
                });
                break;
        }
    }

    @Override
    public void checkBirthday() {
        if (BirthdayChecker.isBirthday(activity)) {
            view.todayIsBirthday();
        }
    }

    @Override
    public void checkUpdates() {
        new SetRequest().get(activity.getApplicationContext())
                .set(AppController.get(activity.getApplicationContext()).getService().checkUpdatesTokens(""))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        // Re-parses the raw JSON with the shared Gson into the typed wrapper and
                        // takes its response payload.
                        CheckUpdateTokenObject updateTokenObject =
                                AppController.get(activity.getApplicationContext()).getGson().
                                        fromJson(object.toString(), ResponseClass.CheckUpdatesTokenResponse.class).getResponse();

                        String tokens = updateTokenObject.getAppkey();
                        // Keeps the segment after the first hyphen, e.g. "abc-def-ghi" gives
                        // "def"; the key must contain a hyphen followed by text, or index 1 does
                        // not exist.
                        String location_token = tokens.split("-")[1];

                        String current_locatoken = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.CurrentLocationToken, "");
                        // Only a changed token triggers work; an equal token means the stored
                        // school location is taken as current, and no second request is made.
                        if (!current_locatoken.equals(location_token)) {
                            // The flag and the new token are stored before the location is fetched.
                            // If that fetch fails, the stored coordinates do not change.
                            SharedPrefsHelper.setSharedPreferences(activity, SharedKeys.hasNewLocationToken, true);
                            SharedPrefsHelper.setSharedPreferences(activity, SharedKeys.CurrentLocationToken, location_token);
                            requestLatestSchoolLocation();
                        }
                    }

                    // Errors are dropped, so the stored token keeps its old value and a later call
                    // compares against it again.
                    @Override
                    public void OnError(String err, String err_detail, int errorCode, int from) {

                    }
                });
    }

    /**
     * Fetches the school's coordinates and radius and stores them. It is public, but within this
     * class it is reached only from checkUpdates after a token change. It does not clear
     * hasNewLocationToken, so that flag stays set after a successful fetch.
     */
    public void requestLatestSchoolLocation() {
        new SetRequest().get(activity.getApplicationContext())
                .set(AppController.get(activity.getApplicationContext()).getService().requestSchoolLocation(""))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {

                        SchoolLocationObject locationObject = AppController.get(activity.getApplicationContext()).getGson()
                                .fromJson(object.toString(), ResponseClass.SchoolLocationResponse.class)
                                .getResponse();

                        List<SharedPrefsObject> sharedPrefsObjects = new ArrayList<>();
                        sharedPrefsObjects.add(new SharedPrefsObject(SharedKeys.SchoolLatitude, locationObject.getLatitude()));
                        sharedPrefsObjects.add(new SharedPrefsObject(SharedKeys.SchoolLongitude, locationObject.getLongitude()));
                        sharedPrefsObjects.add(new SharedPrefsObject(SharedKeys.SchoolRadius, locationObject.getRadius()));

                        // All three values go through one helper call instead of three separate
                        // writes.
                        SharedPrefsHelper.setMultipleSharedPrefs(activity, sharedPrefsObjects);

                    }

                    // Failures are silent, and the view is not told.
                    @Override
                    public void OnError(String err, String err_detail, int errorCode, int from) {

                    }
                });
    }
}
