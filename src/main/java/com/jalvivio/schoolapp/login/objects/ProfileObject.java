/*
 * Read-only record of the signed-in person that Gson fills from the reply's JSON keys. Each field
 * is a string returned untouched by its getter, and any key the reply omits leaves that field
 * null. Because the class is Serializable, Java serialization writes out the whole profile,
 * apiToken included, along with any object holding it.
 */
package com.jalvivio.schoolapp.login.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The signed-in person of a login or check-update reply ("profile"); apiToken identifies him in later calls.
 */
public class ProfileObject implements Serializable {

    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("firstname")
    @Expose
    private String firstname;
    @SerializedName("middlename")
    @Expose
    private String middlename;
    @SerializedName("lastname")
    @Expose
    private String lastname;
    @SerializedName("mobilenumber")
    @Expose
    private String mobilenumber;
    @SerializedName("profilephoto")
    @Expose
    private String profilephoto;
    @SerializedName("localaddress")
    @Expose
    private String localaddress;
    @SerializedName("bloodgroup")
    @Expose
    private String bloodgroup;
    /**
     * The token is held as plain text with no expiry or check here, and whoever reads it must cope
     * with null when the reply lacks it.
     */
    @SerializedName("apiToken")
    @Expose
    private String apiToken;
    @SerializedName("batchid")
    @Expose
    private String batchid;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * As in ChildList, dobad and dobbs are left as unparsed text.
     */
    @SerializedName("dobad")
    @Expose
    private String dobad;
    @SerializedName("dobbs")
    @Expose
    private String dobbs;
    /**
     * staffid and userid are separate fields; nothing here ties one to the other.
     */
    @SerializedName("staffid")
    @Expose
    private String staffid;

    public String getUserid() {
        return userid;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getMiddlename() {
        return middlename;
    }

    public String getLastname() {
        return lastname;
    }

    public String getMobilenumber() {
        return mobilenumber;
    }

    public String getProfilephoto() {
        return profilephoto;
    }

    public String getLocaladdress() {
        return localaddress;
    }

    public String getBloodgroup() {
        return bloodgroup;
    }

    public String getApiToken() {
        return apiToken;
    }

    public String getBatchid() {
        return batchid;
    }

    public String getGender() {
        return gender;
    }

    public String getEmail() {
        return email;
    }

    public String getDobad() {
        return dobad;
    }

    public String getDobbs() {
        return dobbs;
    }

    public String getStaffid() {
        return staffid;
    }
}
