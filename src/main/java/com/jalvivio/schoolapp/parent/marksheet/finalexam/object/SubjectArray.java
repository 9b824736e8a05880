package com.jalvivio.schoolapp.parent.marksheet.finalexam.object;

import com.google.gson.annotations.SerializedName;

/**
 * One subject of the final result: percentage, grade point and letter grade (text).
 */
public class SubjectArray {
    @SerializedName("subject")
    private String subject;
    @SerializedName("percent")
    private String percent;
    @SerializedName("gpa")
    private String gpa;
    @SerializedName("grade")
    private String grade;

    public String getSubject() {
        return subject;
    }

    public String getPercent() {
        return percent;
    }

    public String getGpa() {
        return gpa;
    }

    public String getGrade() {
        return grade;
    }
}
