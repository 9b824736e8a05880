/*
 * Holds one teacher parsed by Gson, with the JSON keys given by @SerializedName, plus a selected
 * flag for screen use. Being Serializable, the whole object can be put into an Intent or Bundle.
 */
package com.jalvivio.schoolapp.rating.teachers.selectteacher;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A teacher as listed by api/v1/teacherlist; selected is the screen's own pick flag.
 */
public class TeacherListingObject implements Serializable {
    @SerializedName("userid")
    private String userid;
    @SerializedName("staffid")
    private String staffid;
    @SerializedName("firstname")
    private String firstname;
    @SerializedName("lastname")
    private String lastname;
    @SerializedName("profilephoto")
    private String profilephoto;
    private boolean selected;

    public String getUserid() {
        return userid;
    }

    public String getStaffid() {
        return staffid;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public String getProfilephoto() {
        return profilephoto;
    }

    /** "first last". */
    public String getFullname() {
        // Used for the teacher row text and for SelectTeacherPresenter's name filter.
        return firstname + " " + lastname;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
