package com.jalvivio.schoolapp.management.takeattendance.staffattendance;

import java.io.Serializable;

/**
 * One staff member's check-in and check-out on a date (allattendancerecord). Times are null when
 * missing; invstatus/outvstatus are "Y" once management verified them, else "N". checked is a
 * local selection flag of the notify screen.
 */
public class StaffAttendanceManagementObject implements Serializable {
    private String staffid;
    private String userid;
    private String staffattendanceid;
    private String staffname;
    private String profilephoto;
    private String attendancedatebs;
    private String checkintime;
    private String checkouttime;
    private String invstatus = "N";
    private String outvstatus = "N";
    private boolean checked;

    public String getStaffid() {
        return staffid;
    }

    public String getUserid() {
        return userid;
    }

    public String getStaffattendanceid() {
        return staffattendanceid;
    }

    public String getStaffname() {
        return staffname;
    }

    public String getProfilephoto() {
        return profilephoto;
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

    public String getInvstatus() {
        return invstatus;
    }

    public void setInvstatus(String invstatus) {
        this.invstatus = invstatus;
    }

    public String getOutvstatus() {
        return outvstatus;
    }

    public void setOutvstatus(String outvstatus) {
        this.outvstatus = outvstatus;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
