package com.jalvivio.schoolapp.management.home.attendanceclasslistings;

/**
 * One class section's student attendance on a date (attendacesummaryclasswise). The counts are
 * null while that section's attendance has not been taken.
 */
public class AttendanceClassListingObject {
    private String classid;
    private String sectionid;
    private String classsectionname;
    private String totalpresent;
    private String totalabsent;
    private String totalstudent;

    public String getClassid() {
        return classid;
    }

    public String getSectionid() {
        return sectionid;
    }

    public String getClasssectionname() {
        return classsectionname;
    }

    public String getTotalpresent() {
        return totalpresent;
    }

    public String getTotalabsent() {
        return totalabsent;
    }

    public String getTotalstudent() {
        return totalstudent;
    }
}
