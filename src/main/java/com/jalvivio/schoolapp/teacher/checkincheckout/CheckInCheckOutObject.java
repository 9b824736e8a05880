package com.jalvivio.schoolapp.teacher.checkincheckout;

/**
 * Today's staff attendance record (attendancedata): its id and the check-in and check-out times,
 * null until done.
 */
public class CheckInCheckOutObject {
    private String staffattendanceid;
    private String attendancedatebs;
    private String checkintime;
    private String checkouttime;

    public String getStaffattendanceid() {
        return staffattendanceid;
    }

    public String getAttendancedatebs() {
        return attendancedatebs;
    }

    public String getCheckintime() {
        return checkintime;
    }

    public String getCheckouttime() {
        return checkouttime;
    }
}
