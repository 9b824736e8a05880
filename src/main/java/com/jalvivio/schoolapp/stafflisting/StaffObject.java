/*
 * Holds one entry of the staff list reply, with fields bound to the JSON keys through
 * @SerializedName. The same type also serves as a first-letter divider, built through the
 * two-argument constructor, so one list can carry both kinds of row.
 */
package com.jalvivio.schoolapp.stafflisting;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A staff member of api/v1/stafflist, or (isHeader) a first-letter header row of the list.
 */
public class StaffObject implements Serializable {
    @SerializedName("staffname")
    private String staffname;
    @SerializedName("designationname")
    private String designationname;
    @SerializedName("mobilenumber")
    private String mobilenumber;
    @SerializedName("email")
    private String email;
    @SerializedName("gender")
    private String gender;
    @SerializedName("employeetype")
    private String employeetype;
    @SerializedName("localaddress")
    private String localaddress;
    @SerializedName("departmentname")
    private String departmentname;
    @SerializedName("profilephoto")
    private String profilephoto;

    private boolean isHeader;
    private String letter;

    /**
     * A header built here has all staff fields null; callers must check isHeader before reading
     * names or contact details.
     */
    public StaffObject(boolean isHeader, String letter) {
        this.isHeader = isHeader;
        this.letter = letter;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public String getLetter() {
        return letter;
    }

    public String getStaffname() {
        return staffname;
    }

    public String getDesignationname() {
        return designationname;
    }

    public String getMobilenumber() {
        return mobilenumber;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public String getEmployeetype() {
        return employeetype;
    }

    public String getLocaladdress() {
        return localaddress;
    }

    public String getDepartmentname() {
        return departmentname;
    }

    public String getProfilephoto() {
        return profilephoto;
    }
}
