package com.jalvivio.schoolapp.management.home.attendancestudentlistings;

/**
 * A student of one class section with the attendance of a date (attendacelist): ispresent is
 * "Y", "N", or null when that day's attendance has not been taken.
 */
public class StudentAttendaneObject {
    private String studentid;
    private String studentname;
    private String rolenumber;
    private String photo;
    private String ispresent;

    public String getStudentid() {
        return studentid;
    }

    public String getStudentname() {
        return studentname;
    }

    public String getRolenumber() {
        return rolenumber;
    }

    public String getPhoto() {
        return photo;
    }

    public String getIspresent() {
        return ispresent;
    }
}
