package com.jalvivio.schoolapp.teacher.teacherhome;

/**
 * Today's attendance of the class teacher's class (attendacesummaryteacher): counts as text and
 * isverified "Y"/"N", null when not taken yet.
 */
public class TeacherAttendanceObject {
    private String totalStudent;
    private String presentstudent;
    private String absentstudent;
    private String isverified;

    public TeacherAttendanceObject() {
    }

    public String getTotalStudent() {
        return totalStudent;
    }

    public String getPresentstudent() {
        return presentstudent;
    }

    public String getAbsentstudent() {
        return absentstudent;
    }

    public String getIsverified() {
        return isverified;
    }
}
