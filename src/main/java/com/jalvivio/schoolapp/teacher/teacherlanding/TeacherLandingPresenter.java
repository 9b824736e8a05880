/*
 * Builds the teacher landing screen's bottom tabs and drawer items, handles drawer menu
 * selections, and reports results back through the screen's View interface. requestTabs picks tab
 * labels from the stored language and adds the attendance-update item only for class teachers. It
 * then hands over both lists in order. onNavigationItemSelected maps menu ids to screens. For
 * logout it asks for confirmation, calls the logout service with the stored FCM device id, clears
 * preferences except the language, and restarts at the login screen. checkBirthday calls the view
 * only when today is the birthday.
 */
package com.jalvivio.schoolapp.teacher.teacherlanding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.events.EventsActivity;
import com.jalvivio.schoolapp.login.LoginActivity;
import com.jalvivio.schoolapp.login.savedlogins.SavedLoginsActivity;
import com.jalvivio.schoolapp.management.landing.NavigationObject;
import com.jalvivio.schoolapp.notice.NoticeActivity;
import com.jalvivio.schoolapp.organizationprofile.OrganizationProfileActivity;
import com.jalvivio.schoolapp.parent.landing.TablandingObject;
import com.jalvivio.schoolapp.profile.teacher.TeacherProfileActivity;
import com.jalvivio.schoolapp.settings.SettingActivity1;
import com.jalvivio.schoolapp.stafflisting.StaffListingActivity;
import com.jalvivio.schoolapp.teacher.attendance.AttendanceFragment;
import com.jalvivio.schoolapp.teacher.checkincheckout.TurnOnLocationActivity;
import com.jalvivio.schoolapp.teacher.checkincheckout.schoollocationfinder.SchoolLocationFinderActivity;
import com.jalvivio.schoolapp.teacher.marksheetassign.marksassignoptionsforclassteachers.MarksAssignOptionsTeacherActivity;
import com.jalvivio.schoolapp.teacher.teacherclassroutine.TeacherClassRoutineFragment;
import com.jalvivio.schoolapp.teacher.teacherfeedbacks.TeacherFeedbacksActivity;
import com.jalvivio.schoolapp.teacher.teacherhome.TeacherHomeFragment;
import com.jalvivio.schoolapp.teacher.teacherhomework.TeacherHomeworkFragment;
import com.jalvivio.schoolapp.teacher.teacherledger.TeacherLedgerFragment;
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

public class TeacherLandingPresenter implements TeacherLandingContractor.Presenter {

    /**
     * Used as the Context for preferences and system services, and to start every destination
     * screen.
     */
    Activity activity;
    /**
     * Receives the built lists and the logout outcomes. requestTabs calls it twice in a row, tabs
     * first.
     */
    TeacherLandingContractor.View view;


