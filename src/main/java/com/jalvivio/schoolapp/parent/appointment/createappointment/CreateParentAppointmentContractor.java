package com.jalvivio.schoolapp.parent.appointment.createappointment;

import com.jalvivio.schoolapp.rating.teachers.selectteacher.TeacherListingObject;

/**
 * Contract of the appointment form: it needs the child's class teacher.
 */
public interface CreateParentAppointmentContractor {
    interface View {
        void onClassTeacherResponse(TeacherListingObject classTeacher);

        void onClassTeacherError(String error);

        void onNoClassTeacherFound(String message);
    }

    interface Presenter {
        void requestClassTeacher();
    }
}
