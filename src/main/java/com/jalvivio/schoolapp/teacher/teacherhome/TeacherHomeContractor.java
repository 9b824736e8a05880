/*
 * Declares the teacher home screen's view and presenter. The view callbacks come in two pairs, one
 * for attendance and one for the routine, so each card can show its own result or error.
 */
package com.jalvivio.schoolapp.teacher.teacherhome;

import com.jalvivio.schoolapp.teacher.teacherhome.teacherroutine.TeacherRoutineObject;

import java.util.List;

/**
 * Contract of the teacher home: today's class attendance and today's routine.
 */
public interface TeacherHomeContractor {
    interface View {
        void onTeacherResponseError(String message, int icon, boolean showRetry);

        void onTeacherAttendanceSuccess(TeacherAttendanceObject object);

        void onTeacherAttendanceError(String message, int icon, boolean showRetry);

        /**
         * currentWeekday is the weekday the routine list was requested for.
         */
        void onTeacherTodayDataResponse(List<TeacherRoutineObject> list, String currentWeekday);
    }

    interface Presenter {
        void showAttendanceReport();

        void requestTeacherRoutines();
    }
}
