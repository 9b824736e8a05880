/*
 * Gson target for one exam's marksheet, with every summary value kept as text and every list
 * starting empty. MarksheetMainAdapter reads it to pick rows: the ECA and portfolio lists decide
 * whether those rows appear, and the rest feeds the overview and subject marks rows.
 */
package com.jalvivio.schoolapp.parent.marksheet.object;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The child's marksheet of one exam (reply of studentmarksheet): the school's marking system
 * ("a" marks and grades, "g" grades, "d" percentage and division), the overall result, exam-term
 * attendance, the grading and division scales, the subject marks and the ECA / portfolio grades.
 */
public class MarksResponseObject {
    @SerializedName("category")
    private String category;
    @SerializedName("percentage")
    private String percentage;
    @SerializedName("grade")
    private String grade;
    @SerializedName("result")
    private String result;
    @SerializedName("rolenumber")
    private String rolenumber;
    @SerializedName("rank")
    private String rank;
    /**
     * Present and total days are text and go straight to the overview row's attendance.
     */
    @SerializedName("presentdays")
    private String presentdays;
    @SerializedName("totaldays")
    private String totaldays;
    /**
     * Handed to the overview row as its list of columns to show.
     */
    @SerializedName("visiblecolumns")
    private List<String> visiblecolumns = new ArrayList<>();
    @SerializedName("gradelist")
    private List<GradeLists> gradelist = new ArrayList<>();
    @SerializedName("divisionlist")
    private List<DivisionLists> divisionlist = new ArrayList<>();
    @SerializedName("studentmarks")
    private List<StudentMarks> studentmarks = new ArrayList<>();
    /**
     * Its emptiness decides whether MarksheetMainAdapter adds the ECA row and how many rows it
     * counts.
     */
    @SerializedName("externalEcaMarks")
    private List<ExternalEcaMarks> externalEcaMarks = new ArrayList<>();
    /**
     * Its emptiness decides whether MarksheetMainAdapter adds the portfolio row.
     */
    @SerializedName("externalPortfolioMarks")
    private List<ExternalPortfolioMarks> externalPortfolioMarks = new ArrayList<>();

    /**
     * Gson uses this no-argument constructor, so the list initializers run and a key missing from
     * the reply leaves an empty list; a key sent as JSON null still sets the field to null.
     */
    public MarksResponseObject() {
    }

    public String getCategory() {
        return category;
    }

    public String getPercentage() {
        return percentage;
    }

    public String getGrade() {
        return grade;
    }

    public String getResult() {
        return result;
    }

    public String getRolenumber() {
        return rolenumber;
    }

    public String getRank() {
        return rank;
    }

    public String getPresentdays() {
        return presentdays;
    }

    public String getTotaldays() {
        return totaldays;
    }

    public List<String> getVisiblecolumns() {
        return visiblecolumns;
    }

    public List<GradeLists> getGradelist() {
        return gradelist;
    }

    public List<DivisionLists> getDivisionlist() {
        return divisionlist;
    }

    public List<StudentMarks> getStudentmarks() {
        return studentmarks;
    }

    public List<ExternalEcaMarks> getExternalEcaMarks() {
        return externalEcaMarks;
    }

    public List<ExternalPortfolioMarks> getExternalPortfolioMarks() {
        return externalPortfolioMarks;
    }
}
