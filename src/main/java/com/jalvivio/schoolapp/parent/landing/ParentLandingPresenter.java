/*
 * Drives the parent landing screen: it builds the tab list, routes drawer selections to other
 * screens, runs the logout flow and shows a birthday banner. Each method reads stored preferences
 * through SharedPrefsHelper and answers only through the view callbacks. The host activity calls
 * requestTabs and checkBirthday and passes drawer item ids to onNavigationItemSelected. The
 * language preference chooses between Nepali and English text for both the tab labels and the
 * logout prompt. Logout is the only network call here, and when it succeeds it wipes the
 * preferences before returning to the login screen.
 */
package com.jalvivio.schoolapp.parent.landing;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.events.EventsActivity;
import com.jalvivio.schoolapp.login.LoginActivity;
import com.jalvivio.schoolapp.login.savedlogins.SavedLoginsActivity;
import com.jalvivio.schoolapp.notice.NoticeActivity;
import com.jalvivio.schoolapp.organizationprofile.OrganizationProfileActivity;
import com.jalvivio.schoolapp.parent.appointment.appointmentlist.AppointmentParentListActivity;
import com.jalvivio.schoolapp.parent.billing.ParentBillingActivity;
import com.jalvivio.schoolapp.parent.classroutine.ClassRoutineFragment;
import com.jalvivio.schoolapp.parent.examroutine.ExamRoutineFragment;
import com.jalvivio.schoolapp.parent.home.ParentHomeFragment;
import com.jalvivio.schoolapp.parent.homework.HomeworkFragment;
import com.jalvivio.schoolapp.parent.marksheet.MarksheetFragment;
import com.jalvivio.schoolapp.parent.schoolbus.SchoolBusActivity;
import com.jalvivio.schoolapp.rating.landing.RatingSelectActivity;
import com.jalvivio.schoolapp.stafflisting.StaffListingActivity;
import com.jalvivio.schoolapp.utils.BirthdayChecker;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.yesnodialog.CustomYesNoDialog;
import com.jalvivio.schoolapp.utils.customdialogs.yesnodialog.OnDialogSelect;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.jalvivio.schoolapp.utils.SharedKeys.IsLanguageSelected;
import static com.jalvivio.schoolapp.utils.SharedKeys.LoginMobile;
import static com.jalvivio.schoolapp.utils.SharedKeys.LoginPassword;
import static com.jalvivio.schoolapp.utils.SharedKeys.SelectedLanguage;

/**
 * Holds the view and the activity for its whole life; the activity serves both as the context for
 * preference reads and as the starting point for every new screen.
 */
public class ParentLandingPresenter implements ParentLandingContractor.Presenter {

    ParentLandingContractor.View view;
    Activity activity;

