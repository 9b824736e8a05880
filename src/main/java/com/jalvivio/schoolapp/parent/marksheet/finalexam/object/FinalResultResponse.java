/*
 * Holds the final exam result for one student as Gson reads it from a JSON response: identity,
 * attendance, rank, overall gpa, grade and percentage. It also holds the grading and division
 * scales, per-subject rows and external marks lists. Every scalar is a String, so callers parse
 * numbers themselves. The grading and division lists are the values that
 * FinalGradesDetailOverview.setupViews takes to build its info screen.
 */
package com.jalvivio.schoolapp.parent.marksheet.finalexam.object;

import com.jalvivio.schoolapp.parent.marksheet.object.ExternalEcaMarks;
import com.jalvivio.schoolapp.parent.marksheet.object.ExternalPortfolioMarks;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FinalResultResponse {

    /**
     * The published flag is text rather than a boolean, so callers compare its string value.
     */
    @SerializedName("isresultpublished")
    @Expose
    private String isresultpublished;
    @SerializedName("studentname")
    @Expose
    private String studentname;
    @SerializedName("registrationnumber")
    @Expose
    private String registrationnumber;
    @SerializedName("rolenumber")
    @Expose
    private String rolenumber;
    @SerializedName("classname")
    @Expose
    private String classname;
    @SerializedName("rank")
    @Expose
    private String rank;
    /**
     * Day counts are kept as text. FinalGradesDetailOverview.setupViews parses its present and
     * working day arguments with Float.valueOf, so any text passed there must be numeric.
     */
    @SerializedName("presentdays")
    @Expose
    private String presentdays;
    @SerializedName("workingdays")
    @Expose
    private String workingdays;
    /**
     * These three lists start as null, so a response without the key leaves them null.
     * FinalGradesDetailOverview.openDialog calls size() on the grading and division lists it is
     * given, so a null list must not reach it.
     */
    @SerializedName("gradingSystem")
    @Expose
    private List<GradingSystem> gradingSystem = null;
    @SerializedName("divisionSystem")
    @Expose
    private List<DivisionSystem> divisionSystem = null;
    @SerializedName("subjectArray")
    @Expose
    private List<SubjectArray> subjectArray = null;
    @SerializedName("gpa")
    @Expose
    private String gpa;
    @SerializedName("grade")
    @Expose
    private String grade;
    /**
     * FinalGradesDetailOverview.setupViews appends "%" to the percentage text it receives, so that
     * text is expected without the sign.
     */
    @SerializedName("percentage")
    @Expose
    private String percentage;
    @SerializedName("remarks")
    @Expose
    private String remarks;
    @SerializedName("studentmarksheet")
    @Expose
    private String studentmarksheet;

    /**
     * Unlike the lists above, the external marks lists start empty. Gson runs field initializers
     * through the implicit no-arg constructor, so a missing key leaves an empty list rather than
     * null.
     */
    @SerializedName("externalEcaMarks")
    @Expose
    private List<ExternalEcaMarks> externalEcaMarks = new ArrayList<>();

    @SerializedName("externalPortfolioMarks")
    @Expose
    private List<ExternalPortfolioMarks> externalPortfolioMarks = new ArrayList<>();


    /**
     * Returns the stored list itself, not a copy, so changes made by the caller alter this
     * response.
     */
    public List<ExternalEcaMarks> getExternalEcaMarks() {
        return externalEcaMarks;
    }

    /**
     * Stores the given reference as is; passing null makes the getter return null despite the
     * empty initial list.
     */
    public void setExternalEcaMarks(List<ExternalEcaMarks> externalEcaMarks) {
        this.externalEcaMarks = externalEcaMarks;
    }

    /**
     * Returns the stored list itself, so the caller and this object share it.
     */
    public List<ExternalPortfolioMarks> getExternalPortfolioMarks() {
        return externalPortfolioMarks;
    }

    public void setExternalPortfolioMarks(List<ExternalPortfolioMarks> externalPortfolioMarks) {
        this.externalPortfolioMarks = externalPortfolioMarks;
    }



    public String getIsresultpublished() {
        return isresultpublished;
    }

    public void setIsresultpublished(String isresultpublished) {
        this.isresultpublished = isresultpublished;
    }

    public String getStudentname() {
        return studentname;
    }

    public void setStudentname(String studentname) {
        this.studentname = studentname;
    }

    public String getRegistrationnumber() {
        return registrationnumber;
    }

    public void setRegistrationnumber(String registrationnumber) {
        this.registrationnumber = registrationnumber;
    }

    public String getRolenumber() {
        return rolenumber;
    }

    public void setRolenumber(String rolenumber) {
        this.rolenumber = rolenumber;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getPresentdays() {
        return presentdays;
    }

    public void setPresentdays(String presentdays) {
        this.presentdays = presentdays;
    }

    public String getWorkingdays() {
        return workingdays;
    }

    public void setWorkingdays(String workingdays) {
        this.workingdays = workingdays;
    }

    public List<GradingSystem> getGradingSystem() {
        return gradingSystem;
    }

    public void setGradingSystem(List<GradingSystem> gradingSystem) {
        this.gradingSystem = gradingSystem;
    }

    public List<DivisionSystem> getDivisionSystem() {
        return divisionSystem;
    }

    public void setDivisionSystem(List<DivisionSystem> divisionSystem) {
        this.divisionSystem = divisionSystem;
    }

    public List<SubjectArray> getSubjectArray() {
        return subjectArray;
    }

    public void setSubjectArray(List<SubjectArray> subjectArray) {
        this.subjectArray = subjectArray;
    }

    public String getGpa() {
        return gpa;
    }

    public void setGpa(String gpa) {
        this.gpa = gpa;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getStudentmarksheet() {
        return studentmarksheet;
    }

    public void setStudentmarksheet(String studentmarksheet) {
        this.studentmarksheet = studentmarksheet;
    }

}
