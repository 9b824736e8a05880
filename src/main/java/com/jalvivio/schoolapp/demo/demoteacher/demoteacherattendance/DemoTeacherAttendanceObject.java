package com.jalvivio.schoolapp.demo.demoteacher.demoteacherattendance;

import java.io.Serializable;

/**
 * One cell of the attendance calendar grid, either blank or a dated day.
 */
public class DemoTeacherAttendanceObject implements Serializable {
    private int dayOfWeek;      //day of the week
    private int dayOfMonth;     //day of the month

    /**
     * 1 makes the adapter show a date cell. Any other value shows a blank cell.
     */
    private int viewType;       //here to show there is attendance or empty cell

    private boolean hasAttendance;      //condition to show present or absent if true present
    /**
     * Defaults to an empty string, never null, for cells made without a date.
     */
    private String date = ""; //full date



    /**
     * Leaves viewType at 0, so the cell renders as blank.
     */
    public DemoTeacherAttendanceObject() {
    }

    //for empty cells
    public DemoTeacherAttendanceObject(int viewType) {
        this.viewType = viewType;
    }
    //for full date with attendance

    public DemoTeacherAttendanceObject(int dayOfWeek, int dayOfMonth, int viewType, boolean hasAttendance, String date) {
        this.dayOfWeek = dayOfWeek;
        this.dayOfMonth = dayOfMonth;
        this.viewType = viewType;
        this.hasAttendance = hasAttendance;
        this.date = date;
    }

    public int getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public int getDayOfMonth() {
        return dayOfMonth;
    }

    public void setDayOfMonth(int dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }


    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public boolean isHasAttendance() {
        return hasAttendance;
    }

    public void setHasAttendance(boolean hasAttendance) {
        this.hasAttendance = hasAttendance;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
