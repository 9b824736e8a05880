/*
 * Runs a login in two network steps and routes the result to the view. requestLogin sends the
 * mobile number, password and FCM token, and on success it stores the reply in shared preferences
 * and the module tokens in Realm before asking for the school profile. saveSchool stores the
 * school's logo, name and place when that request succeeds, and calls route either way. route sets
 * the user type, stops for several roles or several children, records the account in Realm and
 * fires one view callback. A failed login only reports the server's message and stores nothing.
 */
package com.jalvivio.schoolapp.login;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.database.LoggedInSchoolsDb;
import com.jalvivio.schoolapp.database.LoggedInUsersDb;
import com.jalvivio.schoolapp.database.TokenDatabase;
import com.jalvivio.schoolapp.login.objects.AttendanceObject;
import com.jalvivio.schoolapp.login.objects.GMapDetailObject;
import com.jalvivio.schoolapp.login.objects.LoginObject;
import com.jalvivio.schoolapp.login.objects.ProfileObject;
import com.jalvivio.schoolapp.login.objects.TokenObject;
import com.jalvivio.schoolapp.organizationprofile.OrganizationProfileObject;
import com.jalvivio.schoolapp.parent.landing.checkforupdates.ParentCheckUpdatePresenter;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.SharedPrefsObject;
import com.jalvivio.schoolapp.utils.TokensReferenceClass;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Signs in with mobile number and password, stores the reply the way the landings' check-update
 * presenters store it (plus what only a login knows) and the school's profile, and tells the view
 * which kind of user came in.
 */
public class LoginPresenter implements LoginContractor.Presenter {

    LoginContractor.View view;
    Activity activity;

