/*
 * Holds one cell of the attendance day grid: its weekday, day of month, a view type, whether
 * attendance exists, an optional SelfAttendanceObject and a date string. There are three
 * constructors: a full one, one without the self-attendance record, and one that sets only the
 * view type and leaves the other fields at their defaults. The rest is plain getters and setters.
 */
package com.jalvivio.schoolapp.teacher.attendance;

import com.jalvivio.schoolapp.teacher.selfattendance.SelfAttendanceObject;

import java.io.Serializable;

/**
 * Java serialization also writes selfAttendanceObject, so serializing a cell with a non-null
 * record requires that class to be Serializable as well.
 */
public class AttendanceObject implements Serializable {
    private int dayOfWeek;
    private int dayOfMonth;
    private int viewType;
    private boolean hasAttendance;
    private SelfAttendanceObject selfAttendanceObject;
    /**
     * The date defaults to "" instead of null, so cells built with the no-argument or view-type
     * constructor still return a non-null date.
     */
    private String date = "";

    public AttendanceObject() {
    }

    public AttendanceObject(int dayOfWeek, int dayOfMonth, int viewType, boolean hasAttendance, SelfAttendanceObject selfAttendanceObject, String date) {
        this.dayOfWeek = dayOfWeek;
        this.dayOfMonth = dayOfMonth;
        this.viewType = viewType;
        this.hasAttendance = hasAttendance;
        this.selfAttendanceObject = selfAttendanceObject;
        this.date = date;
    }

    /**
     * This constructor leaves selfAttendanceObject null, so callers of getSelfAttendanceObject
     * must handle null.
     */
    public AttendanceObject(int dayOfWeek, int dayOfMonth, int viewType, boolean hasAttendance, String date) {
        this.dayOfWeek = dayOfWeek;
        this.dayOfMonth = dayOfMonth;
        this.viewType = viewType;
        this.hasAttendance = hasAttendance;
        this.date = date;
    }

    /**
     * This constructor leaves dayOfWeek and dayOfMonth at 0, hasAttendance false,
     * selfAttendanceObject null and date "". Only the view type distinguishes such a cell.
     */
    public AttendanceObject(int viewType) {
        this.viewType = viewType;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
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

    public SelfAttendanceObject getSelfAttendanceObject() {
        return selfAttendanceObject;
    }

    public void setSelfAttendanceObject(SelfAttendanceObject selfAttendanceObject) {
        this.selfAttendanceObject = selfAttendanceObject;
    }
}
