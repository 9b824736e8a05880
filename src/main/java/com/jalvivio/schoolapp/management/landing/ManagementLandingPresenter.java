/*
 * Drives the management landing screen. It builds the tab and drawer lists, reacts to drawer menu
 * picks, and runs the startup checks, reporting every result through the view interface.
 * checkSchoolLocation and checkUpdates share stored preferences: a saved longitude of "0" means no
 * school location is known. checkUpdates compares the stored location token with the one from the
 * server and, when they differ, calls requestLatestSchoolLocation to store a fresh latitude,
 * longitude and radius. Network calls answer through callbacks, so their effects land after the
 * calling method has returned.
 */
package com.jalvivio.schoolapp.management.landing;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.location.LocationManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.events.EventsActivity;
import com.jalvivio.schoolapp.feedback.FeedbackActivity;
import com.jalvivio.schoolapp.login.LoginActivity;
import com.jalvivio.schoolapp.login.savedlogins.SavedLoginsActivity;
import com.jalvivio.schoolapp.management.assignmarks.assignoptions.MarksAssignOptionsActivity;
import com.jalvivio.schoolapp.management.home.ManagementHomeFragment;
import com.jalvivio.schoolapp.management.managementhomework.ManagementHomeworkFragment;
import com.jalvivio.schoolapp.management.noticepublish.noticereceiverselection.NoticeReceiverSelectionActivity;
import com.jalvivio.schoolapp.management.receivedfeedbacks.ReceivedFeedbackActivity;
import com.jalvivio.schoolapp.management.takeattendance.staffstudentattendancechooser.AttendanceTypeChooserActivity;
import com.jalvivio.schoolapp.management.updateschoollocation.SchoolLocationObject;
import com.jalvivio.schoolapp.management.updateschoollocation.UpdateSchoolLocationActivity;
import com.jalvivio.schoolapp.notice.NoticeActivity;
import com.jalvivio.schoolapp.organizationprofile.OrganizationProfileActivity;
import com.jalvivio.schoolapp.parent.accouting.AccoutingActivity;
import com.jalvivio.schoolapp.parent.cctv.CctvActivity;
import com.jalvivio.schoolapp.parent.landing.TablandingObject;
import com.jalvivio.schoolapp.settings.SettingActivity1;
import com.jalvivio.schoolapp.stafflisting.StaffListingActivity;
import com.jalvivio.schoolapp.teacher.checkincheckout.TurnOnLocationActivity;
import com.jalvivio.schoolapp.teacher.ledger.LedgerFragment;
import com.jalvivio.schoolapp.teacher.teacherclassroutine.TeacherClassRoutineFragment;
import com.jalvivio.schoolapp.teacher.teacherexamroutine.TeacherExamRoutineFragment;
import com.jalvivio.schoolapp.utils.BirthdayChecker;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.SharedPrefsObject;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.yesnodialog.CustomYesNoDialog;
import com.jalvivio.schoolapp.utils.customdialogs.yesnodialog.OnDialogSelect;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * -> Presenter class for management landing
 */

public class ManagementLandingPresenter implements ManagementLandingContractor.Presenter {
    /**
     * view receives every result. activity is the context for preferences, dialogs, intents and
     * starting screens.
     */
    ManagementLandingContractor.View view;
    Activity activity;

