/*
 * Declares what the daily attendance screen is told and what it may ask its presenter. It loads
 * and saves either for the teacher's own class or for a class, section and date chosen by
 * management. It can verify a saved sheet and mark every student present or absent. A verify call
 * takes the attendancemasterid that onSavedSuccess delivers.
 */
package com.jalvivio.schoolapp.teacher.teacherattendance;

import com.jalvivio.schoolapp.teacher.teacherattendance.attendanceobjects.AttendanceObject;
import com.jalvivio.schoolapp.teacher.teacherattendance.attendanceobjects.Summary;

import java.util.List;

/**
 * Contract of taking, saving and verifying a class's daily attendance.
 */
public interface TeacherAttendanceContractor {
    interface View {
        void onDataResponse(List<AttendanceObject> list);

        void onDataResponseError(String message, int imageRes, boolean showRetry);

        void onSavedSuccess(Summary summary, String attendancemasterid);

        void onSaveError(String message);

        void onAttendanceVerified();

        void onAttendanceVerifyFailure(String message);
    }

    interface Presenter {
        void requestData(String date);

        void requestDataManagement(String date, String classid, String sectionid);

        void saveAttendance(List<AttendanceObject> list);

        void saveAttendanceManagement(List<AttendanceObject> list, String classid, String sectionid, String staffid, String date);

        void verifiyAttendance(String attendancemasterid);

        void selectAll();

        void unSelectAll();
    }
}
