package com.jalvivio.schoolapp.management.home.attendancestudentlistings;

import java.util.List;

/**
 * The students of one class section with their attendance on a date.
 */
public interface AttendanceStudentListingContractor {

    interface View {
        void onStudentsResponse(List<StudentAttendaneObject> list);

        void onError(String message, int errorImage, boolean showReload);
    }

    interface Presenter {
        void requestData(String classid, String sectionid, String date);
    }
}
