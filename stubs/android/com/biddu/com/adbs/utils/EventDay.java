// Stand-in for the event day of the Bikram Sambat calendar view library (com.biddu.com.adbs).
package com.biddu.com.adbs.utils;

/**
 * A BS day to mark on the calendar, with a drawable resource to draw under its number (0: a dot)
 * and a flag text ("y" for a day that carries an event).
 */
public class EventDay {

    private final Date mDate;
    private final int imageResource;
    private final String flag;

    public EventDay(Date date, int imageResource, String flag) {
        this.mDate = date;
        this.imageResource = imageResource;
        this.flag = flag;
    }

    public Date getmDate() {
        return mDate;
    }

    public int getImageResource() {
        return imageResource;
    }

    public String getFlag() {
        return flag;
    }
}
