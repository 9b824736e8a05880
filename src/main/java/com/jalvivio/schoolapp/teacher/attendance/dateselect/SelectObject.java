/*
 * Keeps each month both as display text and as ints, so rows can show names while a tap returns
 * numbers.
 */
package com.jalvivio.schoolapp.teacher.attendance.dateselect;

/**
 * One pickable BS month: its name and year as text and as numbers.
 */
public class SelectObject {
    private String month;
    private String year;
    /**
     * int_month is in 1–12 as produced by SelectPresenter's countdown.
     */
    private int int_month;
    private int int_year;

    public SelectObject(String month, String year, int int_month, int int_year) {
        this.month = month;
        this.year = year;
        this.int_month = int_month;
        this.int_year = int_year;
    }

    public String getMonth() {
        return month;
    }

    public String getYear() {
        return year;
    }

    public int getInt_month() {
        return int_month;
    }

    public int getInt_year() {
        return int_year;
    }
}
