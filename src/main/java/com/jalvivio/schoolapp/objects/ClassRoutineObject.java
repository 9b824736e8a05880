package com.jalvivio.schoolapp.objects;

import com.google.gson.annotations.SerializedName;

/**
 * One period of a class routine day (reply of classroutine): a teaching period with its subject
 * and teacher, or a break (isbreak "Y") with its break type.
 */
public class ClassRoutineObject {
    @SerializedName("periodname")
    private String periodname;
    @SerializedName("starttime")
    private String starttime;
    @SerializedName("endtime")
    private String endtime;
    @SerializedName("subjectname")
    private String subjectname;
    @SerializedName("teachername")
    private String teachername;
    @SerializedName("isbreak")
    private String isbreak;
    @SerializedName("breaktype")
    private String breaktype;

    public String getPeriodname() {
        return periodname;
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

    public String getTeachername() {
        return teachername;
    }

    public String getIsbreak() {
        return isbreak;
    }

    public String getBreaktype() {
        return breaktype;
    }
}