    public ManagementLandingPresenter(ManagementLandingContractor.View view, Activity activity){
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void requestTabs() {
        List<TablandingObject> tabs = new ArrayList<TablandingObject>();
        // Nepali labels are used only when the stored language is exactly "nepali". Any other
        // value, including the empty default when none is stored, gives English labels. Both
        // branches add the same five fragments in the same order, so a tab's position never
        // depends on the language.
        if (SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.SelectedLanguage,"").
                equals("nepali")){
            tabs.add(new TablandingObject(NepaliLanguage.home, R.drawable.ic_home, new ManagementHomeFragment()));
            tabs.add(new TablandingObject(NepaliLanguage.homework, R.drawable.ic_homework, new ManagementHomeworkFragment()));
            tabs.add(new TablandingObject(NepaliLanguage.classroutine, R.drawable.ic_class_routine, new TeacherClassRoutineFragment()));
            tabs.add(new TablandingObject(NepaliLanguage.examroutine, R.drawable.ic_exam,new TeacherExamRoutineFragment()));
            tabs.add(new TablandingObject(NepaliLanguage.ledger,R.drawable.ic_marksheet, new LedgerFragment()));
        }else {
            tabs.add(new TablandingObject("Home", R.drawable.ic_home, new ManagementHomeFragment()));
            tabs.add(new TablandingObject("Homework", R.drawable.ic_homework, new ManagementHomeworkFragment()));
            tabs.add(new TablandingObject("Class Routine", R.drawable.ic_class_routine, new TeacherClassRoutineFragment()));
            tabs.add(new TablandingObject("Exam Routine", R.drawable.ic_exam,new TeacherExamRoutineFragment()));
            tabs.add(new TablandingObject("Ledger",R.drawable.ic_marksheet, new LedgerFragment()));
        }
        // Tabs are delivered first, through their own callback, before the navigation list is
        // built and sent.
        view.tabMenuResponse(tabs);

        // Code 1 makes a header entry without an icon, and code 0 makes an item entry with an
        // icon; the adapter maps these codes to its two row types. Item titles must match the
        // adapter's case labels, or tapping them opens nothing.
        List<NavigationObject> items = new ArrayList<>();
        items.add(new NavigationObject(1,"VIEW ONLY"));
        items.add(new NavigationObject(0,"Notices",R.drawable.ic_announce));
        items.add(new NavigationObject(0,"CCTV",R.drawable.ic_cctv));
        items.add(new NavigationObject(0,"Accounting",R.drawable.ic_accounting));
        items.add(new NavigationObject(0,"Staff",R.drawable.ic_staff));
        items.add(new NavigationObject(0,"School Profile",R.drawable.ic_school));
        items.add(new NavigationObject(0,"School Events",R.drawable.ic_events));
        items.add(new NavigationObject(1,"OPERATIONAL"));
        items.add(new NavigationObject(0,"Create Notice",R.drawable.ic_announce));
        items.add(new NavigationObject(0,"Update Attendance",R.drawable.ic_student));
        items.add(new NavigationObject(0,"Take Attendance",R.drawable.ic_self_attendance));
        items.add(new NavigationObject(0,"Assign Marks",R.drawable.ic_marksheet));
        items.add(new NavigationObject(0,"All Feedbacks",R.drawable.ic_feedback));
        items.add(new NavigationObject(0,"Send SMS",R.drawable.ic_sms));

        view.navigationItemsResponse(items);
    }

