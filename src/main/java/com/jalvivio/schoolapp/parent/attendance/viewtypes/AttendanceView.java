/*
 * ViewHolder for one calendar day: it shows the day number and colors the card and its text
 * according to the day's column and attendance.
 */
package com.jalvivio.schoolapp.parent.attendance.viewtypes;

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

    @BindView(R.id.tv_calendar_date)
    TextView caldate;
    @BindView(R.id.card_bg)
    CardView card_bg;


    public AttendanceView(@NonNull View itemView) {
        super(itemView);

    }

    /**
     * Column 7 always gets red text on white, whatever the attendance flag says. Any other day
     * gets the active background with white text if attended, and black text on white if not.
     */
    public void setupviews(AttendanceObject attendanceObject){

        caldate.setText(""+attendanceObject.getDayOfMonth());

        setAttendanceColors(R.color.white_color,R.color.black);

        if(attendanceObject.getDayOfWeek() ==7){
            setAttendanceColors(R.color.white_color,R.color.red_color);

        }
        else{
            if(attendanceObject.isHasAttendance()){
                setAttendanceColors(R.color.active_color,R.color.white_color);
            }
            else{
                setAttendanceColors(R.color.white_color,R.color.black);

            }
        }
    }

    /**
     * The first argument is the card background color resource and the second is the text color
     * resource. Both are resolved against the item view's context.
     */
    public void setAttendanceColors(int white_color, int white_color1) {
        card_bg.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(), white_color));
        caldate.setTextColor(ContextCompat.getColor(itemView.getContext(), white_color1));

    }
}
