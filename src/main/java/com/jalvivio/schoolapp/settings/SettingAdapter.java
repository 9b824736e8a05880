/*
 * Feeds a RecyclerView with settings rows, choosing one of three row layouts for each item from
 * its type string and wiring taps to other screens. getItemViewType maps each item's type to a
 * view-type constant, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder fills that holder and attaches a click listener that dispatches on the item's
 * id. Taps start activities from the hosting Activity, two of them for a result with request codes
 * 100 and 200. The logout rows run a confirm dialog, a server call and a reset of stored
 * preferences before returning to the login screen.
 */
package com.jalvivio.schoolapp.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.changepassword.ChangePasswordActivity;
import com.jalvivio.schoolapp.languageselection.SwitchLanguageActivity;
import com.jalvivio.schoolapp.login.LoginActivity;
import com.jalvivio.schoolapp.login.savedlogins.SavedLoginsActivity;
import com.jalvivio.schoolapp.management.updateschoollocation.UpdateSchoolLocationActivity;
import com.jalvivio.schoolapp.settings.attendancesettings.AttendanceSettingActivity;
import com.jalvivio.schoolapp.settings.setdefaultclass.SetDefaultClass;
import com.jalvivio.schoolapp.settings.setdefaultexam.SetDefaultExam;
import com.jalvivio.schoolapp.teacher.checkincheckout.TurnOnLocationActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.yesnodialog.CustomYesNoDialog;
import com.jalvivio.schoolapp.utils.customdialogs.yesnodialog.OnDialogSelect;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * mItemList and a belong to BaseAdapter; the constructor sets both, binding reads the list, and
 * every click handler starts its screen from the Activity.
 */
public class SettingAdapter extends BaseAdapter<SettingMenuObject> {

    /**
     * Rewritten on each bind from the stored user-type code; for a code other than s, t, p or n it
     * keeps its previous value, which is null before the first match.
     */
    String currentUser;
    List<SettingMenuObject> slist = new ArrayList<>();
    String usertype;
    /**
     * Request codes handed to startActivityForResult when the default class and default exam
     * screens open; the host Activity gets them back in its result callback to tell the two
     * returns apart.
     */
    int CLASS_REQUEST_CODE = 100, EXAM_ClASS_REQUEST_CODE = 200;
    /**
     * Values returned by getItemViewType and tested in onCreateViewHolder, which uses them to pick
     * the row layout and holder class.
     */
    public static int VIEW_TYPE_SETTING_DOUBLE_LABEL = 1;
    public static int VIEW_TYPE_SETTING_SINGLE_LABEL = 2;
    public static int VIEW_TYPE_SETTING_LABEL_ONLY = 3;

