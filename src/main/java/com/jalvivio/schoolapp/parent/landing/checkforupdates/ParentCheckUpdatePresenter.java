/*
 * Refreshes the signed-in parent's cached data from the server's update-check response.
 * checkForUpdates sends the request and, on success, parses the reply as a login response. It then
 * spreads the data out: module tokens go to the Realm token table through handleTokens, while
 * profile, school location and child details go to shared preferences through
 * setupParentStudentProfile and saveStudentProfile. Each successful response rewrites the
 * multiple-login flag, and the student id already stored decides which child's details are
 * refreshed.
 */
package com.jalvivio.schoolapp.parent.landing.checkforupdates;

import android.content.Context;
import android.util.Log;

import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.database.TokenDatabase;
import com.jalvivio.schoolapp.login.objects.ChildList;
import com.jalvivio.schoolapp.login.objects.Default;
import com.jalvivio.schoolapp.login.objects.GMapDetailObject;
import com.jalvivio.schoolapp.login.objects.ProfileObject;
import com.jalvivio.schoolapp.login.objects.TokenObject;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.SharedPrefsObject;
import com.google.gson.JsonObject;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import static com.jalvivio.schoolapp.utils.SharedKeys.ApiToken;
import static com.jalvivio.schoolapp.utils.SharedKeys.Bloodgroup;
import static com.jalvivio.schoolapp.utils.SharedKeys.Classname;
import static com.jalvivio.schoolapp.utils.SharedKeys.CurrentLocationToken;
import static com.jalvivio.schoolapp.utils.SharedKeys.Dobad;
import static com.jalvivio.schoolapp.utils.SharedKeys.Dobbs;
import static com.jalvivio.schoolapp.utils.SharedKeys.Email;
import static com.jalvivio.schoolapp.utils.SharedKeys.ExamId;
import static com.jalvivio.schoolapp.utils.SharedKeys.ExamName;
import static com.jalvivio.schoolapp.utils.SharedKeys.FirstName;
import static com.jalvivio.schoolapp.utils.SharedKeys.Gender;
import static com.jalvivio.schoolapp.utils.SharedKeys.HasMultipleChildren;
import static com.jalvivio.schoolapp.utils.SharedKeys.IsMultipleLogin;
import static com.jalvivio.schoolapp.utils.SharedKeys.LastName;
import static com.jalvivio.schoolapp.utils.SharedKeys.MiddleName;
import static com.jalvivio.schoolapp.utils.SharedKeys.MobileNumber;
import static com.jalvivio.schoolapp.utils.SharedKeys.Mobilenumber;
import static com.jalvivio.schoolapp.utils.SharedKeys.Pfulladdress;
import static com.jalvivio.schoolapp.utils.SharedKeys.Photo;
import static com.jalvivio.schoolapp.utils.SharedKeys.ProfilePhoto;
import static com.jalvivio.schoolapp.utils.SharedKeys.SchoolLatitude;
import static com.jalvivio.schoolapp.utils.SharedKeys.SchoolLongitude;
import static com.jalvivio.schoolapp.utils.SharedKeys.SchoolRadius;
import static com.jalvivio.schoolapp.utils.SharedKeys.Schoolname;
import static com.jalvivio.schoolapp.utils.SharedKeys.Sectionname;
import static com.jalvivio.schoolapp.utils.SharedKeys.StudentBatchid;
import static com.jalvivio.schoolapp.utils.SharedKeys.StudentCLassID;
import static com.jalvivio.schoolapp.utils.SharedKeys.StudentId;
import static com.jalvivio.schoolapp.utils.SharedKeys.StudentSectionId;
import static com.jalvivio.schoolapp.utils.SharedKeys.Studentname;
import static com.jalvivio.schoolapp.utils.SharedKeys.UserId;
import static com.jalvivio.schoolapp.utils.TokensReferenceClass.NoticeId;
import static com.jalvivio.schoolapp.utils.TokensReferenceClass.NoticeModule;
import static com.jalvivio.schoolapp.utils.TokensReferenceClass.QuotesId;
import static com.jalvivio.schoolapp.utils.TokensReferenceClass.QuotesModule;

