/*
 * Gson model of one student row: the four serialized fields come from JSON, while the presenter
 * and the grid set the selected flag.
 */
package com.jalvivio.schoolapp.management.noticepublish.noticeforparent;

import com.google.gson.annotations.SerializedName;

/**
 * A student of a class section (getclasssectionwisestudent); selected marks who gets the notice.
 */
public class StudentObject {

    @SerializedName("studentmasterid")
    private String studentmasterid;
    @SerializedName("studentname")
    private String studentname;
    @SerializedName("studentimage")
    private String studentimage;
    @SerializedName("rolenumber")
    private String rolenumber;

    /**
     * transient keeps Gson from reading or writing this field, so parsed students start as false
     * until the presenter sets them all to true.
     */
    private transient boolean selected;

    public String getStudentmasterid() {
        return studentmasterid;
    }

    public String getStudentname() {
        return studentname;
    }

    public String getStudentimage() {
        return studentimage;
    }

    public String getRolenumber() {
        return rolenumber;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