    @Override
    public void onNavigationItemSelected(int itemId) {
        // The ids come from the drawer menu. An id without a case here does nothing.
        switch (itemId){
            case R.id.nav_account:
                activity.startActivity(new Intent(activity, AccoutingActivity.class));
                break;
            case R.id.nav_all_feedbacks:
                activity.startActivity(new Intent(activity, ReceivedFeedbackActivity.class));
                break;
            case R.id.nav_cctv:
                activity.startActivity(new Intent(activity, CctvActivity.class));
                break;
            case R.id.nav_create_notice:
                activity.startActivity(new Intent(activity, NoticeReceiverSelectionActivity.class));
                break;
            case R.id.nav_events:
                activity.startActivity(new Intent(activity, EventsActivity.class));
                break;
            case R.id.nav_feedback:
                activity.startActivity(new Intent(activity, FeedbackActivity.class));
                break;
            case R.id.nav_logout:
                //logout user on the server, clear all the shared prefs and redirect to login class
                final CustomYesNoDialog dialog = new CustomYesNoDialog(activity,
                        "Are you sure you want to logout?", new OnDialogSelect() {
                    @Override
                    public void onYes() {
                        // The progress dialog stays up while the logout request runs. The request
                        // carries the stored FCM device id, or an empty string if none was saved.
                        CustomProgressDialog.showDialog("Please wait..","Logging Out",activity);
                        new SetRequest().get(activity.getApplicationContext())
                                .set(AppController.get(activity.getApplicationContext())
                                        .getService().logout(SharedPrefsHelper.getSharedPreferences
                                                (activity, SharedKeys.DeviceIdFCM,"")))
                                .start(new OnResponse() {
                                    @Override
                                    public void OnSuccess(JsonObject responseObject) {
                                        CustomProgressDialog.dismissDialog();
                                        // clear sharedpreferences and redirect to loginactivity
                                        SharedPrefsHelper.clearAll(activity);
                                        // These two writes must come after clearAll, because
                                        // clearAll would otherwise wipe them. Writing them here
                                        // keeps the chosen language and the language-selected flag
                                        // across logout.
                                        SharedPrefsHelper.setSharedPreferences(activity,
                                                SharedKeys.IsLanguageSelected,"y");
                                        SharedPrefsHelper.setSharedPreferences(activity,
                                                SharedKeys.SelectedLanguage, AppController.current_language);
                                        if ("152".equals("32")){
                                            Intent i = new Intent(activity, SavedLoginsActivity.class);
                                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            activity.startActivity(i);
                                            view.finishActivity();
                                        }else {
                                            Intent i = new Intent(activity, LoginActivity.class);
                                            // NEW_TASK together with CLEAR_TASK starts the login
                                            // screen in a fresh task and drops every earlier
                                            // screen, so Back cannot return to this landing
                                            // screen. finishActivity then closes this screen.
                                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            activity.startActivity(i);
                                            view.finishActivity();
                                        }
                                    }

                                    @Override
                                    public void OnError(String errorMessage, String details,
                                                        int errorCode, int statusCode) {
                                        // Only the message reaches the view. Stored preferences
                                        // are left as they were, so the user stays logged in on
                                        // this device.
                                        view.onLogoutError(errorMessage);
                                    }
                                });
                    }

                    @Override
                    public void onNo() {
                        //nothing
                    }
                });

                break;
            case R.id.nav_marksheet:
                activity.startActivity(new Intent(activity, MarksAssignOptionsActivity.class));
                break;
            case R.id.nav_notice:
                activity.startActivity(new Intent(activity, NoticeActivity.class));
                break;
            case R.id.nav_school_profile:
                activity.startActivity(new Intent(activity, OrganizationProfileActivity.class));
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
        }
    }

    @Override
    public void checkBirthday() {
        // The view is told only when the check returns true. On other days nothing happens.
        if (BirthdayChecker.isBirthday(activity)){
            view.todayIsBirthday();
        }
    }

