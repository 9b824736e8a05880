/*
 * Gson model for the server's mobile-number lists. It holds one list for staff and one for
 * students, read from the JSON keys "staffmobile" and "studentmobile".
 */
package com.jalvivio.schoolapp.management.sendsms;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/*
 * This is just the holder of staff and student mobile numbers
 */


public class SendSmsObject {


    /**
     * Starts as an empty list, so size checks work before any response arrives.
     */
    @SerializedName("staffmobile")
    @Expose
    private List<String> staffmobileList = new ArrayList<String>();
    @SerializedName("studentmobile")
    @Expose
    private List<String> studentmobileList = new ArrayList<String>();


    public List<String> getStaffmobileList() {
        return staffmobileList;
    }

    public void setStaffmobileList(List<String> staffmobileList) {
        this.staffmobileList = staffmobileList;
    }

    public List<String> getStudentmobileList() {
        return studentmobileList;
    }

    public void setStudentmobileList(List<String> studentmobileList) {
        this.studentmobileList = studentmobileList;
    }

}
