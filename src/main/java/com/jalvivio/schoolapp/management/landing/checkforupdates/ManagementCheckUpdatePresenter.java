/*
 * Calls the update-check service with an empty argument, parses the JSON reply as a login
 * response, and stores the result in shared preferences. checkForUpdates sends the request. On
 * success it records whether the user has more than one role, then hands the profile and school
 * map details to setupBasicProfile, which writes them in one batch with the user type fixed to
 * "s". OnError has an empty body, so a failed request writes nothing. The stored view is never
 * called.
 */
package com.jalvivio.schoolapp.management.landing.checkforupdates;

import android.content.Context;

import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.login.objects.GMapDetailObject;
import com.jalvivio.schoolapp.login.objects.ProfileObject;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.SharedPrefsObject;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class ManagementCheckUpdatePresenter implements ManagementCheckUpdateContractor.Presenter {


    ManagementCheckUpdateContractor.View view;
    Context context;

    public ManagementCheckUpdatePresenter(ManagementCheckUpdateContractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void checkForUpdates() {


        // The context is used twice here: to build the SetRequest and to reach the service through
        // AppController. The outcome arrives only through the OnResponse callbacks below.
        new SetRequest().get(context)
                .set(AppController.get(context).getService().checkupdate(""))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {

                        // The JsonObject is turned back into a string so the app's shared Gson can
                        // map it to LoginResponse. The role check that follows needs getResponse()
                        // and getRole_list() to be non-null.
                        ResponseClass.LoginResponse response = AppController.get(context).getGson().fromJson(object.toString(), ResponseClass.LoginResponse.class);
                        // More than one role sets the multiple-login flag to "y", one role or none to "n".
                        if(response.getResponse().getRole_list().size()>1)
                        {
                            SharedPrefsHelper.setSharedPreferences(context, SharedKeys.IsMultipleLogin,"y");
                        }
                        else
                        {
                            SharedPrefsHelper.setSharedPreferences(context, SharedKeys.IsMultipleLogin,"n");
                        }
                        // The map detail object may be null. setupBasicProfile checks for that
                        // before reading it, but profileObject is read with no check.
                        setupBasicProfile(response.getResponse().getProfileObject(),"s",response.getResponse().getgMapDetailObject());

                    }

                    // With no body here, a failed check leaves all earlier preference values in
                    // place and gives the view no signal.
                    @Override
                    public void OnError(String errorTitle, String errorMessage, int errorCode, int statusCode) {


                    }
                });






    }


    /**
     * Builds a list of key/value pairs and passes it to setMultipleSharedPrefs in a single call,
     * so nothing is written until every pair has been collected. Each getter is called on
     * profileObject, so it must not be null.
     */
    private void setupBasicProfile(ProfileObject profileObject, String UserType, GMapDetailObject gMapDetailObject) {
        List<SharedPrefsObject> m_profile  = new ArrayList<>();
        m_profile.add(new SharedPrefsObject(SharedKeys.UserId, profileObject.getUserid()));
        m_profile.add(new SharedPrefsObject(SharedKeys.FirstName, profileObject.getFirstname()));
        m_profile.add(new SharedPrefsObject(SharedKeys.MiddleName, profileObject.getMiddlename()));
        m_profile.add(new SharedPrefsObject(SharedKeys.LastName, profileObject.getLastname()));
        m_profile.add(new SharedPrefsObject(SharedKeys.MobileNumber, profileObject.getMobilenumber()));
        m_profile.add(new SharedPrefsObject(SharedKeys.ProfilePhoto, profileObject.getProfilephoto()));
        m_profile.add(new SharedPrefsObject(SharedKeys.UserLocalAddress, profileObject.getLocaladdress()));
        m_profile.add(new SharedPrefsObject(SharedKeys.UserBloodGroup, profileObject.getBloodgroup()));
        m_profile.add(new SharedPrefsObject(SharedKeys.ApiToken, profileObject.getApiToken()));
        m_profile.add(new SharedPrefsObject(SharedKeys.BatchId, profileObject.getBatchid()));
        m_profile.add(new SharedPrefsObject(SharedKeys.Gender, profileObject.getGender()));
        m_profile.add(new SharedPrefsObject(SharedKeys.CurrentUserType, UserType));
        m_profile.add(new SharedPrefsObject(SharedKeys.Email, profileObject.getEmail()));
        m_profile.add(new SharedPrefsObject(SharedKeys.DOBAD, profileObject.getDobad()));
        m_profile.add(new SharedPrefsObject(SharedKeys.DOBBS, profileObject.getDobbs()));

        // The school latitude, longitude, radius and location token are added only when map
        // details came back; otherwise this call does not write those keys.
        if (gMapDetailObject != null) {
            m_profile.add(new SharedPrefsObject(SharedKeys.SchoolLatitude, gMapDetailObject.getLatitude()));
            m_profile.add(new SharedPrefsObject(SharedKeys.SchoolLongitude, gMapDetailObject.getLongitude()));
            m_profile.add(new SharedPrefsObject(SharedKeys.SchoolRadius, gMapDetailObject.getRadius()));
            m_profile.add(new SharedPrefsObject(SharedKeys.CurrentLocationToken, gMapDetailObject.getMaptoken()));

        }

             // StaffID is added whether or not map details were present.
             m_profile.add(new SharedPrefsObject(SharedKeys.StaffID, profileObject.getStaffid()));


        // All the collected pairs, including CurrentUserType "s", are written here in one call.
        SharedPrefsHelper.setMultipleSharedPrefs(  context, m_profile);

    }
}
