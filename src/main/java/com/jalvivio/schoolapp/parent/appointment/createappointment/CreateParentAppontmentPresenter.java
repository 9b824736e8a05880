/*
 * Looks up the class teacher for the appointment form. It reads the child's class and section ids
 * from shared preferences, using empty strings when none are saved. It then queries the teacher
 * list service with the class-teacher flag "Y". The view hears one of three outcomes: a teacher,
 * no teacher, or an error.
 */
package com.jalvivio.schoolapp.parent.appointment.createappointment;

import android.content.Context;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

/**
 * Finds the class teacher of the child's class and section (teacherlist, isclassteacher "Y").
 */
public class CreateParentAppontmentPresenter implements CreateParentAppointmentContractor.Presenter {
    CreateParentAppointmentContractor.View view;
    Context context;

    public CreateParentAppontmentPresenter(CreateParentAppointmentContractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void requestClassTeacher() {
        new SetRequest().get(context)
                .set(AppController.get(context).getService().getTeacherListings(
                        SharedPrefsHelper.getSharedPreferences(context, SharedKeys.StudentCLassID, ""),
                        SharedPrefsHelper.getSharedPreferences(context, SharedKeys.StudentSectionId, ""),
                        "Y"))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        ResponseClass.TeacherListResponse response = AppController.get(context).getGson()
                                .fromJson(object.toString(), ResponseClass.TeacherListResponse.class);
                        // A null list and an empty list both count as having no class teacher,
                        // which the view gets through its own callback rather than as an error.
                        if (response.getResponse() == null || response.getResponse().isEmpty()) {
                            view.onNoClassTeacherFound("Your child's class has no class teacher yet.");
                        } else {
                            // When several teachers come back, only the first is used, in the
                            // order the server sent them.
                            view.onClassTeacherResponse(response.getResponse().get(0));
                        }
                    }

                    @Override
                    public void OnError(String message, String code, int status, int imageRes) {
                        // Only the message is passed on; the code, status and icon are dropped
                        // since the view's error callback takes text alone.
                        view.onClassTeacherError(message);
                    }
                });
    }
}
