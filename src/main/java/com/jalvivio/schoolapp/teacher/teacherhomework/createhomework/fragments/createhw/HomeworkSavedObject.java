/*
 * A serializable record of homework already saved, mapped by Gson from JSON and passed to the edit
 * form under "object_save". Four of its eleven fields are read here. The form prefills the
 * submission date and detail from it, and the presenter takes the master and detail ids for the
 * update. The other values are carried but not resent, since the request takes its class, section,
 * subject, batch, date and remarks from elsewhere.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.createhw;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HomeworkSavedObject implements Serializable {
    /**
     * The presenter sends today's date from DateRoundOff as the request date rather than this
     * value.
     */
    @SerializedName("homeworkdatebs")
    @Expose
    private String homeworkdatebs;
    /**
     * Sent together with homeworkmasterid to name the record being updated.
     */
    @SerializedName("homeworkdetailid")
    @Expose
    private String homeworkdetailid;
    /**
     * Shown as-is in the date field. The picker writes year-month-day text, so a stored value in
     * another form is replaced only if the user picks again.
     */
    @SerializedName("homeworksubmissiondate")
    @Expose
    private String homeworksubmissiondate;
    @SerializedName("homeworkdetail")
    @Expose
    private String homeworkdetail;
    /**
     * The request takes its batch id from shared preferences, not from here.
     */
    @SerializedName("batchid")
    @Expose
    private String batchid;
    /**
     * Class, section and subject ids for the request come from the ClassSubjectObject, not from
     * these fields.
     */
    @SerializedName("subjectid")
    @Expose
    private String subjectid;
    @SerializedName("homeworkmasterid")
    @Expose
    private String homeworkmasterid;
    /**
     * The save request carries no file, so this value is not sent back on update.
     */
    @SerializedName("file")
    @Expose
    private String file;
    @SerializedName("classid")
    @Expose
    private String classid;
    @SerializedName("sectionid")
    @Expose
    private String sectionid;
    /**
     * The presenter sends an empty remarks value on update rather than this one.
     */
    @SerializedName("remarks")
    @Expose
    private String remarks;

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getHomeworkdetailid() {
        return homeworkdetailid;
    }

    public void setHomeworkdetailid(String homeworkdetailid) {
        this.homeworkdetailid = homeworkdetailid;
    }

    public String getHomeworkdatebs() {
        return homeworkdatebs;
    }

    public void setHomeworkdatebs(String homeworkdatebs) {
        this.homeworkdatebs = homeworkdatebs;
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

    public String getHomeworksubmissiondate() {
        return homeworksubmissiondate;
    }

    public void setHomeworksubmissiondate(String homeworksubmissiondate) {
        this.homeworksubmissiondate = homeworksubmissiondate;
    }

    public String getHomeworkdetail() {
        return homeworkdetail;
    }

    public void setHomeworkdetail(String homeworkdetail) {
        this.homeworkdetail = homeworkdetail;
    }

    public String getBatchid() {
        return batchid;
    }

    public void setBatchid(String batchid) {
        this.batchid = batchid;
    }

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public String getSectionid() {
        return sectionid;
    }

    public void setSectionid(String sectionid) {
        this.sectionid = sectionid;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
