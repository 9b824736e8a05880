// Stand-in for the calendar view of the Bikram Sambat calendar view library (com.biddu.com.adbs).
package com.biddu.com.adbs;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.biddu.com.adbs.utils.Date;
import com.biddu.com.adbs.utils.EventDay;
import com.biddu.com.adbs.utils.NepaliTranslator;
import com.biddu.com.adbs.utils.SingleDayClick;
import com.hornet.dateconverter.DateConverter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A BS month calendar: a header with the month and previous/next arrows over a month grid.
 * initialize() opens today's month; every month shown is reported through monthChanged (with the
 * 1st of the month) and every tapped day through onDaySelected. setEvents() keeps the marked days,
 * reload() draws them.
 */
public class Adbs extends LinearLayout {

    private final TextView title;
    private final MonthView monthView;
    private SingleDayClick singleDayClick;
    private List<EventDay> events = new ArrayList<>();
    private int year = DateConverter.FIRST_YEAR, month = 1;

    public Adbs(Context context) {
        this(context, null);
    }

    public Adbs(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView previous = arrow(context, "‹");
        TextView next = arrow(context, "›");
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        header.addView(previous);
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(next);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        monthView = new MonthView(context);
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        previous.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (month == 1) {
                    if (year > DateConverter.FIRST_YEAR) showMonth(year - 1, 12);
                } else {
                    showMonth(year, month - 1);
                }
            }
        });
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (month == 12) {
                    if (year < DateConverter.lastYear()) showMonth(year + 1, 1);
                } else {
                    showMonth(year, month + 1);
                }
            }
        });
    }

    private static TextView arrow(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, 0, pad, 0);
        return tv;
    }

    public void initialize(Context context, SingleDayClick singleDayClick) {
        this.singleDayClick = singleDayClick;
        monthView.setSingleDayClick(singleDayClick);
        Date today = new Date(Calendar.getInstance()).convertToNepali();
        showMonth(today.year, today.month);
    }

    private void showMonth(int year, int month) {
        this.year = year;
        this.month = month;
        title.setText(NepaliTranslator.getMonth(month) + " " + NepaliTranslator.getNumber(String.valueOf(year)));
        monthView.setMonth(year, month);
        if (singleDayClick != null) {
            singleDayClick.monthChanged(new EventDay(new Date(year, month, 1), 0, ""));
        }
    }

    public void setEvents(List<EventDay> events) {
        this.events = events;
    }

    public void reload() {
        monthView.setEvents(events);
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }
}