    @Override
    public void checkSchoolLocation() {
        // There are three outcomes. If longitude is "0" (also the default when none is stored) and
        // the remind flag is not "Y", the dialog is shown. If longitude is "0" and the flag is
        // "Y", the top banner is shown. Any other longitude, such as "85.32", shows neither.
        if (SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.SchoolLongitude,"0").
                equals("0")&&!SharedPrefsHelper.getSharedPreferences(activity,
                SharedKeys.RemindUpdateLocationLater,"N").equals("Y")){
            showUpdateLocationDialog();

        } else if (SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.SchoolLongitude,"0").equals("0")) {
            // "Remind me later" was chosen: the banner on top still offers the update.
            view.showUpdateInTop();
        }
    }

    /**
     * Builds and shows the prompt that asks management to set the school's location. The user can
     * either go to the update screens or postpone.
     */
    public void showUpdateLocationDialog(){
        // Because the dialog is not cancelable, Back and outside touches do not close it. Only the
        // two choices below dismiss it.
        final Dialog dialog = new Dialog(activity, R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.dialog_update_location_management);
        dialog.setCancelable(false);
        TextView tv_remind_later = (TextView) dialog.findViewById(R.id.tv_remind_me_later);
        // OR-ing in the underline flag keeps the paint flags already set on the text.
        tv_remind_later.setPaintFlags(tv_remind_later.getPaintFlags()| Paint.UNDERLINE_TEXT_FLAG);
        Button btn_update_location = (Button) dialog.findViewById(R.id.btn_update_location);
        btn_update_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //check gps sensor
                LocationManager manager = (LocationManager)
                        activity.getSystemService(Context.LOCATION_SERVICE );
                // If GPS is off, the user goes to TurnOnLocationActivity with a caller extra that
                // marks this management school-update path. If GPS is on, the location update
                // screen opens directly. Both paths dismiss the dialog.
                if ( !manager.isProviderEnabled( LocationManager.GPS_PROVIDER ) ) {
                    Intent i = new Intent(activity,TurnOnLocationActivity.class);
                    i.putExtra("caller",TurnOnLocationActivity.management_school_update);
                    activity.startActivity(i);
                    dialog.dismiss();
                }else {
                    activity.startActivity(new Intent(activity, UpdateSchoolLocationActivity.class));
                    dialog.dismiss();
                }


            }
        });
        tv_remind_later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storing "Y" makes later checkSchoolLocation calls show the top banner instead of
                // this dialog. This lasts until the preferences are cleared, for example by
                // logout's clearAll.
                SharedPrefsHelper.setSharedPreferences(activity,SharedKeys.RemindUpdateLocationLater,"Y");
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    @Override
    public void checkUpdates() {
        // Asks the server for the current tokens. A location refresh follows only if the location
        // token has changed.
        new SetRequest().get(activity.getApplicationContext()).set(AppController
                .get(activity.getApplicationContext()).getService().checkUpdatesTokens(""))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject responseObject) {
                        ResponseClass.CheckUpdatesTokenResponse response = AppController.get(activity.getApplicationContext())
                                .getGson().fromJson(responseObject.toString(),
                                        ResponseClass.CheckUpdatesTokenResponse.class);

                        CheckUpdateTokenObject object = (CheckUpdateTokenObject) response.getResponse();
                        // appkey is a dash-joined string, and the piece at index 1 is treated as
                        // the location token. For example, "a-b-c" splits into three pieces and
                        // "b" is compared.
                        String[] remoteTokens = object.getAppkey().split("-");

                        // The default is an empty string when no token is stored. So the first
                        // successful check differs from any non-empty server piece and triggers a
                        // location fetch.
                        String localLocationToken = SharedPrefsHelper.getSharedPreferences(activity,
                                SharedKeys.CurrentLocationToken,"");
                        // Only when the stored location token differs from that piece is
                        // hasNewLocationToken set, the new token stored and the school location
                        // fetched again.
                        if (!localLocationToken.equals(remoteTokens[1])){
                            //update sp location
                            SharedPrefsHelper.setSharedPreferences(activity, SharedKeys.hasNewLocationToken,
                                    true);
                            // The new token is saved before the location fetch answers. If that
                            // fetch fails, its error handler clears the token again.
                            SharedPrefsHelper.setSharedPreferences(activity, SharedKeys.CurrentLocationToken, remoteTokens[1]);
                            requestLatestSchoolLocation();
                        }


                    }

                    // Errors are ignored, so the stored token and location stay as they were until
                    // the next successful check.
                    @Override
                    public void OnError(String errorMessage, String details, int errorCode, int statusCode) {

                    }
                });
    }


    /**
     * Fetches the school's location from the server and saves it to preferences for later checks.
     */
    public void requestLatestSchoolLocation(){
        new SetRequest().get(activity.getApplicationContext()).set(AppController
                .get(activity.getApplicationContext()).getService().requestSchoolLocation(""))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject o) {
                        ResponseClass.SchoolLocationResponse response = AppController.get(activity.
                                getApplicationContext()).getGson().fromJson(o.toString(),
                                ResponseClass.SchoolLocationResponse.class);

                        // Latitude, longitude and radius are written together in one batch. Once a
                        // longitude other than "0" is saved, checkSchoolLocation stops showing the
                        // dialog and the banner.
                        SchoolLocationObject object = response.getResponse();
                        //update sps
                        List<SharedPrefsObject> prefsObjectList = new ArrayList<>();
                        prefsObjectList.add(new SharedPrefsObject(SharedKeys.SchoolLatitude, object.getLatitude()));
                        prefsObjectList.add(new SharedPrefsObject(SharedKeys.SchoolLongitude, object.getLongitude()));
                        prefsObjectList.add(new SharedPrefsObject(SharedKeys.SchoolRadius, object.getRadius()));
                        SharedPrefsHelper.setMultipleSharedPrefs(activity,prefsObjectList);

                    }

                    @Override
                    public void OnError(String errorMessage, String details, int errorCode, int statusCode) {
                        // Forget the stored token so the next checkUpdates fetches the location again.
                        SharedPrefsHelper.setSharedPreferences(activity, SharedKeys.CurrentLocationToken, "");
                    }
                });
    }

}