    /**
     * The list is kept by reference, not copied, so later changes to it appear once the adapter is
     * notified.
     */
    public SettingAdapter(List<SettingMenuObject> mItemList, Activity activity) {
        this.mItemList = mItemList;
        a = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each type inflates its own row layout with attachToRoot false, because RecyclerView adds
        // the row view to the parent itself.
        if (viewType == VIEW_TYPE_SETTING_DOUBLE_LABEL) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_setting_menu_double_txt, parent, false);
            return new SettingDoubleLabelView(view);
        } else if (viewType == VIEW_TYPE_SETTING_SINGLE_LABEL) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_setting_menu_single_txt, parent, false);
            return new SettingSingleLabelView(view);
        } else if (viewType == VIEW_TYPE_SETTING_LABEL_ONLY) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_setting_menu_text_only, parent, false);
            return new SettingTextOnlyView(view);
        }
        // Not reached for this adapter's items, since getItemViewType only returns the three
        // constants tested above.
        return null;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The user type is read from shared preferences on every bind, defaulting to an empty
        // string, which matches none of the cases below.
        usertype = SharedPrefsHelper.getSharedPreferences(a, SharedKeys.CurrentUserType, "");

        switch (usertype) {

            case "s":
                currentUser = "management";
                break;
            case "t":
                currentUser = "teacher";
                break;
            case "p":
                currentUser = "parent";
                break;
            case "n":
                currentUser = "student";
                break;
        }

        // The holder's class, fixed by onCreateViewHolder from the view type, decides how the row
        // at this position is filled.
        if (holder instanceof SettingDoubleLabelView) {
            SettingDoubleLabelView holder_main = (SettingDoubleLabelView) holder;

            // Declared final so the click listener below captures the item bound to this row.
            final SettingMenuObject obj = mItemList.get(position);

            holder_main.setUpView(obj.getSetting_img(), obj.getTitle(), obj.getSubtitle());

            holder_main.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Id "3" opens the default-class picker and "4" the default-exam picker, both
                    // for a result; a double-label row with any other id does nothing when tapped.
                    if (obj.getId().equals("3")) {

                        Intent intent = new Intent(a, SetDefaultClass.class);
                        a.startActivityForResult(intent, CLASS_REQUEST_CODE);
                    } else if (obj.getId().equals("4")) {
                        Intent intent = new Intent(a, SetDefaultExam.class);
                        a.startActivityForResult(intent, EXAM_ClASS_REQUEST_CODE);
                    }

                }
            });

        } else if (holder instanceof SettingSingleLabelView) {
            SettingSingleLabelView holder_main = (SettingSingleLabelView) holder;

            final SettingMenuObject obj = mItemList.get(position);

            holder_main.setUpView(obj.getSetting_img(), obj.getTitle());

            holder_main.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Dispatch by item id: 6 and 14 open password change, 7 and 13 open language
                    // switching, 100 updates the school location, 55 opens attendance settings,
                    // and 8 or 15 log out; other ids ignore the tap.
                    if (obj.getId().equals("6")) {
                        a.startActivity(new Intent(a, ChangePasswordActivity.class));
                    } else if (obj.getId().equals("7")) {
                        a.startActivity(new Intent(a, SwitchLanguageActivity.class));
                    }else if (obj.getId().equals("13")) {
                        a.startActivity(new Intent(a, SwitchLanguageActivity.class));
                    } else if (obj.getId().equals("100")) {
                        //update location
                        /**
                         * check GPS is on or not for update location
                         * ask user to turn on if not turned on
                         * else
                         * start update location activity
                         */
                        LocationManager locationManager = (LocationManager) a.getSystemService( Context.LOCATION_SERVICE );

                        // With GPS off, the user goes to TurnOnLocationActivity first, with a
                        // caller extra naming the school-location update; with GPS on, the update
                        // screen opens directly.
                        if(!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {

                            Intent intent = new Intent(a, TurnOnLocationActivity.class);
                            intent.putExtra("caller", TurnOnLocationActivity.management_school_update);
                            a.startActivity(intent);
                        } else {
                            a.startActivity(new Intent(a, UpdateSchoolLocationActivity.class));
                        }
                    } else if (obj.getId().equals("14")) {
                        a.startActivity(new Intent(a, ChangePasswordActivity.class));
                    } else if (obj.getId().equals("55")) {
                        a.startActivity(new Intent(a, AttendanceSettingActivity.class));
                    } else if (obj.getId().equals("8") || obj.getId().equals("15")) {

                        // Nothing is sent until the user confirms; onNo leaves the session as it
                        // is.
                        new CustomYesNoDialog(a, "Are you sure you want to logout?", new OnDialogSelect() {
                            @Override
                            public void onYes() {
                                // The progress dialog is dismissed in both the success and the
                                // error callback below, so it closes whichever way the request
                                // ends.
                                CustomProgressDialog.showDialog("Please wait..", "Logging Out", a);

                                // Sends the logout request with the device's FCM id from
                                // preferences (an empty string if none is stored), using the
                                // application context rather than the Activity.
                                new SetRequest().get(a.getApplicationContext())
                                        .set(AppController.get(a.getApplicationContext())
                                                .getService()
                                                .logout(SharedPrefsHelper.getSharedPreferences(a.getApplicationContext(), SharedKeys.DeviceIdFCM, "")))
                                        .start(new OnResponse() {
                                            @Override
                                            public void OnSuccess(JsonObject object) {
                                                CustomProgressDialog.dismissDialog();
                                                // Wipes every stored preference, then writes back
                                                // the two language keys so the chosen language
                                                // survives logout; these writes must follow clearAll
                                                // or they would be erased.
                                                SharedPrefsHelper.clearAll(a.getApplicationContext());
                                                SharedPrefsHelper.setSharedPreferences(a, SharedKeys.IsLanguageSelected, "y");
                                                SharedPrefsHelper.setSharedPreferences(a, SharedKeys.SelectedLanguage, AppController.current_language);
                                                if ("152".equals("32")) {
                                                    Intent intent = new Intent(a, SavedLoginsActivity.class);
                                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                    a.startActivity(intent);
                                                    a.finish();
                                                } else {
                                                    // CLEAR_TASK together with NEW_TASK starts login in
                                                    // a fresh task with the earlier activities removed,
                                                    // so Back cannot return to the signed-in screens;
                                                    // finish() also closes this one.
                                                    Intent intent = new Intent(a, LoginActivity.class);
                                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    a.startActivity(intent);
                                                    a.finish();
                                                }
                                            }

                                            @Override
                                            public void OnError(String errorMessage, String errorDetails, int statusCode
                                                    , int errorType) {
                                                // On failure only the dialog is closed: preferences
                                                // stay intact, the user stays logged in, and no
                                                // message is shown.
                                                CustomProgressDialog.dismissDialog();

                                            }
                                        });

                            }

                            @Override
                            public void onNo() {

                            }
                        });
                    }

                }
            });
        } else if (holder instanceof SettingTextOnlyView) {
            // Label-only rows get their text but no click listener, so tapping them does nothing.
            SettingTextOnlyView holder_main = (SettingTextOnlyView) holder;

            final SettingMenuObject obj = mItemList.get(position);
            holder_main.setUpViews(obj.getTitle());
        }
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Maps the item's type string: "0" gives the double-label row, "2" the single-label row
        // and "3" the label-only row; any other value, such as "1", falls back to double-label,
        // while a null type throws NullPointerException in the switch.
        switch (mItemList.get(position).getType()) {
            case "0":
                return VIEW_TYPE_SETTING_DOUBLE_LABEL;
            case "2":
                return VIEW_TYPE_SETTING_SINGLE_LABEL;
            case "3":
                return VIEW_TYPE_SETTING_LABEL_ONLY;
        }

        return VIEW_TYPE_SETTING_DOUBLE_LABEL;
    }


}
