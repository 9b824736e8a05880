package com.jalvivio.schoolapp.teacher.teacherattendance.attendanceobjects;

import java.io.Serializable;

/**
 * One student of the daily class attendance (attendacewithstudentlist row, sent back in the
 * attendancesave postdata): ispresent "Y"/"N".
 */
public class AttendanceObject implements Serializable {
    private String studentid;
    private String firstname;
    private String lastname;
    private String rolenumber;
    private String photo;
    private String ispresent;

    public String getStudentid() {
        return studentid;
    }

    public String getStudentname() {
        return firstname + " " + lastname;
    }

    public String getRolenumber() {
        return rolenumber;
    }

    public String getPhoto() {
        return photo;
    }

    /** true when present. */
    public boolean getAttendancestatus() {
        return "Y".equals(ispresent);
    }

    public void setAttendancestatus(boolean present) {
        ispresent = present ? "Y" : "N";
    }
}
