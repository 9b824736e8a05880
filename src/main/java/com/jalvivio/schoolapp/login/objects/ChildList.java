/*
 * Gson-filled, read-only record of one student. Identity, contact details, photo reference and
 * class placement all arrive as strings under the JSON keys given in @SerializedName, and the
 * getters hand them back unchanged. A missing key leaves the matching field null, so each caller
 * must check for null before use.
 */
package com.jalvivio.schoolapp.login.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One child of a parent login, or the student himself ("childlist" of the login reply and of childlist).
 */
public class ChildList implements Serializable {

    @SerializedName("studentid")
    @Expose
    private String studentid;
    @SerializedName("studentname")
    @Expose
    private String studentname;
    @SerializedName("gender")
    @Expose
    private String gender;
    /**
     * Both date fields, dobbs and dobad, stay as the server's text. No parsing or format check
     * happens here, so a caller that needs a date must parse it and handle bad input itself.
     */
    @SerializedName("dobbs")
    @Expose
    private String dobbs;
    @SerializedName("dobad")
    @Expose
    private String dobad;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("mobilenumber")
    @Expose
    private String mobilenumber;
    @SerializedName("photo")
    @Expose
    private String photo;
    @SerializedName("pfulladdress")
    @Expose
    private String pfulladdress;
    @SerializedName("schoolname")
    @Expose
    private String schoolname;
    @SerializedName("classname")
    @Expose
    private String classname;
    @SerializedName("sectionname")
    @Expose
    private String sectionname;
    /**
     * The ids classid, sectionid and batchid sit beside the display names classname and
     * sectionname. The class keeps no link between an id and its name, so they agree only as far
     * as the server's reply does.
     */
    @SerializedName("classid")
    @Expose
    private String classid;
    @SerializedName("sectionid")
    @Expose
    private String sectionid;
    @SerializedName("batchid")
    @Expose
    private String batchid;
    @SerializedName("rolenumber")
    @Expose
    private String rolenumber;
    @SerializedName("bloodgroup")
    @Expose
    private String bloodgroup;

    public String getStudentid() {
        return studentid;
    }

    public String getStudentname() {
        return studentname;
    }

    public String getGender() {
        return gender;
    }

    public String getDobbs() {
        return dobbs;
    }

    public String getDobad() {
        return dobad;
    }

    public String getEmail() {
        return email;
    }

    public String getMobilenumber() {
        return mobilenumber;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPfulladdress() {
        return pfulladdress;
    }

    public String getSchoolname() {
        return schoolname;
    }

    public String getClassname() {
        return classname;
    }

    public String getSectionname() {
        return sectionname;
    }

    public String getClassid() {
        return classid;
    }

    public String getSectionid() {
        return sectionid;
    }

    public String getBatchid() {
        return batchid;
    }

    public String getRolenumber() {
        return rolenumber;
    }

    public String getBloodgroup() {
        return bloodgroup;
    }
}
