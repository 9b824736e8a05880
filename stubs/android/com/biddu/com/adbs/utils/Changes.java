// Stand-in for the month-change record of the Bikram Sambat calendar view library (com.biddu.com.adbs).
package com.biddu.com.adbs.utils;

/**
 * The BS month a calendar pager moved to.
 */
public class Changes {

    public final int year;
    public final int month;

    public Changes(int year, int month) {
        this.year = year;
        this.month = month;
    }
}