    public TeacherLandingPresenter(Activity activity, TeacherLandingContractor.View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void requestTabs() {
        List<TablandingObject> tablandingObjects = new ArrayList<>();

        // An unset language reads as "", and only the exact lowercase "nepali" picks the Nepali
        // labels; any other value gets the English ones. Both branches build the same five tabs
        // with the same icons, and each call creates fresh fragment instances.
        String mSelectLanguage = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.SelectedLanguage, "");
        if (mSelectLanguage.equals("nepali")) {
            tablandingObjects.add(new TablandingObject(NepaliLanguage.home, R.drawable.ic_home, new TeacherHomeFragment()));
            tablandingObjects.add(new TablandingObject(NepaliLanguage.attendance, R.drawable.ic_self_attendance, new AttendanceFragment()));
            tablandingObjects.add(new TablandingObject(NepaliLanguage.homework, R.drawable.ic_homework, new TeacherHomeworkFragment()));
            tablandingObjects.add(new TablandingObject(NepaliLanguage.classroutine, R.drawable.ic_class_routine, new TeacherClassRoutineFragment()));
            tablandingObjects.add(new TablandingObject(NepaliLanguage.ledger, R.drawable.ic_ledger, new TeacherLedgerFragment()));

        } else{
            tablandingObjects.add(new TablandingObject("Home", R.drawable.ic_home, new TeacherHomeFragment()));
            tablandingObjects.add(new TablandingObject("My Attendance", R.drawable.ic_self_attendance, new AttendanceFragment()));
            tablandingObjects.add(new TablandingObject("Homework", R.drawable.ic_homework, new TeacherHomeworkFragment()));
            tablandingObjects.add(new TablandingObject("Class Routine", R.drawable.ic_class_routine, new TeacherClassRoutineFragment()));
            tablandingObjects.add(new TablandingObject("Ledger", R.drawable.ic_ledger, new TeacherLedgerFragment()));

        }
        // Tabs are delivered before the drawer list is even built.
        view.tabMenuResponse(tablandingObjects);


        // Drawer titles stay English whatever the language, because the adapter routes taps by
        // comparing these exact strings.
        List<NavigationObject> navigationObjects = new ArrayList<>();
        navigationObjects.add(new NavigationObject(0, "Notices", R.drawable.ic_announce));
        navigationObjects.add(new NavigationObject(0, "Staff", R.drawable.ic_staff));
        navigationObjects.add(new NavigationObject(0, "School Profile", R.drawable.ic_school));
        navigationObjects.add(new NavigationObject(0, "School Events", R.drawable.ic_events));
        navigationObjects.add(new NavigationObject(0, "My Attendance", R.drawable.ic_self_attendance));

        //Show update attendance tag only if the teacher is class teacher
        if (SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.IsClassTeacher, "").equalsIgnoreCase("Y")) {
            // "y" or "Y" adds this item (the refresh writes "y"). An unset flag reads as "" and
            // leaves it out.
            navigationObjects.add(new NavigationObject(0, "Update Attendance", R.drawable.ic_student));
        }
        // Because Update Attendance is optional, the list has 7 items for a non-class teacher and
        // 8 for a class teacher, so Assign Marks sits at index 5 or 6.
        navigationObjects.add(new NavigationObject(0, "Assign Marks", R.drawable.ic_marksheet));
        navigationObjects.add(new NavigationObject(0, "Feedbacks", R.drawable.ic_feedback));
        view.navigationItemsResponse(navigationObjects);
    }

    @Override
    public void onNavigationItemSelected(int id) {

        // The ids come from the drawer menu resources. Any id not listed here is ignored.
        switch (id) {
            case R.id.nav_school_profile:
                activity.startActivity(new Intent(activity, OrganizationProfileActivity.class));
                break;

            case R.id.nav_profile:
                activity.startActivity(new Intent(activity, TeacherProfileActivity.class));
                break;

            case R.id.nav_my_attendance:
                // Same GPS check as the adapter's "My Attendance" row. The location prompt gets
                // the my-attendance caller tag, and the school location finder opens directly when
                // GPS is already on.
                LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    Intent intent = new Intent(activity, TurnOnLocationActivity.class);
                    intent.putExtra("caller", TurnOnLocationActivity.teacher_my_attendance);
                    activity.startActivity(intent);
                } else {
                    activity.startActivity(new Intent(activity, SchoolLocationFinderActivity.class));
                }
                break;

            case R.id.nav_notice:
                activity.startActivity(new Intent(activity, NoticeActivity.class));
                break;

            case R.id.nav_events:
                activity.startActivity(new Intent(activity, EventsActivity.class));
                break;

            case R.id.nav_staff:
                activity.startActivity(new Intent(activity, StaffListingActivity.class));
                break;

            case R.id.nav_settings:
                activity.startActivity(new Intent(activity, SettingActivity1.class));
                break;

            case R.id.nav_marksheet:
                activity.startActivity(new Intent(activity, MarksAssignOptionsTeacherActivity.class));
                break;

            case R.id.nav_feedback:
                activity.startActivity(new Intent(activity, TeacherFeedbacksActivity.class));
                break;

            case R.id.nav_logout:
                // Nothing is sent unless the teacher confirms. Choosing no leaves the session as
                // it is.
                CustomYesNoDialog customYesNoDialog = new CustomYesNoDialog(activity, "Are you sure you want to logout?", new OnDialogSelect() {
                    @Override
                    public void onYes() {

                        // The progress dialog stays up while the logout request is in flight and
                        // is dismissed when it succeeds.
                        CustomProgressDialog.showDialog("Please wait..", "Logging Out", activity);
                        SetRequest setRequest = new SetRequest();
                        // The logout request carries the stored FCM device id, or "" if none was
                        // saved.
                        setRequest.get(activity.getApplicationContext())
                                .set(AppController.get(activity.getApplicationContext()).getService().logout(
                                        SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.DeviceIdFCM, ""))
                                ).start(new OnResponse() {
                            @Override
                            public void OnSuccess(JsonObject object) {
                                CustomProgressDialog.dismissDialog();
                                //After logout, clear shared prefs, keep the chosen language and go to Login Activity.
                                SharedPrefsHelper.clearAll(activity);
                                // These writes come after clearAll, so the language choice
                                // survives the wipe. Written before it, they would be erased with
                                // everything else.
                                SharedPrefsHelper.setSharedPreferences(activity, SharedKeys.IsLanguageSelected, "y");
                                // The language comes from AppController.current_language, because
                                // the stored preference was just cleared.
                                SharedPrefsHelper.setSharedPreferences(activity,SharedKeys.SelectedLanguage, AppController.current_language);
                                int TYPE = 152;
                                if (TYPE == 32){
                                    Intent intent = new Intent(activity, SavedLoginsActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    activity.startActivity(intent);
                                    view.closeActivity();
                                } else {
                                    Intent intent = new Intent(activity, LoginActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    // NEW_TASK together with CLEAR_TASK starts the login screen in
                                    // a fresh task and removes the landing screen and anything
                                    // under it, so Back cannot return to a logged-out session.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    activity.startActivity(intent);
                                    // closeActivity lets the view finish itself after the login
                                    // screen has been launched.
                                    view.closeActivity();
                                }
                            }

                            @Override
                            public void OnError(String errorMessage, String errorDetail, int errorCode, int status) {
                                // Only the message reaches the view; the detail, code and status
                                // are dropped.
                                view.onLogoutError(errorMessage);
                            }
                        });
                    }

                    @Override
                    public void onNo() {
                        //for now handling nothing
                    }
                });
                break;
        }
    }

    @Override
    public void checkBirthday() {
        // The view is told only when BirthdayChecker reports that today is the birthday. Otherwise
        // nothing is called.
        if (BirthdayChecker.isBirthday(activity)) {
            view.todayIsBirthday();
        }

    }
}
