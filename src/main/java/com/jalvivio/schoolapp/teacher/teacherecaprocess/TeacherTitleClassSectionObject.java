/*
 * Holds one title with the class and section it is set for, as ids and display names, plus its
 * externalmarkssetupid. The fields have getters only, so nothing in this class changes them.
 */
package com.jalvivio.schoolapp.teacher.teacherecaprocess;

/**
 * An ECA/Portfolio title with the class-section a teacher marks it for (getstaffexternalsubject).
 */
public class TeacherTitleClassSectionObject {
    private String externalmarkssetupid;
    private String title;
    private String classid;
    private String sectionid;
    private String classname;
    private String sectionname;

    public String getExternalmarkssetupid() {
        return externalmarkssetupid;
    }

    public String getTitle() {
        return title;
    }

    public String getClassid() {
        return classid;
    }

    public String getSectionid() {
        return sectionid;
    }

    public String getClassname() {
        return classname;
    }

    public String getSectionname() {
        return sectionname;
    }
}
