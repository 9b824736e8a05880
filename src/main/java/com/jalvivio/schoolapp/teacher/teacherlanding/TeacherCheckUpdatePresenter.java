/*
 * Fetches the signed-in teacher's current data from the server and copies it into shared
 * preferences. checkUpdate sends the request through SetRequest, parses a successful reply as a
 * LoginResponse and then writes the multiple-role flag, the basic profile and optional school
 * location through setupBasicProfile, and the class-teacher flag with its attendance defaults.
 * setClassTeacherDefaults runs after setupBasicProfile and writes BatchId again, from the
 * attendance data, so a class teacher ends up with that batch rather than the profile's. The
 * stored view is never called, and errors change nothing.
 */
package com.jalvivio.schoolapp.teacher.teacherlanding;

import android.content.Context;

import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.login.objects.AttendanceObject;
import com.jalvivio.schoolapp.login.objects.GMapDetailObject;
import com.jalvivio.schoolapp.login.objects.ProfileObject;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.SharedPrefsObject;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class TeacherCheckUpdatePresenter implements TeacherCheckUpdateContractor.Presenter {


    TeacherCheckUpdateContractor.View view;
    Context context;

    public TeacherCheckUpdatePresenter(TeacherCheckUpdateContractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void checkUpdate() {
          // The request runs asynchronously; only the OnSuccess and OnError callbacks below see
          // its result.
          new SetRequest().get(context).set(AppController.get(context).getService().checkupdate("")).start(new OnResponse() {
              @Override
              public void OnSuccess(JsonObject jsonObject) {
                  // Gson reads the reply from its JSON text into LoginResponse, whose nested
                  // response holds the role list, profile, map details and settings used below.
                  ResponseClass.LoginResponse response = AppController.get(context).getGson().fromJson(jsonObject.toString(), ResponseClass.LoginResponse.class);

                  // "y" with more than one role, "n" with one role or none.
                  if (response.getResponse().getRole_list().size() > 1) {
                      SharedPrefsHelper.setSharedPreferences(context, SharedKeys.IsMultipleLogin, "y");
                  } else {
                      SharedPrefsHelper.setSharedPreferences(context, SharedKeys.IsMultipleLogin, "n");
                  }

                  // Stores the literal "t" as CurrentUserType together with the profile fields.
                  setupBasicProfile(response.getResponse().getProfileObject(), "t", response.getResponse().getgMapDetailObject());
                  // A missing attendance block means not a class teacher.
                  if (response.getResponse().getSettingObject().getAttendance() != null) {
                      // The lowercase comparison makes "Y" count as well as "y"; any other value
                      // stores "n".
                      if (response.getResponse().getSettingObject().getAttendance().getIsclassteacher().toLowerCase().equals("y")) {
                          setClassTeacherDefaults(response.getResponse().getSettingObject().getAttendance());
                      } else {
                          // Only the flag is written here; the class and section attendance keys
                          // keep whatever was stored before.
                          SharedPrefsHelper.setSharedPreferences(context, SharedKeys.IsClassTeacher, "n");
                      }
                  } else {
                      SharedPrefsHelper.setSharedPreferences(context, SharedKeys.IsClassTeacher, "n");
                  }

              }

              // Failures are ignored, so every preference keeps its previous value.
              @Override
              public void OnError(String message, String detail, int code, int status) {

              }
          });

    }
    /**
     * Collects every pair first and stores them in one setMultipleSharedPrefs call: 20 pairs when
     * map details are present, 16 when they are null.
     */
    private void setupBasicProfile(ProfileObject profileObject, String currentusertype, GMapDetailObject gMapDetailObject) {
        List<SharedPrefsObject> sharedlist = new ArrayList<>();
        sharedlist.add(new SharedPrefsObject(SharedKeys.UserId, profileObject.getUserid()));
        sharedlist.add(new SharedPrefsObject(SharedKeys.FirstName, profileObject.getFirstname()));
        sharedlist.add(new SharedPrefsObject(SharedKeys.MiddleName, profileObject.getMiddlename()));
        sharedlist.add(new SharedPrefsObject(SharedKeys.LastName, profileObject.getLastname()));
        sharedlist.add(new SharedPrefsObject(SharedKeys.MobileNumber, profileObject.getMobilenumber()));
        sharedlist.add(new SharedPrefsObject(SharedKeys.ProfilePhoto, profileObject.getProfilephoto()));
        sharedlist.add(new SharedPrefsObject(SharedKeys.UserLocalAddress, profileObject.getLocaladdress()));
        sharedlist.add(new SharedPrefsObject(SharedKeys.UserBloodGroup, profileObject.getBloodgroup()));
        sharedlist.add(new SharedPrefsObject(SharedKeys.ApiToken, profileObject.getApiToken()));
        sharedlist.add(new SharedPrefsObject(SharedKeys.BatchId, profileObject.getBatchid()));
        sharedlist.add(new SharedPrefsObject(SharedKeys.Gender, profileObject.getGender()));
        sharedlist.add(new SharedPrefsObject(SharedKeys.CurrentUserType, currentusertype));
        sharedlist.add(new SharedPrefsObject(SharedKeys.Email, profileObject.getEmail()));
        sharedlist.add(new SharedPrefsObject(SharedKeys.DOBAD, profileObject.getDobad()));
        sharedlist.add(new SharedPrefsObject(SharedKeys.DOBBS, profileObject.getDobbs()));

        // School location details are only stored when the server sends them
        if (gMapDetailObject != null) {
            sharedlist.add(new SharedPrefsObject(SharedKeys.SchoolLatitude, gMapDetailObject.getLatitude()));
            sharedlist.add(new SharedPrefsObject(SharedKeys.SchoolLongitude, gMapDetailObject.getLongitude()));
            sharedlist.add(new SharedPrefsObject(SharedKeys.SchoolRadius, gMapDetailObject.getRadius()));
            sharedlist.add(new SharedPrefsObject(SharedKeys.CurrentLocationToken, gMapDetailObject.getMaptoken()));
        }

        // StaffID is added after the location block, so it is stored whether or not map details
        // arrived.
        sharedlist.add(new SharedPrefsObject(SharedKeys.StaffID, profileObject.getStaffid()));
        SharedPrefsHelper.setMultipleSharedPrefs(context, sharedlist);
    }

    /**
     * Called only when the attendance block marks the user as a class teacher; it writes the flag
     * "y" and the class, section, teaching master and names used for attendance.
     */
    private void setClassTeacherDefaults(AttendanceObject attendanceObject) {
        List<SharedPrefsObject> sharedlist = new ArrayList<>();
        sharedlist.add(new SharedPrefsObject(SharedKeys.IsClassTeacher, "y"));
        sharedlist.add(new SharedPrefsObject(SharedKeys.ClassIdAttendance, attendanceObject.getClassid()));
        sharedlist.add(new SharedPrefsObject(SharedKeys.SectionIdAttendance, attendanceObject.getSectionid()));
        // Replaces the BatchId written by setupBasicProfile, because this call always comes second
        // in checkUpdate.
        sharedlist.add(new SharedPrefsObject(SharedKeys.BatchId, attendanceObject.getBatchid()));
        sharedlist.add(new SharedPrefsObject(SharedKeys.TeachingMasterId, attendanceObject.getTeachingmasterid()));
        sharedlist.add(new SharedPrefsObject(SharedKeys.ClassTeacherClassName, attendanceObject.getClassname()));
        sharedlist.add(new SharedPrefsObject(SharedKeys.ClassTeacherSectionName, attendanceObject.getSectionname()));

        SharedPrefsHelper.setMultipleSharedPrefs(context, sharedlist);
    }
}
