package com.jalvivio.schoolapp.management.noticepublish.tspfornotice;

import com.jalvivio.schoolapp.rating.teachers.selectteacher.TeacherListingObject;

import java.util.List;

/**
 * Contract of the teacher grid of the notice audience: load the teachers of a class section and
 * keep the selection count in step with taps and the select-all sheet.
 */
public interface TSPForNoticeContractor {

    interface View {
        void onTeacherListResponse(List<TeacherListingObject> list);

        void onTeacherListingError(String errorMessage, int errorCode);

        void onItemSelect();

        void onUnSelect();

        void selectAll();

        void unSelectAll();
    }

    interface Presenter {
        void requestForTeachers(String classid, String sectionid);

        void selectAll();

        void unSelectAll();
    }
}
