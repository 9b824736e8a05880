// Stand-in for the calendar data holder of the Bikram Sambat calendar view library (com.biddu.com.adbs).
package com.biddu.com.adbs.utils;

import android.content.Context;

import java.util.List;

/**
 * What the month pages of a calendar pager share: the marked days and the callbacks.
 */
public class CalData {

    public final List<EventDay> events;
    public final TitleChange titleChange;
    public final Context context;
    public final SingleDayClick singleDayClick;

    public CalData(List<EventDay> events, TitleChange titleChange, Context context, SingleDayClick singleDayClick) {
        this.events = events;
        this.titleChange = titleChange;
        this.context = context;
        this.singleDayClick = singleDayClick;
    }
}
