/*
 * Carries one class-section row as returned by the server, plus a selectedStatus flag that lives
 * only on the client.
 */
package com.jalvivio.schoolapp.teacher.classfilter;

import java.io.Serializable;

/**
 * One class-section (classsectionlist, getclasssection, classsectionattendance): ids, the display
 * name ("Six A"), management's attendance verification flag, and the list's selection mark.
 */
public class ClassSectionObject implements Serializable {
    private String classid;
    private String classsectionname;
    private String sectionid;
    /**
     * isverified is kept as the server's string, not converted to a boolean.
     */
    private String isverified;
    /**
     * selectedStatus is set on the client, for example by SetDefaultClassPresenter on the default
     * row, and read by ClassFilterAdapter to choose the highlight.
     */
    private boolean selectedStatus;

    /**
     * The empty constructor leaves every field null and selectedStatus false until the fields are
     * filled.
     */
    public ClassSectionObject() {
    }

    public ClassSectionObject(String classid, String classsectionname, String sectionid, String isverified, boolean selectedStatus) {
        this.classid = classid;
        this.classsectionname = classsectionname;
        this.sectionid = sectionid;
        this.isverified = isverified;
        this.selectedStatus = selectedStatus;
    }

    public String getClassid() {
        return classid;
    }

    public String getSectionid() {
        return sectionid;
    }

    public String getClasssectionname() {
        return classsectionname;
    }

    public String getIsverified() {
        return isverified;
    }

    public boolean isSelectedStatus() {
        return selectedStatus;
    }

    public void setSelectedStatus(boolean selectedStatus) {
        this.selectedStatus = selectedStatus;
    }
}
