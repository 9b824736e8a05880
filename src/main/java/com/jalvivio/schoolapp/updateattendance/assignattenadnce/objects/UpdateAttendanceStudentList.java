/*
 * One student's attendance row. Gson fills it from the JSON keys named in the annotations, and the
 * presenter serializes the edited list back to JSON when saving.
 */
package com.jalvivio.schoolapp.updateattendance.assignattenadnce.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateAttendanceStudentList {
    @SerializedName("studentid")
    @Expose
    private String studentid;
    @SerializedName("rolenumber")
    @Expose
    private String rolenumber;
    @SerializedName("studentname")
    @Expose
    private String studentname;
    @SerializedName("attendanceentryid")
    @Expose
    private String attendanceentryid;
    /**
     * Stored as a string. Before saving, the presenter parses it with Integer.parseInt and rejects
     * any value above the working-day total; a null value skips that check.
     */
    @SerializedName("totalpresentdays")
    @Expose
    private String totalpresentdays;
    @SerializedName("registrationnumber")
    @Expose
    private String registrationnumber;
    @SerializedName("photo")
    @Expose
    private String photo;
    /**
     * Has no serialized name and starts false. The row view shows its marker only while this is
     * true, and the adapter reports taps by position so the view can set it.
     */
    private boolean isSelected=false;
    public boolean isSelected() {
        return isSelected;
    }
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
    public String getTotalpresentdays() {
        return totalpresentdays;
    }
    public void setTotalpresentdays(String totalpresentdays) {
        this.totalpresentdays = totalpresentdays;
    }
    public String getRegistrationnumber() {
        return registrationnumber;
    }
    public void setRegistrationnumber(String registrationnumber) {
        this.registrationnumber = registrationnumber;
    }
    public String getAttendanceentryid() {
        return attendanceentryid;
    }
    public void setAttendanceentryid(String attendanceentryid) {
        this.attendanceentryid = attendanceentryid;
    }
    public String getStudentid() {
        return studentid;
    }
    public void setStudentid(String studentid) {
        this.studentid = studentid;
    }
    public String getStudentname() {
        return studentname;
    }
    public void setStudentname(String studentname) {
        this.studentname = studentname;
    }
    public String getRolenumber() {
        return rolenumber;
    }
    public void setRolenumber(String rolenumber) {
        this.rolenumber = rolenumber;
    }
    public String getPhoto() {
        return photo;
    }
    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