    public ParentLandingPresenter(ParentLandingContractor.View view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void requestTabs() {
        // Requires the stored mobile number to have at least ten characters, because substring(8,
        // 10) throws StringIndexOutOfBoundsException otherwise; that includes the empty default
        // when no number is stored.
        String GetMobNum = SharedPrefsHelper.getSharedPreferences(activity, LoginMobile, "");
        String prefix = GetMobNum.substring(0, 2);
        String suffix = GetMobNum.substring(8, 10);

        // default password is derived from the login mobile number
        String Password = "smart" + prefix + suffix;
        String Pass = SharedPrefsHelper.getSharedPreferences(activity, LoginPassword, "");
        // The default is built from the first two and the ninth and tenth characters of the
        // number, so a number abcdefghij gives the pieces ab and ij. The change-password prompt
        // appears only while the stored password still equals that default, and tab building
        // continues either way.
        if (Pass.equals(Password)){
            view.showChangePasswordView();
        }

        Log.d("checker", "requestTabs");

        // Tabs are added in a fixed order, home first and marksheet last, and the view receives
        // them in that order; each call creates fresh fragment instances.
        List<TablandingObject> ls = new ArrayList<>();
        // Only the exact value nepali selects the Nepali labels; any other value, including an
        // unset preference, falls back to English. The icons and fragments are the same in both
        // branches.
        if (SharedPrefsHelper.getSharedPreferences(activity, SelectedLanguage, "").equals("nepali")) {
            ls.add(new TablandingObject(NepaliLanguage.home, R.drawable.ic_home, new ParentHomeFragment()));
            ls.add(new TablandingObject(NepaliLanguage.homework, R.drawable.ic_homework, new HomeworkFragment()));
            ls.add(new TablandingObject(NepaliLanguage.classroutine, R.drawable.ic_class_routine,
                    new ClassRoutineFragment()));
            ls.add(new TablandingObject(NepaliLanguage.examroutine, R.drawable.ic_exam,
                    new ExamRoutineFragment()));
            ls.add(new TablandingObject(NepaliLanguage.marksheet, R.drawable.ic_marksheet,
                    new MarksheetFragment()));
        } else {
            ls.add(new TablandingObject("Home", R.drawable.ic_home, new ParentHomeFragment()));
            ls.add(new TablandingObject("Homework", R.drawable.ic_homework, new HomeworkFragment()));
            ls.add(
                    new TablandingObject(
                            "Class Routine", R.drawable.ic_class_routine, new ClassRoutineFragment()));
            ls.add(
                    new TablandingObject(
                            "Exam Routine", R.drawable.ic_exam, new ExamRoutineFragment()));
            ls.add(
                    new TablandingObject("Marksheet", R.drawable.ic_marksheet,  new MarksheetFragment()));
        }
        view.tabMenuResponse(ls);

    }

    @Override
    public void onNavigationItemSelected(int id) {
        switch (id) {
            case R.id.nav_appointment:
                activity.startActivity(new Intent(activity, AppointmentParentListActivity.class));
                break;
            case R.id.nav_school_bus:
                activity.startActivity(new Intent(activity, SchoolBusActivity.class));
                break;
            case R.id.nav_staff:
                activity.startActivity(new Intent(activity, StaffListingActivity.class));
                break;
            case R.id.nav_school_profile:
                activity.startActivity(new Intent(activity, OrganizationProfileActivity.class));
                break;
            case R.id.nav_notice:
                activity.startActivity(new Intent(activity, NoticeActivity.class));
                break;
            case R.id.nav_events:
                activity.startActivity(new Intent(activity, EventsActivity.class));
                break;
            case R.id.nav_account:
                activity.startActivity(new Intent(activity, ParentBillingActivity.class));
                break;
            case R.id.nav_feedback:
                activity.startActivity(new Intent(activity, RatingSelectActivity.class));
                break;
            case R.id.nav_logout:

                // The logout prompt follows the same language rule as the tab labels.
                String loglang = SharedPrefsHelper.getSharedPreferences(activity, SelectedLanguage, "");
                final String loginTXT;

                if (loglang.equals("nepali")) {
                    loginTXT = NepaliLanguage.areYouSureWantToLogOut;
                } else {
                    loginTXT = "Are you sure you want to logout?";
                }
                // Nothing is sent until the user confirms, and choosing no leaves the session
                // untouched.
                CustomYesNoDialog dialog = new CustomYesNoDialog(activity, loginTXT, new OnDialogSelect() {
                    @Override
                    public void onYes() {
                        CustomProgressDialog.showDialog("Please wait..", "Logging Out", activity);
                        // The logout request carries the device's stored FCM id, read at the
                        // moment the user confirms.
                        new SetRequest().get(activity.getApplicationContext())
                                .set(AppController.get(activity.getApplicationContext()).getService().logout(SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.DeviceIdFCM, "")))
                                .start(new OnResponse() {
                                    @Override
                                    public void OnSuccess(JsonObject object) {
                                        CustomProgressDialog.dismissDialog();
                                        // Clearing every preference also removes the language
                                        // choice, so the next two lines write it back from
                                        // AppController.current_language and mark the language as
                                        // already selected.
                                        SharedPrefsHelper.clearAll(activity);
                                        SharedPrefsHelper.setSharedPreferences(activity, IsLanguageSelected, "y");
                                        SharedPrefsHelper.setSharedPreferences(activity, SelectedLanguage, AppController.current_language);

                                        //for multiple login
                                        if ("152".equals("32")){
                                            Intent intent = new Intent(activity, SavedLoginsActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            activity.startActivity(intent);
                                            view.closeActivity();
                                        } else {
                                            // NEW_TASK combined with CLEAR_TASK makes the login
                                            // screen the root of a fresh task, so back cannot
                                            // return to the logged-in screens. The CLEAR_TOP value
                                            // from setFlags is kept because addFlags ORs into it.
                                            Intent intent = new Intent(activity, LoginActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            activity.startActivity(intent);
                                            view.closeActivity();
                                        }
                                    }

                                    @Override
                                    public void OnError(String message, String status, int errorCode, int type) {
                                        // A failed logout keeps every stored preference and only
                                        // hands the server message to the view.
                                        view.onLogoutError(message);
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
       // The banner resource goes to the view only on a day that BirthdayChecker reports true; on
       // any other day the view is not called.
       if(BirthdayChecker.isBirthday(activity)){
           view.isTodayBirthday(R.drawable.birthday_banner);
       }
    }
}
