package com.jalvivio.schoolapp.management.home;

/**
 * Today's whole-school student attendance (attendacesummaryadmin). totalpresent is null while no
 * attendance has been taken today.
 */
public class ManagementAttendanceObject {
    private String totalstudent;
    private String totalpresent;
    private String totalabsent;

    public String getTotalstudent() {
        return totalstudent;
    }

    public String getTotalpresent() {
        return totalpresent;
    }

    public String getTotalabsent() {
        return totalabsent;
    }
}
