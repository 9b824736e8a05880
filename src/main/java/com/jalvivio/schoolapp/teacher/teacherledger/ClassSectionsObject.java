package com.jalvivio.schoolapp.teacher.teacherledger;

/**
 * A class-section the teacher teaches (getteacherwiseclasssection); the section name may be null.
 * The one-label form is the spinner's "select" placeholder.
 */
public class ClassSectionsObject {
    private String classid;
    private String sectionid;
    private String classname;
    private String sectionname;

    public ClassSectionsObject(String label) {
        this.classname = label;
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
