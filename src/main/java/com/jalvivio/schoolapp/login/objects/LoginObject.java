/*
 * Holds the login response as a Gson-mapped bean: each field carries the JSON key it is read from
 * and written to, and plain getters and setters expose it. The token, profile, settings and map
 * details are nested object types, while children and roles arrive as lists.
 */
package com.jalvivio.schoolapp.login.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LoginObject implements Serializable {

    /**
     * Mapped to the JSON key "default" because default is a reserved word in Java and cannot be
     * used as a field name.
     */
    @SerializedName("default")
    @Expose
    private Default defaultObject;
    /**
     * Starts as an empty list, so a response without "childlist" leaves callers with an empty list
     * rather than null; the setter can still replace it with any list, including null.
     */
    @SerializedName("childlist")
    @Expose
    List<ChildList> childLists = new ArrayList<>();
    @Expose
    @SerializedName("profile")
    ProfileObject profileObject;
    @Expose
    @SerializedName("setting")
    SettingObject settingObject;
    @Expose
    @SerializedName("roles")
    List<RolesObject> role_list = new ArrayList<>();
    @SerializedName("token")
    @Expose
    private TokenObject token;
    /**
     * Both fee flags hold "N" when the response omits their keys; the getters return whatever
     * string the server sent, without checking it.
     */
    @SerializedName("feeacessparent")
    @Expose
    private String feeacessparent = "N";
    @SerializedName("feeacessmanagement")
    @Expose
    private String feeacessmanagement = "N";
    @Expose
    @SerializedName("gmapdetail")
    private GMapDetailObject gMapDetailObject;

    public TokenObject getToken() {
        return token;
    }

    public void setToken(TokenObject token) {
        this.token = token;
    }

    public GMapDetailObject getgMapDetailObject() {
        return gMapDetailObject;
    }

    public void setgMapDetailObject(GMapDetailObject gMapDetailObject) {
        this.gMapDetailObject = gMapDetailObject;
    }

    public String getFeeacessparent() {
        return feeacessparent;
    }

    public void setFeeacessparent(String feeacessparent) {
        this.feeacessparent = feeacessparent;
    }

    public String getFeeacessmanagement() {
        return feeacessmanagement;
    }

    public void setFeeacessmanagement(String feeacessmanagement) {
        this.feeacessmanagement = feeacessmanagement;
    }

    public List<RolesObject> getRole_list() {
        return role_list;
    }

    public void setRole_list(List<RolesObject> role_list) {
        this.role_list = role_list;
    }

    public Default getDefaultObject() {
        return defaultObject;
    }

    public void setDefaultObject(Default defaultObject) {
        this.defaultObject = defaultObject;
    }

    public List<ChildList> getChildLists() {
        return childLists;
    }

    public void setChildLists(List<ChildList> childLists) {
        this.childLists = childLists;
    }

    public ProfileObject getProfileObject() {
        return profileObject;
    }

    public void setProfileObject(ProfileObject profileObject) {
        this.profileObject = profileObject;
    }

    public SettingObject getSettingObject() {
        return settingObject;
    }

    public void setSettingObject(SettingObject settingObject) {
        this.settingObject = settingObject;
    }
}
