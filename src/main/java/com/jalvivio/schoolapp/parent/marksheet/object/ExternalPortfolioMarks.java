package com.jalvivio.schoolapp.parent.marksheet.object;

import com.google.gson.annotations.SerializedName;

/**
 * One portfolio title of the child with the grade given for it.
 */
public class ExternalPortfolioMarks {
    @SerializedName("title")
    private String title;
    @SerializedName("grade")
    private String grade;

    public String getTitle() {
        return title;
    }

    public String getGrade() {
        return grade;
    }
}