public class ParentCheckUpdatePresenter implements ParentCheckUpdateContractor.Presenter {

    Context context;
    ParentCheckUpdateContractor.View view;

    public ParentCheckUpdatePresenter(Context context, ParentCheckUpdateContractor.View view) {
        this.context = context;
        this.view = view;
    }


    @Override
    public void checkForUpdates() {

        new SetRequest()
                .get(context)
                .set(AppController.get(context).getService().checkupdate(""))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        ResponseClass.LoginResponse lm = AppController.get(context)
                                .getGson()
                                .fromJson(object.toString(), ResponseClass.LoginResponse.class);
                        // Tokens are written first, in an asynchronous transaction, so the
                        // preference writes below do not wait for the Realm write to finish.
                        handleTokens(lm.getResponse().getToken());
                        // More than one role sets the flag to y, and one role or an empty list
                        // sets n; a response with two roles, for example, gives y.
                        if (lm.getResponse().getRole_list().size() > 1) {
                            SharedPrefsHelper.setSharedPreferences(context, IsMultipleLogin, "y"); // for checking if user has multiple profile or not.
                        } else {
                            SharedPrefsHelper.setSharedPreferences(context, IsMultipleLogin, "n");
                        }
                        // When the response has no children, neither the parent profile nor any
                        // student field is written, and HasMultipleChildren keeps its previous
                        // value.
                        if (lm.getResponse().getChildLists().size() != 0) {
                            setupParentStudentProfile(lm.getResponse().getDefaultObject(), lm.getResponse().getProfileObject(), lm.getResponse().getgMapDetailObject());
                            // A single child is saved without any check, replacing whatever
                            // student was stored before.
                            if (lm.getResponse().getChildLists().size() == 1) {
                                saveStudentProfile(lm.getResponse().getChildLists().get(0));
                                SharedPrefsHelper.setSharedPreferences(context, HasMultipleChildren, "n");
                            } else {
                                SharedPrefsHelper.setSharedPreferences(context, HasMultipleChildren, "y");
                                // With several children, only the one whose id equals the stored
                                // StudentId is refreshed: for three children where the second
                                // matches, only the second is saved. If none matches, the student
                                // fields stay unchanged, so the selected child is never switched
                                // here.
                                for (int i = 0; i < lm.getResponse().getChildLists().size(); i++) {
                                    if (lm.getResponse().getChildLists().get(i).getStudentid().equals(SharedPrefsHelper.getSharedPreferences(context, StudentId, ""))) {
                                        saveStudentProfile(lm.getResponse().getChildLists().get(i));
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void OnError(String message, String status, int errorCode, int type) {

                    }
                });
    }

    /**
     * Writes the parent's identity, API token, default exam type and the school's map centre,
     * radius and location token in one batch. All three objects must be non-null, because each
     * getter is called on them directly.
     */
    private void setupParentStudentProfile(Default aDefault, ProfileObject p, GMapDetailObject gMapDetailObject) {
        List<SharedPrefsObject> ls = new ArrayList<>();
        ls.add(new SharedPrefsObject(UserId, p.getUserid()));
        ls.add(new SharedPrefsObject(FirstName, p.getFirstname()));
        ls.add(new SharedPrefsObject(MiddleName, p.getMiddlename()));
        ls.add(new SharedPrefsObject(LastName, p.getLastname()));
        ls.add(new SharedPrefsObject(MobileNumber, p.getMobilenumber()));
        ls.add(new SharedPrefsObject(ProfilePhoto, p.getProfilephoto()));
        ls.add(new SharedPrefsObject(ApiToken, p.getApiToken()));
        ls.add(new SharedPrefsObject(ExamId, aDefault.getExamtypeid()));
        ls.add(new SharedPrefsObject(ExamName, aDefault.getExamtypename()));
        ls.add(new SharedPrefsObject(SchoolLatitude, gMapDetailObject.getLatitude()));
        ls.add(new SharedPrefsObject(SchoolLongitude, gMapDetailObject.getLongitude()));
        ls.add(new SharedPrefsObject(SchoolRadius, gMapDetailObject.getRadius()));
        ls.add(new SharedPrefsObject(CurrentLocationToken, gMapDetailObject.getMaptoken()));

        SharedPrefsHelper.setMultipleSharedPrefs(context, ls);
    }

    /**
     * Copies one child's details into the student keys in one batch, overwriting the student
     * stored before, so any code that reads these keys sees whichever child was saved last.
     */
    public void saveStudentProfile(ChildList childList) {
        List<SharedPrefsObject> ls = new ArrayList<>();
        ls.add(new SharedPrefsObject(StudentId, childList.getStudentid()));
        ls.add(new SharedPrefsObject(Studentname, childList.getStudentname()));
        ls.add(new SharedPrefsObject(Gender, childList.getGender()));
        ls.add(new SharedPrefsObject(Bloodgroup, childList.getBloodgroup()));
        ls.add(new SharedPrefsObject(Dobbs, childList.getDobbs()));
        ls.add(new SharedPrefsObject(Dobad, childList.getDobad()));
        ls.add(new SharedPrefsObject(Email, childList.getEmail()));
        ls.add(new SharedPrefsObject(Mobilenumber, childList.getMobilenumber()));
        ls.add(new SharedPrefsObject(Photo, childList.getPhoto()));
        ls.add(new SharedPrefsObject(Pfulladdress, childList.getPfulladdress()));
        ls.add(new SharedPrefsObject(Schoolname, childList.getSchoolname()));
        ls.add(new SharedPrefsObject(Classname, childList.getClassname()));
        ls.add(new SharedPrefsObject(Sectionname, childList.getSectionname()));
        ls.add(new SharedPrefsObject(StudentCLassID, childList.getClassid()));
        ls.add(new SharedPrefsObject(StudentSectionId, childList.getSectionid()));
        ls.add(new SharedPrefsObject(StudentBatchid, childList.getBatchid()));

        SharedPrefsHelper.setMultipleSharedPrefs(context, ls);
    }

    /**
     * Staging list for token rows, reused across calls; handleTokens clears it before each
     * transaction so rows from an earlier check are not written again.
     */
    RealmList<TokenDatabase> db = new RealmList<>();

    /**
     * Keeps one row per module token. The notice and quotes rows are created when the table is
     * empty, and after that only their server token is updated, matched by id.
     */
    private void handleTokens(TokenObject t) {
        db.clear();
        // This instance is opened only to start the asynchronous transaction, and both callbacks
        // close it so it is released whether the write succeeds or fails.
        final Realm instance = Realm.getDefaultInstance();
        instance.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The rows come from the transaction's own realm and are managed objects, so
                // setting their server token below changes them inside the transaction.
                db.addAll(realm.where(TokenDatabase.class).findAll());
                // Rows with any other id are left as they are, and the table is seeded only when
                // it is completely empty.
                if (db.size() != 0) {
                    for (int i = 0; i < db.size(); i++) {
                        if (db.get(i).getId().equals(NoticeId)) {
                            db.get(i).setServertoken(t.getNotice());
                        } else if (db.get(i).getId().equals(QuotesId)) {
                            db.get(i).setServertoken(t.getQuotation());
                        }
                    }
                } else {
                    db.add(new TokenDatabase(NoticeId, NoticeModule, t.getNotice()));
                    db.add(new TokenDatabase(QuotesId, QuotesModule, t.getQuotation()));
                }
                // copyToRealmOrUpdate inserts new rows or overwrites existing ones that share a
                // primary key, so repeated checks do not duplicate the two token rows.
                realm.copyToRealmOrUpdate(db);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                Log.d("checker", " onSuccess: database successfully saved");
                instance.close();
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                Log.d("checker", " error: " + error.getLocalizedMessage());
                instance.close();
            }
        });

    }

}
