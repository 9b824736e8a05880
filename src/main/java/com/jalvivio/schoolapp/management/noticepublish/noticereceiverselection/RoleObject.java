package com.jalvivio.schoolapp.management.noticepublish.noticereceiverselection;

import com.google.gson.annotations.SerializedName;

/**
 * A notice audience (All, Teacher, Student, Parent, ...), as sent by roles.
 */
public class RoleObject {

    @SerializedName("roleid")
    private String roleid;
    @SerializedName("rolename")
    private String rolename;

    public String getRoleid() {
        return roleid;
    }

    public String getRolename() {
        return rolename;
    }
}
