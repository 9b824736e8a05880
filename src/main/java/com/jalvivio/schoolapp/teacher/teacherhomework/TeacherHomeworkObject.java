/*
 * Holds one homework row as Gson fills it from a response. Every field is a String and there are
 * no setters, so values arrive only through deserialization. The adapters read the names and
 * counts for display, and the check presenter reads the ids as request keys. Being Serializable
 * lets it be put into a Bundle or Intent extra.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework;

import java.io.Serializable;

/**
 * One homework a teacher gave (homeworkcreated, homeworkchecksummary rows): class, section and
 * subject, its dates, and how far it is checked (checkstatus "n" not checked; completed of total
 * students, percent) and verified ("Y").
 */
public class TeacherHomeworkObject implements Serializable {
    /**
     * homeworkmasterid is sent along when a homework check is saved.
     */
    private String homeworkmasterid;
    private String homeworkdetailid;
    /**
     * classid, sectionid and subjectid, together with a date, identify the homework in the
     * check-list, save and verify requests.
     */
    private String classid;
    private String sectionid;
    private String subjectid;
    private String classname;
    /**
     * sectionname may be null; TeacherHomeworkAdapter then shows the class name alone.
     */
    private String sectionname;
    private String subjectname;
    private String homeworkdatebs;
    /**
     * The created-homework list turns this value into readable form with
     * DateRoundOff.convertToReadableNepali before showing it.
     */
    private String homeworksubmissiondatebs;
    private String checkstatus;
    /**
     * The counts and percent stay text and are shown as received; nothing here parses them.
     */
    private String totalstudent;
    private String completedstudent;
    private String percent;
    private String isverified;

    public TeacherHomeworkObject() {
    }

    public String getHomeworkmasterid() {
        return homeworkmasterid;
    }

    public String getHomeworkdetailid() {
        return homeworkdetailid;
    }

    public String getClassid() {
        return classid;
    }

    public String getSectionid() {
        return sectionid;
    }

    public String getSubjectid() {
        return subjectid;
    }

    public String getClassname() {
        return classname;
    }

    public String getSectionname() {
        return sectionname;
    }

    public String getSubjectname() {
        return subjectname;
    }

    public String getHomeworkdatebs() {
        return homeworkdatebs;
    }

    public String getHomeworksubmissiondatebs() {
        return homeworksubmissiondatebs;
    }

    public String getCheckstatus() {
        return checkstatus;
    }

    public String getTotalstudent() {
        return totalstudent;
    }

    public String getCompletedstudent() {
        return completedstudent;
    }

    public String getPercent() {
        return percent;
    }

    public String getIsverified() {
        return isverified;
    }
}
