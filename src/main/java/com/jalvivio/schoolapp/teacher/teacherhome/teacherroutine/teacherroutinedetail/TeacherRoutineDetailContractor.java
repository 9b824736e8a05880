/*
 * Declares the one-weekday routine screen: the presenter takes a weekday and answers with either
 * the period list or an error message, icon and retry flag.
 */
package com.jalvivio.schoolapp.teacher.teacherhome.teacherroutine.teacherroutinedetail;

import com.jalvivio.schoolapp.teacher.teacherhome.teacherroutine.TeacherRoutineObject;

import java.util.List;

/**
 * Contract of one weekday of the teacher's routine.
 */
public interface TeacherRoutineDetailContractor {
    interface View {
        void onTeacherTodayDataResponse(List<TeacherRoutineObject> list);

        void onTeacherResponseError(String message, int icon, boolean showRetry);
    }

    interface Presenter {
        void requestTeacherRoutines(String weekday);
    }
}
