// Stand-in for the date type of the Bikram Sambat calendar view library (com.biddu.com.adbs).
package com.biddu.com.adbs.utils;

import com.hornet.dateconverter.DateConverter;

import java.util.Calendar;

/**
 * A plain year/month/day (month 1-based), either BS or AD; the conversions say which way they go.
 */
public class Date {

    public int year;
    public int month;
    public int day;

    public Date(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /** The AD date a Calendar holds. */
    public Date(Calendar calendar) {
        this(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    /** Reads this date as AD and returns the BS date. */
    public Date convertToNepali() {
        int[] bs = new DateConverter().getNepaliDate(year, month, day);
        return new Date(bs[0], bs[1], bs[2]);
    }

    /** Reads this date as BS and returns the AD date. */
    public Date convertToEnglish() {
        int[] ad = new DateConverter().getEnglishDate(year, month, day);
        return new Date(ad[0], ad[1], ad[2]);
    }

    public boolean sameDay(Date other) {
        return other != null && other.year == year && other.month == month && other.day == day;
    }
}
