/*
 * Requests the students of one class section, marks each one selected and hands the list to the
 * view; an empty list or a failed request goes to onStudentsResponseError instead. The other
 * methods hold no state. The adapter calls onItemSelect and onUnSelect on each tap, and selectAll
 * and unSelectAll carry the screen's bulk choice; all four go straight to the view, which keeps
 * the count.
 */
package com.jalvivio.schoolapp.management.noticepublish.noticeforparent;

import android.content.Context;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;

/**
 * Loads the students of a class section; every student starts selected, matching the screen's
 * count of "ALL". Taps and the select-all sheet are passed on to the view.
 */
public class NoticeForParentSelectPresenter implements NoticeForParentSelectContractor.Presenter {

    NoticeForParentSelectContractor.View view;
    Context context;

    public NoticeForParentSelectPresenter(NoticeForParentSelectContractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void requestForStudents(String classid, String sectionid) {
        new SetRequest().get(context)
                .set(AppController.get(context).getService().getclasssectionwisestudent(classid, sectionid))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        ResponseClass.ClassStudentsResponse students = AppController.get(context).getGson()
                                .fromJson(response.toString(), ResponseClass.ClassStudentsResponse.class);
                        // A missing or empty list is reported with a fixed message and the student
                        // icon, so the view can show an empty state instead of a blank grid.
                        if (students.getResponse() == null || students.getResponse().size() == 0) {
                            view.onStudentsResponseError("No students found in this class.", R.drawable.ic_student);
                            return;
                        }
                        // Selecting everyone before the view sees the list keeps the flags in step
                        // with a starting count of all, so the first tap on a student deselects
                        // that student.
                        for (StudentObject student : students.getResponse()) {
                            student.setSelected(true);
                        }
                        view.onStudentsResponse(students.getResponse());
                    }

                    @Override
                    public void OnError(String message, String code, int statusCode, int imageRes) {
                        view.onStudentsResponseError(message, imageRes);
                    }
                });
    }

    /**
     * Not part of the contract; NoticeForParentAdapter calls it after a tap selects a student.
     */
    public void onItemSelect() {
        view.onItemSelect();
    }

    public void onUnSelect() {
        view.onUnSelect();
    }

    /**
     * Only forwards the call; changing the items' flags is left to the view.
     */
    @Override
    public void selectAll() {
        view.selectAll();
    }

    @Override
    public void unSelectAll() {
        view.unSelectAll();
    }
}
