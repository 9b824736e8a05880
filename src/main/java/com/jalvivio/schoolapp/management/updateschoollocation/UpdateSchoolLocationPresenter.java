/*
 * Saves the school's coordinates and geofence radius on the server. Only after the server accepts
 * them does it copy the same values into shared preferences and tell the view. On failure nothing
 * is stored locally, and the view gets the server's message.
 */
package com.jalvivio.schoolapp.management.updateschoollocation;

import android.content.Context;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.SharedPrefsObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Saves the school location (mapsave) and, once saved, keeps it in preferences too.
 */
public class UpdateSchoolLocationPresenter implements UpdateSchoolLocationContractor.Presenter {

    UpdateSchoolLocationContractor.View view;
    Context context;

    public UpdateSchoolLocationPresenter(UpdateSchoolLocationContractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * The screen passes longitude first; the server call takes latitude first.
     */
    @Override
    public void saveSchoolLocation(double longitude, double latitude, int radius) {
        // Each value is turned into a string once and used for both the request and the
        // preferences, so the stored values match what was sent; e.g. radius 150 becomes "150" and
        // latitude 27.7 becomes "27.7".
        final String lat = String.valueOf(latitude);
        final String lng = String.valueOf(longitude);
        final String rad = String.valueOf(radius);
        new SetRequest().get(context).set(AppController.get(context).getService()
                .saveSchoolLocation(lat, lng, rad)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                // Writing the preferences here, and not before the request, keeps a failed save
                // from changing the locally stored location.
                List<SharedPrefsObject> prefs = new ArrayList<>();
                prefs.add(new SharedPrefsObject(SharedKeys.SchoolLatitude, lat));
                prefs.add(new SharedPrefsObject(SharedKeys.SchoolLongitude, lng));
                prefs.add(new SharedPrefsObject(SharedKeys.SchoolRadius, rad));
                SharedPrefsHelper.setMultipleSharedPrefs(context, prefs);
                view.onLocationSaveSuccessful();
            }

            @Override
            public void OnError(String message, String code, int status, int imageRes) {
                view.onLocationSaveError(message);
            }
        });
    }
}
