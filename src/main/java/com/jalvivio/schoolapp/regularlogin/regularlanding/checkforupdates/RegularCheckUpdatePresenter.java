/*
 * Refreshes the stored profile of a regular user from the server. checkForUpdates sends the
 * request, parses the reply as a login response and records whether more than one role came back.
 * It then hands the profile and optional map details to setupBasicProfile, which writes them to
 * shared preferences in one batch with the user type fixed to "r". Nothing is returned to the
 * view, and request errors are ignored.
 */
package com.jalvivio.schoolapp.regularlogin.regularlanding.checkforupdates;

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

public class RegularCheckUpdatePresenter implements RegularCheckUpdateContractor.Presenter {

    /**
     * Used for preferences, the request builder and the Gson lookup.
     */
    Context context;
    RegularCheckUpdateContractor.View view;

    public RegularCheckUpdatePresenter(Context context, RegularCheckUpdateContractor.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void checkForUpdates() {
        new SetRequest().get(context)
                .set(AppController.get(context).getService().checkupdate(""))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        // The reply is read with the login response type, so it must carry the
                        // role list, profile and map detail fields in the same shape as a login.
                        ResponseClass.LoginResponse response = AppController.get(context).getGson().fromJson(object.toString(), ResponseClass.LoginResponse.class);

                        // IsMultipleLogin is "y" when more than one role comes back, else "n".
                        if(response.getResponse().getRole_list().size()>1){
                            SharedPrefsHelper.setSharedPreferences(context,SharedKeys.IsMultipleLogin,"y");
                        } else {
                            SharedPrefsHelper.setSharedPreferences(context,SharedKeys.IsMultipleLogin,"n");
                        }
                        // Passes "r" as the user type, so each successful check overwrites
                        // CurrentUserType with "r".
                        setupBasicProfile(response.getResponse().getProfileObject(), "r", response.getResponse().getgMapDetailObject());
                    }

                    // On error nothing is stored, so the previous profile and IsMultipleLogin
                    // value remain.
                    @Override
                    public void OnError(String err, String err_detail, int errorCode, int from) {

                    }
                });
    }

    /**
     * Builds the whole list first and writes it with one setMultipleSharedPrefs call, storing each
     * server value as it arrives.
     */
    private void setupBasicProfile(ProfileObject profileObject, String current_usertype, GMapDetailObject gMapDetailObject) {
        List<SharedPrefsObject> prefsObjects = new ArrayList<>();
        prefsObjects.add(new SharedPrefsObject(SharedKeys.UserId, profileObject.getUserid()));
        prefsObjects.add(new SharedPrefsObject(SharedKeys.FirstName, profileObject.getFirstname()));
        prefsObjects.add(new SharedPrefsObject(SharedKeys.MiddleName, profileObject.getMiddlename()));
        prefsObjects.add(new SharedPrefsObject(SharedKeys.LastName, profileObject.getLastname()));
        prefsObjects.add(new SharedPrefsObject(SharedKeys.MobileNumber, profileObject.getMobilenumber()));
        prefsObjects.add(new SharedPrefsObject(SharedKeys.ProfilePhoto, profileObject.getProfilephoto()));
        prefsObjects.add(new SharedPrefsObject(SharedKeys.UserLocalAddress, profileObject.getLocaladdress()));
        prefsObjects.add(new SharedPrefsObject(SharedKeys.UserBloodGroup, profileObject.getBloodgroup()));
        prefsObjects.add(new SharedPrefsObject(SharedKeys.ApiToken, profileObject.getApiToken()));
        prefsObjects.add(new SharedPrefsObject(SharedKeys.BatchId, profileObject.getBatchid()));
        prefsObjects.add(new SharedPrefsObject(SharedKeys.Gender, profileObject.getGender()));
        prefsObjects.add(new SharedPrefsObject(SharedKeys.CurrentUserType, current_usertype));
        prefsObjects.add(new SharedPrefsObject(SharedKeys.Email, profileObject.getEmail()));

        prefsObjects.add(new SharedPrefsObject(SharedKeys.DOBAD,profileObject.getDobad()));
        prefsObjects.add(new SharedPrefsObject(SharedKeys.DOBBS,profileObject.getDobbs()));

        // Location keys are written only when map details are present; otherwise the stored
        // coordinates, radius and CurrentLocationToken remain. Writing CurrentLocationToken here
        // sets the value that RegularLandingPresenter.checkUpdates compares against, so a matching
        // server token afterwards skips the location fetch.
        if (gMapDetailObject != null) {
            prefsObjects.add(new SharedPrefsObject(SharedKeys.SchoolLatitude, gMapDetailObject.getLatitude()));
            prefsObjects.add(new SharedPrefsObject(SharedKeys.SchoolLongitude, gMapDetailObject.getLongitude()));
            prefsObjects.add(new SharedPrefsObject(SharedKeys.SchoolRadius, gMapDetailObject.getRadius()));
            prefsObjects.add(new SharedPrefsObject(SharedKeys.CurrentLocationToken, gMapDetailObject.getMaptoken()));
        }
        // StaffID is added after the map block, so it is stored whether or not map details exist.
        prefsObjects.add(new SharedPrefsObject(SharedKeys.StaffID,profileObject.getStaffid()));

        SharedPrefsHelper.setMultipleSharedPrefs(context, prefsObjects);
    }
}
