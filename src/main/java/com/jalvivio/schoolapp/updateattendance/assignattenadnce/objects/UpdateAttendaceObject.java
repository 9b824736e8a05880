/*
 * Body of the attendance response that Gson fills in: the working-day count and the student list.
 * The presenter reads both and treats an empty list as "No students found".
 */
package com.jalvivio.schoolapp.updateattendance.assignattenadnce.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateAttendaceObject {
    @SerializedName("workingdays")
    @Expose
    private WorkingDaysObject workingdays;
    /**
     * Each entry becomes one row of the attendance list. The same objects are later serialized and
     * sent back when saving.
     */
    @SerializedName("studentlist")
    @Expose
    private List<UpdateAttendanceStudentList> studentlist ;

    public WorkingDaysObject getWorkingdays() {
        return workingdays;
    }
    public void setWorkingdays(WorkingDaysObject workingdays) {
        this.workingdays = workingdays;
    }
    public List<UpdateAttendanceStudentList> getStudentlist() {
        return studentlist;
    }
    public void setStudentlist(List<UpdateAttendanceStudentList> studentlist) {
        this.studentlist = studentlist;
    }
}
