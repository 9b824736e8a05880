package com.jalvivio.schoolapp.parent.marksheet.object;

import com.google.gson.annotations.SerializedName;

/**
 * One ECA (extra-curricular activity) title of the child with the grade given for it.
 */
public class ExternalEcaMarks {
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
