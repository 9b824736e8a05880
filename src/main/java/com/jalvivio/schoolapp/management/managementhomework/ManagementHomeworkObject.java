package com.jalvivio.schoolapp.management.managementhomework;

import com.google.gson.annotations.SerializedName;

/**
 * One homework of a class-section and subject on the chosen date with its check counts, or (header
 * true) a class-section header row put in by the presenter.
 */
public class ManagementHomeworkObject {

    private transient boolean header;

    @SerializedName("classid")
    private String classid;
    @SerializedName("classname")
    private String classname;
    @SerializedName("sectionid")
    private String sectionid;
    @SerializedName("sectionname")
    private String sectionname;
    @SerializedName("subjectname")
    private String subjectname;
    @SerializedName("ischecked")
    private String ischecked;
    @SerializedName("checkedhw")
    private String checkedhw;
    @SerializedName("pendinghw")
    private String pendinghw;
    @SerializedName("remarks")
    private String remarks;

    public ManagementHomeworkObject() {
    }

    /** A header row showing the class-section name. */
    public ManagementHomeworkObject(String classname) {
        this.header = true;
        this.classname = classname;
    }

    public boolean isHeader() {
        return header;
    }

    public String getClassid() {
        return classid;
    }

    public String getClassname() {
        return classname;
    }

    public String getSectionid() {
        return sectionid;
    }

    public String getSectionname() {
        return sectionname;
    }

    public String getSubjectname() {
        return subjectname;
    }

    public boolean isChecked() {
        return "Y".equals(ischecked);
    }

    public String getCheckedhw() {
        return checkedhw;
    }

    public String getPendinghw() {
        return pendinghw;
    }

    public String getRemarks() {
        return remarks;
    }
}
