// Stand-in part of the Bikram Sambat calendar view library (com.biddu.com.adbs): one month grid.
package com.biddu.com.adbs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.biddu.com.adbs.utils.Date;
import com.biddu.com.adbs.utils.EventDay;
import com.biddu.com.adbs.utils.SingleDayClick;
import com.hornet.dateconverter.DateConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a BS month as a grid of day numbers under a Sunday-first weekday row; days that have an
 * EventDay get a light background and its picture (or a dot). A tap on a day reports that day.
 */
public class MonthView extends View {

    private static final String[] WEEK = {"S", "M", "T", "W", "T", "F", "S"};

    private final DateConverter converter = new DateConverter();
    private int year = DateConverter.FIRST_YEAR, month = 1;
    private List<EventDay> events = new ArrayList<>();
    private SingleDayClick singleDayClick;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint headPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MonthView(Context context) {
        this(context, null);
    }

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * density);
        textPaint.setColor(Color.DKGRAY);
        headPaint.setTextAlign(Paint.Align.CENTER);
        headPaint.setTextSize(12 * density);
        headPaint.setColor(Color.GRAY);
        markPaint.setColor(Color.argb(48, 33, 150, 243));
        dotPaint.setColor(Color.rgb(33, 150, 243));
    }

    public void setMonth(int year, int month) {
        this.year = year;
        this.month = month;
        invalidate();
    }

    public void setEvents(List<EventDay> events) {
        this.events = events == null ? new ArrayList<EventDay>() : events;
        invalidate();
    }

    public void setSingleDayClick(SingleDayClick singleDayClick) {
        this.singleDayClick = singleDayClick;
    }

    private EventDay eventOn(int day) {
        Date date = new Date(year, month, day);
        for (EventDay e : events) {
            if (date.sameDay(e.getmDate())) {
                return e;
            }
        }
        return null;
    }

    private int firstColumn() {
        return converter.getWeekDay(year, month, 1) - 1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = width / 7;
        setMeasuredDimension(width, resolveSize(cell * 7, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cw = getWidth() / 7f;
        float ch = getHeight() / 7f;
        for (int c = 0; c < 7; c++) {
            canvas.drawText(WEEK[c], cw * c + cw / 2, ch / 2 + headPaint.getTextSize() / 3, headPaint);
        }
        int first = firstColumn();
        int days = converter.noOfDaysInMonth(year, month);
        for (int d = 1; d <= days; d++) {
            int index = first + d - 1;
            float left = cw * (index % 7);
            float top = ch * (1 + index / 7);
            EventDay event = eventOn(d);
            if (event != null) {
                canvas.drawRect(left + 2, top + 2, left + cw - 2, top + ch - 2, markPaint);
                Drawable picture = event.getImageResource() == 0 ? null
                        : ContextCompat.getDrawable(getContext(), event.getImageResource());
                int size = (int) (Math.min(cw, ch) / 3);
                int cx = (int) (left + cw / 2);
                int bottom = (int) (top + ch - 3);
                if (picture != null) {
                    picture.setBounds(cx - size / 2, bottom - size, cx + size / 2, bottom);
                    picture.draw(canvas);
                } else {
                    canvas.drawCircle(cx, bottom - size / 2f, size / 4f, dotPaint);
                }
            }
            canvas.drawText(String.valueOf(d), left + cw / 2, top + ch / 2, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int col = (int) (event.getX() / (getWidth() / 7f));
            int row = (int) (event.getY() / (getHeight() / 7f)) - 1;
            int day = row * 7 + col - firstColumn() + 1;
            if (row >= 0 && col < 7 && day >= 1 && day <= converter.noOfDaysInMonth(year, month)) {
                performClick();
                selectDay(day);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Reports the given day of the shown month as selected. */
    public void selectDay(int day) {
        if (singleDayClick == null) {
            return;
        }
        EventDay event = eventOn(day);
        singleDayClick.onDaySelected(event != null ? event : new EventDay(new Date(year, month, day), 0, ""));
    }
}
