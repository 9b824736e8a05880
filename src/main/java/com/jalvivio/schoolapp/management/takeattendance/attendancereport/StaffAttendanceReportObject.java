/*
 * Holds one staff member's attendance summary for the report list and the CSV export. The
 * annotations map each field to a JSON key for Gson, and @Expose takes effect only when Gson is
 * configured to require it. All counts are kept as strings and are written to the CSV unchanged.
 * Implementing Serializable lets instances travel in an Intent or Bundle.
 */
package com.jalvivio.schoolapp.management.takeattendance.attendancereport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StaffAttendanceReportObject  implements Serializable {

    @Expose
    @SerializedName("staffid")
    private String staffid;
    @Expose
    @SerializedName("profilename")
    private String profilename;
    @Expose
    @SerializedName("totalpresentdays")
    private String totalpresentdays;
    @Expose
    @SerializedName("totalabsentdays")
    private String totalabsentdays;
    @Expose
    @SerializedName("totalleavedays")
    private String totalleavedays;
    @Expose
    @SerializedName("photo")
    private String photo;


    /**
     * Sets only the name and the three counts; staffid and photo stay null until a setter or Gson
     * fills them.
     */
    public StaffAttendanceReportObject(String profilename, String presentdays, String absentdays, String leavedays) {
        this.profilename = profilename;
        this.totalpresentdays = presentdays;
        this.totalabsentdays = absentdays;
        this.totalleavedays = leavedays;
    }

    public String getTotalpresentdays() {
        return totalpresentdays;
    }

    public void setTotalpresentdays(String totalpresentdays) {
        this.totalpresentdays = totalpresentdays;
    }

    public String getTotalabsentdays() {
        return totalabsentdays;
    }

    public void setTotalabsentdays(String totalabsentdays) {
        this.totalabsentdays = totalabsentdays;
    }

    public String getTotalleavedays() {
        return totalleavedays;
    }

    public void setTotalleavedays(String totalleavedays) {
        this.totalleavedays = totalleavedays;
    }

    public String getStaffid() {
        return staffid;
    }

    public void setStaffid(String staffid) {
        this.staffid = staffid;
    }

    public String getProfilename() {
        return profilename;
    }

    public void setProfilename(String profilename) {
        this.profilename = profilename;
    }



    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
