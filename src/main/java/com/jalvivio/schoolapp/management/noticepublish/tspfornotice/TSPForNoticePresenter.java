/*
 * Requests teachers through getTeacherListings and parses the "response" member straight into a
 * List<TeacherListingObject>, with no wrapper class. A non-empty result has every teacher marked
 * selected before it reaches the view; an empty result and a failed request go to
 * onTeacherListingError. The select and unselect methods hold no state and only forward to the
 * view.
 */
package com.jalvivio.schoolapp.management.noticepublish.tspfornotice;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.rating.teachers.selectteacher.TeacherListingObject;

import java.util.List;

/**
 * Loads the teachers of a class section (teacherlist); every teacher starts selected, matching the
 * screen's count of "ALL". Taps and the select-all sheet are passed on to the view.
 */
public class TSPForNoticePresenter implements TSPForNoticeContractor.Presenter {

    TSPForNoticeContractor.View view;
    Context context;

    public TSPForNoticePresenter(TSPForNoticeContractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void requestForTeachers(String classid, String sectionid) {
        new SetRequest().get(context)
                .set(AppController.get(context).getService().getTeacherListings(classid, sectionid, ""))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        // The TypeToken gives Gson the generic list type, which erasure would lose
                        // with a plain class literal; a missing "response" key makes fromJson
                        // return null rather than throw.
                        List<TeacherListingObject> teachers = AppController.get(context).getGson()
                                .fromJson(response.get("response"), new TypeToken<List<TeacherListingObject>>() {
                                }.getType());
                        // null covers a missing key and size 0 an empty array; both get the fixed
                        // message and the teacher icon.
                        if (teachers == null || teachers.size() == 0) {
                            view.onTeacherListingError("No teachers found in this class.", R.drawable.ic_teacher);
                            return;
                        }
                        // Starting with every teacher selected matches the screen's starting count
                        // of all, so the first tap on a teacher deselects that teacher.
                        for (TeacherListingObject teacher : teachers) {
                            teacher.setSelected(true);
                        }
                        view.onTeacherListResponse(teachers);
                    }

                    @Override
                    public void OnError(String message, String code, int statusCode, int imageRes) {
                        view.onTeacherListingError(message, imageRes);
                    }
                });
    }

    /**
     * Not part of the contract; TSPForNoticeAdapter calls it after a tap selects a teacher.
     */
    public void onItemSelect() {
        view.onItemSelect();
    }

    public void onUnSelect() {
        view.onUnSelect();
    }

    @Override
    public void selectAll() {
        // Only forwards the call; changing the teachers' flags is left to the view.
        view.selectAll();
    }

    @Override
    public void unSelectAll() {
        view.unSelectAll();
    }
}
