/*
 * Binds one calendar day of a teacher's attendance to a recycler row. setupViews writes the day
 * number, then chooses a card background and text colour from the AttendanceObject and passes that
 * pair to setAttendanceColors, which applies it to the card and the date label.
 */
package com.jalvivio.schoolapp.teacher.attendance.viewtypes;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;
import com.jalvivio.schoolapp.teacher.attendance.AttendanceObject;

public class AttendanceView extends BaseRecyclerView {
    public AttendanceView(@NonNull View itemView) {
        super(itemView);
    }

    @BindView(R.id.tv_calendar_date)

    TextView caldate;
    @BindView(R.id.card_bg)
    CardView card_bg;

    /**
     * Colours go back to a white card with black text first because row views are reused. A
     * day-of-week of 7 turns the text red. Any attendance record then overrides that: a check-in
     * without a check-out gives subjectcolor1 with black text, both times give active_color with
     * white text, and a missing check-in time gives a red card with white text.
     */
    public void setupViews(AttendanceObject attendanceObject) {
        caldate.setText(attendanceObject.getDayOfMonth() + "");


        setAttendanceColors(R.color.white_color,R.color.black);

        if (attendanceObject.getDayOfWeek() == 7) {
            setAttendanceColors(R.color.white_color,R.color.red_color);
        }

        if (attendanceObject.isHasAttendance()) {
            if(attendanceObject.getSelfAttendanceObject().getCheckintime()!=null && attendanceObject.getSelfAttendanceObject().getCheckouttime()==null) {
                setAttendanceColors(R.color.subjectcolor1, R.color.black);
            }else if(attendanceObject.getSelfAttendanceObject().getCheckintime()!=null && attendanceObject.getSelfAttendanceObject().getCheckouttime()!=null){
                setAttendanceColors(R.color.active_color, R.color.white_color);

            }else{
                setAttendanceColors(R.color.red_color, R.color.white_color);

            }

        }
    }

    /**
     * Both arguments are colour resource ids, resolved through the row's context, not ARGB values;
     * the first colours the card, the second the text.
     */
    public void setAttendanceColors(int colorFrom,int colorTo){

        card_bg.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(), colorFrom));

        caldate.setTextColor(ContextCompat.getColor(itemView.getContext(), colorTo));

    }
}
