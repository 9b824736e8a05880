/*
 * Wraps the working-day count found under "workingdays" in the response. It is kept as a string,
 * and the presenter parses it to an int for the view.
 */
package com.jalvivio.schoolapp.updateattendance.assignattenadnce.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WorkingDaysObject {
    @SerializedName("workingdays")
    @Expose
    private String workingdays;

    public String getWorkingdays() {
        return workingdays;
    }

    public void setWorkingdays(String workingdays) {
        this.workingdays = workingdays;
    }
}