    public LoginPresenter(LoginContractor.View view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void requestLogin(final String mobile, final String password, String fcmToken) {
        new SetRequest().get(activity.getApplicationContext())
                .set(AppController.get(activity).getService().loginRequest(mobile, password, fcmToken))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        // saveLogin runs first and finishes synchronously, so the names, photo,
                        // mobile number and password that saveLoggedInUser reads are already
                        // stored by the time saveSchool's reply reaches route.
                        LoginObject login = AppController.get(activity).getGson()
                                .fromJson(object.toString(), ResponseClass.LoginResponse.class).getResponse();
                        saveLogin(login, mobile, password);
                        saveSchool(login);
                    }

                    @Override
                    public void OnError(String message, String code, int status, int imageRes) {
                        view.onLoginFailure(message);
                    }
                });
    }

    /**
     * Stores the school's name, place and logo from its profile, as picking a school in the
     * directory does, then goes on to the user's landing (without them if the profile can't be had).
     */
    private void saveSchool(final LoginObject login) {
        new SetRequest().get(activity.getApplicationContext())
                .set(AppController.get(activity).getService().getOrganizationProfile(""))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        OrganizationProfileObject school = AppController.get(activity).getGson()
                                .fromJson(object.toString(), ResponseClass.OrganizationProfileResponse.class).getResponse();
                        List<SharedPrefsObject> ls = new ArrayList<>();
                        ls.add(new SharedPrefsObject(SharedKeys.OrganizationLogo, school.getLogo()));
                        ls.add(new SharedPrefsObject(SharedKeys.OrganizationName, school.getOrganizationname()));
                        ls.add(new SharedPrefsObject(SharedKeys.OrganizationDistrict, school.getDistrictname()));
                        ls.add(new SharedPrefsObject(SharedKeys.OrganizationMunicipality, school.getMunicipalityname()));
                        // These four values are stored before route, because saveLoggedInUser,
                        // called from route, builds the school row from them.
                        SharedPrefsHelper.setMultipleSharedPrefs(activity, ls);
                        route(login);
                    }

                    @Override
                    public void OnError(String message, String code, int status, int imageRes) {
                        // A failed profile request still calls route so the login completes, and
                        // the school row is then built from earlier stored organization values or
                        // empty strings.
                        route(login);
                    }
                });
    }

    private void route(LoginObject login) {
        // With more than one role no user type is stored and nothing is written to the logged-in
        // tables here. saveLogin has already set IsMultipleLogin to "y".
        if (login.getRole_list().size() > 1) {
            view.onMultipleLogin();
            return;
        }
        // An empty role list counts as the regular type "r", and a single role uses its own code.
        // For example, role list [t] gives "t" and onTeacherLoginSuccess, while an empty list
        // gives "r" and onRegularLoginSuccess.
        String type = login.getRole_list().isEmpty() ? "r" : login.getRole_list().get(0).getRole();
        SharedPrefsHelper.setSharedPreferences(activity, SharedKeys.CurrentUserType, type);
        // The "p" and "c" types depend on children: two or more children stop here with
        // HasMultipleChildren set to "y" and the chooser shown, before anything is recorded in
        // Realm.
        if (type.equals("p") || type.equals("c")) {
            if (login.getChildLists().size() > 1) {
                SharedPrefsHelper.setSharedPreferences(activity, SharedKeys.HasMultipleChildren, "y");
                view.showChildSelection(login.getChildLists());
                return;
            }
            SharedPrefsHelper.setSharedPreferences(activity, SharedKeys.HasMultipleChildren, "n");
            // A single child is stored through saveStudentProfile before saveLoggedInUser, which
            // reads StudentId, Studentname and Photo for these types. With no children, nothing is
            // stored for a child here.
            if (login.getChildLists().size() == 1) {
                new ParentCheckUpdatePresenter(activity, null).saveStudentProfile(login.getChildLists().get(0));
            }
        }
        // This is reached only for logins with one role or none, after CurrentUserType is stored,
        // which saveLoggedInUser needs.
        saveLoggedInUser(activity);
        switch (type) {
            case "s":
                view.onSchoolLoginSuccess();
                break;
            case "t":
                view.onTeacherLoginSuccess();
                break;
            case "p":
            case "c":
                view.onParentLoginSuccess();
                break;
            default:
                view.onRegularLoginSuccess();
        }
    }

    /**
     * Gathers every value into one list and writes them all with a single setMultipleSharedPrefs
     * call.
     */
    private void saveLogin(LoginObject login, String mobile, String password) {
        List<SharedPrefsObject> ls = new ArrayList<>();
        ls.add(new SharedPrefsObject(SharedKeys.LoginMobile, mobile));
        ls.add(new SharedPrefsObject(SharedKeys.LoginPassword, password));
        ls.add(new SharedPrefsObject(SharedKeys.FeeAccessParent, login.getFeeacessparent()));
        ls.add(new SharedPrefsObject(SharedKeys.FeeAccessManagement, login.getFeeacessmanagement()));
        // IsMultipleLogin is written only for more than one role, so with one role or none the key
        // keeps its previous value.
        if (login.getRole_list().size() > 1) {
            ls.add(new SharedPrefsObject(SharedKeys.IsMultipleLogin, "y"));
        }
        // The profile object is used without a null check, so a successful reply must include it.
        ProfileObject p = login.getProfileObject();
        ls.add(new SharedPrefsObject(SharedKeys.UserId, p.getUserid()));
        ls.add(new SharedPrefsObject(SharedKeys.FirstName, p.getFirstname()));
        ls.add(new SharedPrefsObject(SharedKeys.MiddleName, p.getMiddlename()));
        ls.add(new SharedPrefsObject(SharedKeys.LastName, p.getLastname()));
        ls.add(new SharedPrefsObject(SharedKeys.MobileNumber, p.getMobilenumber()));
        ls.add(new SharedPrefsObject(SharedKeys.ProfilePhoto, p.getProfilephoto()));
        ls.add(new SharedPrefsObject(SharedKeys.UserLocalAddress, p.getLocaladdress()));
        ls.add(new SharedPrefsObject(SharedKeys.UserBloodGroup, p.getBloodgroup()));
        ls.add(new SharedPrefsObject(SharedKeys.ApiToken, p.getApiToken()));
        ls.add(new SharedPrefsObject(SharedKeys.BatchId, p.getBatchid()));
        ls.add(new SharedPrefsObject(SharedKeys.Gender, p.getGender()));
        ls.add(new SharedPrefsObject(SharedKeys.Email, p.getEmail()));
        ls.add(new SharedPrefsObject(SharedKeys.DOBAD, p.getDobad()));
        ls.add(new SharedPrefsObject(SharedKeys.DOBBS, p.getDobbs()));
        ls.add(new SharedPrefsObject(SharedKeys.StaffID, p.getStaffid()));
        GMapDetailObject map = login.getgMapDetailObject();
        // The location and exam keys are written only when the reply contains those objects, and
        // otherwise the values stored earlier stay.
        if (map != null) {
            ls.add(new SharedPrefsObject(SharedKeys.SchoolLatitude, map.getLatitude()));
            ls.add(new SharedPrefsObject(SharedKeys.SchoolLongitude, map.getLongitude()));
            ls.add(new SharedPrefsObject(SharedKeys.SchoolRadius, map.getRadius()));
            ls.add(new SharedPrefsObject(SharedKeys.CurrentLocationToken, map.getMaptoken()));
        }
        if (login.getDefaultObject() != null) {
            ls.add(new SharedPrefsObject(SharedKeys.ExamId, login.getDefaultObject().getExamtypeid()));
            ls.add(new SharedPrefsObject(SharedKeys.ExamName, login.getDefaultObject().getExamtypename()));
        }
        AttendanceObject a = login.getSettingObject() == null ? null : login.getSettingObject().getAttendance();
        // isclassteacher is compared after lowercasing, so "Y" counts too. In that case the
        // attendance BatchId is added to the list after the profile's BatchId, and IsClassTeacher
        // is always written as either "y" or "n".
        if (a != null && a.getIsclassteacher().toLowerCase().equals("y")) {
            ls.add(new SharedPrefsObject(SharedKeys.IsClassTeacher, "y"));
            ls.add(new SharedPrefsObject(SharedKeys.ClassIdAttendance, a.getClassid()));
            ls.add(new SharedPrefsObject(SharedKeys.SectionIdAttendance, a.getSectionid()));
            ls.add(new SharedPrefsObject(SharedKeys.BatchId, a.getBatchid()));
            ls.add(new SharedPrefsObject(SharedKeys.TeachingMasterId, a.getTeachingmasterid()));
            ls.add(new SharedPrefsObject(SharedKeys.ClassTeacherClassName, a.getClassname()));
            ls.add(new SharedPrefsObject(SharedKeys.ClassTeacherSectionName, a.getSectionname()));
        } else {
            ls.add(new SharedPrefsObject(SharedKeys.IsClassTeacher, "n"));
        }
        SharedPrefsHelper.setMultipleSharedPrefs(activity, ls);
        // Module tokens go to Realm only when the reply has a token object, and only after the
        // preferences are written.
        if (login.getToken() != null) {
            saveServerTokens(login.getToken());
        }
    }

    /**
     * Stores the modules' server tokens, keeping the local tokens already stored.
     */
    private void saveServerTokens(final TokenObject t) {
        // Both modules are saved in one transaction, and the Realm instance is closed in finally
        // even if the transaction throws.
        Realm db = Realm.getDefaultInstance();
        try {
            db.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    saveServerToken(realm, TokensReferenceClass.NoticeId, TokensReferenceClass.NoticeModule, t.getNotice());
                    saveServerToken(realm, TokensReferenceClass.QuotesId, TokensReferenceClass.QuotesModule, t.getQuotation());
                }
            });
        } finally {
            db.close();
        }
    }

    private static void saveServerToken(Realm realm, String id, String module, String token) {
        // Looks the row up by id. A new row gets id, module and server token, while an existing
        // row only gets setServertoken and keeps its other fields.
        TokenDatabase row = realm.where(TokenDatabase.class).equalTo("id", id).findFirst();
        if (row == null) {
            realm.copyToRealmOrUpdate(new TokenDatabase(id, module, token));
        } else {
            row.setServertoken(token);
        }
    }

    /**
     * Records the signed-in account (and its school) in Realm for the saved-logins screens, once the
     * user type and, for parents, the child are stored. SavePasswordConfirmActivity reads the row
     * back under the student id for parents and students, the user id otherwise. The school is the
     * one the starting screen names in its "orgid" extra, else this build's school "152".
     */
    public static void saveLoggedInUser(Activity activity) {
        // If no type is stored, type reads as "", which is not a child type, so the user id, full
        // name and profile photo are used.
        String type = pref(activity, SharedKeys.CurrentUserType);
        boolean child = type.equals("p") || type.equals("c");
        String orgid = activity.getIntent().getStringExtra("orgid");
        if (orgid == null) {
            orgid = "152";
        }
        // For "p" and "c" the row uses the student id, student name and photo, and for other types
        // the user id, "First Last" and the profile photo. For example, FirstName "A" with
        // LastName "B" gives "A B".
        final LoggedInUsersDb user = new LoggedInUsersDb(
                pref(activity, child ? SharedKeys.StudentId : SharedKeys.UserId),
                type,
                child ? pref(activity, SharedKeys.Studentname)
                        : pref(activity, SharedKeys.FirstName) + " " + pref(activity, SharedKeys.LastName),
                pref(activity, child ? SharedKeys.Photo : SharedKeys.ProfilePhoto),
                orgid,
                pref(activity, SharedKeys.LoginMobile),
                pref(activity, SharedKeys.LoginPassword));
        final LoggedInSchoolsDb school = new LoggedInSchoolsDb(orgid,
                pref(activity, SharedKeys.OrganizationLogo),
                pref(activity, SharedKeys.OrganizationName),
                pref(activity, SharedKeys.OrganizationDistrict),
                pref(activity, SharedKeys.OrganizationMunicipality));
        Realm db = Realm.getDefaultInstance();
        try {
            db.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Both rows are upserted by primary key, so logging in again with the same
                    // account or school updates the existing rows instead of adding new ones.
                    realm.copyToRealmOrUpdate(user);
                    realm.copyToRealmOrUpdate(school);
                }
            });
        } finally {
            db.close();
        }
    }

    /**
     * A missing preference reads as "", so every value passed to the two rows above is non-null
     * even after a partial save.
     */
    private static String pref(Activity activity, String key) {
        return SharedPrefsHelper.getSharedPreferences(activity, key, "");
    }
}
