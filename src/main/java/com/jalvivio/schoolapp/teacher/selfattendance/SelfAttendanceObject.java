package com.jalvivio.schoolapp.teacher.selfattendance;

import java.io.Serializable;

/**
 * One day of a staff member's own attendance (myattendancerecord): BS and AD dates, check-in and
 * check-out times (null when not done) and their verification flags ("Y" verified).
 */
public class SelfAttendanceObject implements Serializable {
    private String staffattendanceid;
    private String attendancedatebs;
    private String attendancedatead;
    private String checkintime;
    private String checkouttime;
    private String invstatus;
    private String outvstatus;

    public String getStaffattendanceid() {
        return staffattendanceid;
    }

    public String getAttendancedatebs() {
        return attendancedatebs;
    }

    public String getAttendancedatead() {
        return attendancedatead;
    }

    public String getCheckintime() {
        return checkintime;
    }

    public String getCheckouttime() {
        return checkouttime;
    }

    public String getInvstatus() {
        return invstatus;
    }

    public String getOutvstatus() {
        return outvstatus;
    }
}
