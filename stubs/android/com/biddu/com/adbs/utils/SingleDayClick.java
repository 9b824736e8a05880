// Stand-in for the day callback of the Bikram Sambat calendar view library (com.biddu.com.adbs).
package com.biddu.com.adbs.utils;

/**
 * Told when a day is tapped and when the calendar shows another month (with the 1st of that month).
 */
public interface SingleDayClick {
    void onDaySelected(EventDay eventDay);

    void monthChanged(EventDay eventDay);
}
