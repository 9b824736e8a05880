/*
 * A serializable record of one class, subject and section pairing, with their ids and three status
 * strings, mapped from JSON by Gson under the keys named in @SerializedName. It is passed to the
 * homework form in a Bundle under "object". The form shows its names, and the presenter reads its
 * classid, sectionid and subjectid when it saves. Every mapped value, flags included, is held as a
 * String.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.classselection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable lets it travel through Bundle.putSerializable and getSerializable, and its String
 * and boolean fields need no custom handling.
 */
public class ClassSubjectObject implements Serializable {

    @SerializedName("classname")
    @Expose
    private String classname;

    @SerializedName("subjectname")
    @Expose
    private String subjectname;
    /**
     * May be null, and the homework form then shows the class name alone, without the
     * parenthesised section.
     */
    @SerializedName("sectionname")
    @Expose
    private String sectionname;
    @SerializedName("classid")
    @Expose
    private String classid;
    @SerializedName("subjectid")
    @Expose
    private String subjectid;
    @SerializedName("sectionid")
    @Expose
    private String sectionid;
    /**
     * These status values are text, not booleans, so callers must compare them as strings.
     */
    @SerializedName("datastatus")
    @Expose
    private String datastatus;
    @SerializedName("isverified")
    @Expose
    private String isverified;
    @SerializedName("isoptional")
    @Expose
    private String isoptional;

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public String getSubjectname() {
        return subjectname;
    }

    public void setSubjectname(String subjectname) {
        this.subjectname = subjectname;
    }

    public String getSectionname() {
        return sectionname;
    }

    public void setSectionname(String sectionname) {
        this.sectionname = sectionname;
    }

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public String getSubjectid() {
        return subjectid;
    }

    public void setSubjectid(String subjectid) {
        this.subjectid = subjectid;
    }

    public String getSectionid() {
        return sectionid;
    }

    public void setSectionid(String sectionid) {
        this.sectionid = sectionid;
    }

    public String getDatastatus() {
        return datastatus;
    }

    public void setDatastatus(String datastatus) {
        this.datastatus = datastatus;
    }

    public String getIsverified() {
        return isverified;
    }

    public void setIsverified(String isverified) {
        this.isverified = isverified;
    }

    public String getIsoptional() {
        return isoptional;
    }

    public void setIsoptional(String isoptional) {
        this.isoptional = isoptional;
    }

    /**
     * A local flag with no JSON key, read and written only through this pair of methods.
     */
    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    private boolean status = false;
}
