package com.jalvivio.schoolapp.teacher.teacherhome.teacherroutine;

import java.io.Serializable;

/**
 * One period of a teacher's day (classroutine by weekday): a class taught (subject and class) or a
 * break (isbreak "Y", breaktype and description).
 */
public class TeacherRoutineObject implements Serializable {
    private String period;
    private String starttime;
    private String endtime;
    private String subjectname;
    private String classname;
    private String isbreak;
    private String breaktype;
    private String description;

    public String getPeriod() {
        return period;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getSubjectname() {
        return subjectname;
    }

    public String getClassname() {
        return classname;
    }

    public String getIsbreak() {
        return isbreak;
    }

    public String getBreaktype() {
        return breaktype;
    }

    public String getDescription() {
        return description;
    }
}
