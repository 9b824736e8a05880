package com.jalvivio.schoolapp.teacher.teacherhome;

/**
 * What the home list's rows ask of the home screen.
 */
public interface TeacherHomeInterface {
    interface View {
        void openTakeAttendance(Boolean isVerified);
    }
}
