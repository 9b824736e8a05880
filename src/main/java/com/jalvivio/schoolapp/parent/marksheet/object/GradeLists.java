/*
 * Holds one grade band from the marksheet JSON: a mark range (startmark to uptomark), the grade
 * and grading shown for it, and a remark. Gson maps each JSON key to the matching field through
 * @SerializedName, and @Expose keeps the fields when unannotated ones are excluded. It is
 * Serializable, so it can be passed between screens in an Intent or Bundle. All five values stay
 * strings, so code that compares marks against the range must parse startmark and uptomark itself.
 */
package com.jalvivio.schoolapp.parent.marksheet.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GradeLists implements Serializable{

    @SerializedName("startmark")
            @Expose
    private String startmark;
    @SerializedName("uptomark")
            @Expose
    private String uptomark;
    @SerializedName("grade")
            @Expose
    private String grade;
    /**
     * Kept apart from grade because the JSON sends both keys; this class attaches no meaning to
     * either.
     */
    @SerializedName("grading")
            @Expose
    private String grading;
    @SerializedName("remark")
            @Expose
    private String remark;

    /**
     * Every field stays null until Gson or a setter assigns it, so a missing JSON key reads back
     * as null.
     */
    public GradeLists() {
    }

    public GradeLists(String startmark, String uptomark, String grade, String grading, String remark) {
        this.startmark = startmark;
        this.uptomark = uptomark;
        this.grade = grade;
        this.grading = grading;
        this.remark = remark;
    }

    public String getStartmark() {
        return startmark;
    }

    public void setStartmark(String startmark) {
        this.startmark = startmark;
    }

    public String getUptomark() {
        return uptomark;
    }

    public void setUptomark(String uptomark) {
        this.uptomark = uptomark;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getGrading() {
        return grading;
    }

    public void setGrading(String grading) {
        this.grading = grading;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
