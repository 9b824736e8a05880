/*
 * Plain mutable holder with a getter and setter per field and no checks.
 * ECAPortfolioMarksPresenter reads its classid, exam_id, sectionid and externalmarkssetupid to
 * build both its load and save requests.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaprocess;

import java.io.Serializable;

/**
 * The choices made before ECA/Portfolio marks entry (exam, extra type, title, class, section),
 * handed to the marks entry screen as the extra "object".
 */
public class ExamSaveObject implements Serializable {

    /**
     * Every field starts null, and each getter returns null until its setter has run. The
     * presenter passes whatever value it finds straight into the request.
     */
    private String exam_id;
    private String exam_name;
    private String extra_type;
    /**
     * externalmarkssetupid goes into both the load and the save calls, while
     * externalMarksSetupTitle is sent by neither.
     */
    private String externalmarkssetupid;
    private String externalMarksSetupTitle;
    private String classid;
    private String classname;
    private String sectionid;
    private String sectionname;

    /**
     * All fields are plain Strings, so Java serialization can carry the whole object as an Intent
     * extra.
     */
    public ExamSaveObject() {
    }

    public String getExam_id() {
        return exam_id;
    }

    public void setExam_id(String exam_id) {
        this.exam_id = exam_id;
    }

    public String getExam_name() {
        return exam_name;
    }

    public void setExam_name(String exam_name) {
        this.exam_name = exam_name;
    }

    public String getExtra_type() {
        return extra_type;
    }

    public void setExtra_type(String extra_type) {
        this.extra_type = extra_type;
    }

    public String getExternalmarkssetupid() {
        return externalmarkssetupid;
    }

    public void setExternalmarkssetupid(String externalmarkssetupid) {
        this.externalmarkssetupid = externalmarkssetupid;
    }

    public String getExternalMarksSetupTitle() {
        return externalMarksSetupTitle;
    }

    public void setExternalMarksSetupTitle(String externalMarksSetupTitle) {
        this.externalMarksSetupTitle = externalMarksSetupTitle;
    }

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public String getSectionid() {
        return sectionid;
    }

    public void setSectionid(String sectionid) {
        this.sectionid = sectionid;
    }

    public String getSectionname() {
        return sectionname;
    }

    public void setSectionname(String sectionname) {
        this.sectionname = sectionname;
    }
}
