/*
 * Read-only holder that Gson fills from a JSON object by the keys named in each @SerializedName.
 * It has no setters or constructor logic, so its fields change only through deserialization, and
 * every getter returns the field as parsed, or null when the key was absent.
 */
package com.jalvivio.schoolapp.login.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The class a teacher is class teacher of ("setting"."attendance"); isclassteacher "y" or "n".
 */
public class AttendanceObject implements Serializable {

    /**
     * Kept as the raw string, so callers must compare the text themselves; nothing here turns it
     * into a boolean.
     */
    @SerializedName("isclassteacher")
    @Expose
    private String isclassteacher;
    @SerializedName("classid")
    @Expose
    private String classid;
    @SerializedName("sectionid")
    @Expose
    private String sectionid;
    @SerializedName("batchid")
    @Expose
    private String batchid;
    @SerializedName("teachingmasterid")
    @Expose
    private String teachingmasterid;
    @SerializedName("classname")
    @Expose
    private String classname;
    @SerializedName("sectionname")
    @Expose
    private String sectionname;

    public String getIsclassteacher() {
        return isclassteacher;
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

    public String getTeachingmasterid() {
        return teachingmasterid;
    }

    public String getClassname() {
        return classname;
    }

    public String getSectionname() {
        return sectionname;
    }
}
