/*
 * Gson fills this id and display name of an exam type from the reply. With no setters they change
 * only on deserialization, and they read as null if the keys are missing.
 */
package com.jalvivio.schoolapp.login.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The school's default exam type ("default" of the login reply).
 */
public class Default implements Serializable {

    @SerializedName("examtypeid")
    @Expose
    private String examtypeid;
    @SerializedName("examtypename")
    @Expose
    private String examtypename;

    public String getExamtypeid() {
        return examtypeid;
    }

    public String getExamtypename() {
        return examtypename;
    }
}
