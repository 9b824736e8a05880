package com.jalvivio.schoolapp.management.home.attendanceclasslistings;

import java.util.List;

/**
 * Class-wise student attendance for a date; a tapped row opens that section's students.
 */
public interface AttendanceClassListingContractor {

    interface View {
        void onAttendanceResponse(List<AttendanceClassListingObject> list);

        void onAttendanceError(String message, int errorImage, boolean retryable);

        void onItemClick(String classId, String sectionId, String className);
    }

    interface Presenter {
        void requestAttendance(String date);

        void onItemClicked(AttendanceClassListingObject object);
    }
}
