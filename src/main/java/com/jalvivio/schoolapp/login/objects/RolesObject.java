package com.jalvivio.schoolapp.login.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One role of the signed-in person ("roles" of the login reply): s, t, r, p or c, with its label.
 */
public class RolesObject implements Serializable {

    @SerializedName("role")
    @Expose
    private String role;
    @SerializedName("rolename")
    @Expose
    private String rolename;

    public String getRole() {
        return role;
    }

    public String getRolename() {
        return rolename;
    }
}
