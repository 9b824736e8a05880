package com.jalvivio.schoolapp.parent.marksheet.object;

import com.google.gson.annotations.SerializedName;

/**
 * Marks and grades of one subject in an exam (theory, practical, total) with its full and pass
 * marks. Marks are text; a subject without practical has null practical marks.
 */
public class StudentMarks {
    @SerializedName("subjectname")
    private String subjectname;
    @SerializedName("obtainTRmarks")
    private String obtainTRmarks;
    @SerializedName("obtainPRmarks")
    private String obtainPRmarks;
    @SerializedName("totalobtainmarks")
    private String totalobtainmarks;
    @SerializedName("obtainTRgrade")
    private String obtainTRgrade;
    @SerializedName("obtainPRgrade")
    private String obtainPRgrade;
    @SerializedName("totalobtaingrade")
    private String totalobtaingrade;
    @SerializedName("tfullmarks")
    private String tfullmarks;
    @SerializedName("tpassmarks")
    private String tpassmarks;

    public String getSubjectname() {
        return subjectname;
    }

    public String getObtainTRmarks() {
        return obtainTRmarks;
    }

    public String getObtainPRmarks() {
        return obtainPRmarks;
    }

    public String getTotalobtainmarks() {
        return totalobtainmarks;
    }

    public String getObtainTRgrade() {
        return obtainTRgrade;
    }

    public String getObtainPRgrade() {
        return obtainPRgrade;
    }

    /** The grade of the total (the long-press card reads it under this name). */
    public String getTotalobtaingrade() {
        return totalobtaingrade;
    }

    /** The grade of the total (the row reads it under this name). */
    public String getTotalobtaingrading() {
        return totalobtaingrade;
    }

    public String getTfullmarks() {
        return tfullmarks;
    }

    public String getTpassmarks() {
        return tpassmarks;
    }
}
