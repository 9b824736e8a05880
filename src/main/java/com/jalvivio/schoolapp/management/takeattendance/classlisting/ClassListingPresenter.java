/*
 * reqeustClassSections asks for the sections of one date and hands the parsed list to
 * ClassFilterResponse. A null or empty list becomes an error with the student icon, and both of
 * its error paths pass true as the last argument. requestForClassTeacher asks for the teacher list
 * filtered to class teachers of one class and section, and reports the first teacher with the ids
 * and name it was called with. onItemClicked only turns a tapped section into its name for the
 * view, which then decides when to look up the teacher.
 */
package com.jalvivio.schoolapp.management.takeattendance.classlisting;

import android.content.Context;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.rating.teachers.selectteacher.TeacherListingObject;
import com.jalvivio.schoolapp.teacher.classfilter.ClassSectionObject;

import java.util.List;

/**
 * Loads the class sections with their attendance state for a date (classsectionattendance) and
 * finds a section's class teacher (teacherlist with isclassteacher "Y").
 */
public class ClassListingPresenter implements ClassListingContractor.Presenter {

    ClassListingContractor.View view;
    Context context;

    public ClassListingPresenter(ClassListingContractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void reqeustClassSections(String date) {
        new SetRequest().get(context).set(AppController.get(context).getService()
                .getClassSectionForAttendance(date)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                List<ClassSectionObject> list = AppController.get(context).getGson()
                        .fromJson(object.toString(), ResponseClass.ClassSectionsResponse.class).getResponse();
                if (list == null || list.isEmpty()) {
                    view.onResponseError("No class sections found.", R.drawable.ic_student, true);
                } else {
                    view.ClassFilterResponse(list);
                }
            }

            @Override
            public void OnError(String message, String code, int status, int imageRes) {
                view.onResponseError(message, imageRes, true);
            }
        });
    }

    @Override
    public void requestForClassTeacher(final String classid, final String sectionid, final String classname) {
        new SetRequest().get(context).set(AppController.get(context).getService()
                .getTeacherListings(classid, sectionid, "Y")).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                List<TeacherListingObject> list = AppController.get(context).getGson()
                        .fromJson(object.toString(), ResponseClass.ClassTeacherListResponse.class).getResponse();
                if (list == null || list.isEmpty()) {
                    // Example: classname "Grade 5 A" gives "No class teacher has been assigned to
                    // Grade 5 A."; a failed request sends the server message through this same
                    // method.
                    view.onTeacherSelectError("No class teacher has been assigned to " + classname + ".");
                } else {
                    // Only the first teacher is used if the server returns more than one.
                    view.onTeacherSelectionSuccess(list.get(0), classid, sectionid, classname);
                }
            }

            @Override
            public void OnError(String message, String code, int status, int imageRes) {
                view.onTeacherSelectError(message);
            }
        });
    }

    @Override
    public void onItemClicked(int position, ClassSectionObject object) {
        view.onItemSelected(position, object.getClasssectionname());
    }
}
