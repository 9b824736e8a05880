/*
 * Data holder for one homework item as read from JSON by Gson and shown in the parent's list of
 * today's homework. Every field is a String, including the ids, the submission date and the check
 * status, so nothing is parsed or checked here, and keys absent from the JSON leave their fields
 * null. Implementing Serializable lets an item be written with Java serialization, for example
 * into a Bundle.
 */
package com.jalvivio.schoolapp.parent.home.homeworktoday;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HomeworkParentObject implements Serializable{

    @SerializedName("homeworkmasterid")
    @Expose
    String homeworkmasterid;

    @SerializedName("subjectid")
    @Expose
    String subjectid;

    @SerializedName("homeworkdetail")
    @Expose
    String homeworkdetail;

    /**
     * Kept as the raw text from the JSON; no date format is assumed.
     */
    @SerializedName("homeworksubmissiondate")
    @Expose
    String homeworksubmissiondate;

    @SerializedName("remarks")
    @Expose
    String remarks;

    @SerializedName("subjectname")
    @Expose
    String subjectname;

    @SerializedName("teachername")
    @Expose
    String teachername;

    @SerializedName("homeworkcheckstatus")
    @Expose
    String homeworkcheckstatus;

    /**
     * The JSON key is "file" while the field and its accessors use files.
     */
    @SerializedName("file")
    @Expose
    String files;

    public String getFiles() {
        return files;
    }

    public void setFiles(String files) {
        this.files = files;
    }

    public String getHomeworkmasterid() {
        return homeworkmasterid;
    }

    public void setHomeworkmasterid(String homeworkmasterid) {
        this.homeworkmasterid = homeworkmasterid;
    }

    public String getSubjectid() {
        return subjectid;
    }

    public void setSubjectid(String subjectid) {
        this.subjectid = subjectid;
    }

    public String getHomeworkdetail() {
        return homeworkdetail;
    }

    public void setHomeworkdetail(String homeworkdetail) {
        this.homeworkdetail = homeworkdetail;
    }

    public String getHomeworksubmissiondate() {
        return homeworksubmissiondate;
    }

    public void setHomeworksubmissiondate(String homeworksubmissiondate) {
        this.homeworksubmissiondate = homeworksubmissiondate;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getSubjectname() {
        return subjectname;
    }

    public void setSubjectname(String subjectname) {
        this.subjectname = subjectname;
    }

    public String getTeachername() {
        return teachername;
    }

    public void setTeachername(String teachername) {
        this.teachername = teachername;
    }

    public String getHomeworkcheckstatus() {
        return homeworkcheckstatus;
    }

    public void setHomeworkcheckstatus(String homeworkcheckstatus) {
        this.homeworkcheckstatus = homeworkcheckstatus;
    }
}
