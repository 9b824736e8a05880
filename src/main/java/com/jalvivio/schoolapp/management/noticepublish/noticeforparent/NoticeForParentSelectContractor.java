package com.jalvivio.schoolapp.management.noticepublish.noticeforparent;

import java.util.List;

/**
 * Contract of the student grid of the notice audience: load the students of a class section and
 * keep the selection count in step with taps and the select-all sheet.
 */
public interface NoticeForParentSelectContractor {

    interface View {
        void onStudentsResponse(List<StudentObject> response);

        void onStudentsResponseError(String msg, int error_code);

        void onItemSelect();

        void onUnSelect();

        void selectAll();

        void unSelectAll();
    }

    interface Presenter {
        void requestForStudents(String classid, String sectionid);

        void selectAll();

        void unSelectAll();
    }
}
