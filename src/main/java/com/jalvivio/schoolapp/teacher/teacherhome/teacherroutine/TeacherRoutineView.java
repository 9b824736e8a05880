/*
 * Holds a routine list row for one class period. setupView fills in the start time, subject and
 * class name from a TeacherRoutineObject and uses placeholder text when subject or class is null.
 * convertTime formats a millisecond duration as hours, minutes and seconds.
 */
package com.jalvivio.schoolapp.teacher.teacherhome.teacherroutine;

import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;

import java.util.concurrent.TimeUnit;

public class TeacherRoutineView extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_start_time)
    TextView tv_start_time;

    @BindView(R.id.tv_subjectname)
    TextView tv_subjectname;

    @BindView(R.id.tv_class_name)
    TextView tv_class_name;

    @BindView(R.id.card_content)
    CardView card_content;

    @BindView(R.id.top_margin)
    View top_margin;

    @BindView(R.id.bottom_margin)
    View bottom_margin;

    @BindView(R.id.active_class)
    View active_class;


    View rv;


    CountDownTimer countDownTimer;
    boolean isAnimated = false;

    public TeacherRoutineView(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.rv = itemView;
        ButterKnife.bind(this, rv);
    }

    /**
     * The start time is set as returned, with no fallback; the class name gets a "Class " prefix,
     * so "5A" shows as "Class 5A".
     */
    public void setupView(TeacherRoutineObject object) {
        tv_start_time.setText(object.getStarttime());
        if (object.getSubjectname() != null) {
            tv_subjectname.setText(object.getSubjectname());
        } else {
            tv_subjectname.setText("Unknown Subject");
        }
        if (object.getClassname() != null) {
            tv_class_name.setText("Class " + object.getClassname());
        } else {
            tv_class_name.setText("Unknown Class");
        }
    }

    /**
     * Minutes and seconds are reduced modulo 60 but hours are not wrapped at 24: 3,725,000 ms
     * gives 01:02:05, and 90,000,000 ms gives 25:00:00.
     */
    public String convertTime(long time) {
        return String.format("%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(time),
                TimeUnit.MILLISECONDS.toMinutes(time) % TimeUnit.HOURS.toMinutes(1),
                TimeUnit.MILLISECONDS.toSeconds(time) % TimeUnit.MINUTES.toSeconds(1));
    }
}
