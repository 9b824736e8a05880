package com.jalvivio.schoolapp.objects;

import com.google.gson.annotations.SerializedName;

/**
 * One exam of an exam routine (reply of examroutine): BS date "YYYY-MM-DD", times and subject.
 */
public class ExamRoutineObject {
    @SerializedName("examdatebs")
    private String examdatebs;
    @SerializedName("starttime")
    private String starttime;
    @SerializedName("endtime")
    private String endtime;
    @SerializedName("subjectname")
    private String subjectname;

    public String getExamdatebs() {
        return examdatebs;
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
}
