/*
 * Holds a routine list row for a break and shows its start time and break type in two TextViews
 * bound by ButterKnife.
 */
package com.jalvivio.schoolapp.teacher.teacherhome.teacherroutine;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;

public class TeacherBreakView extends RecyclerView.ViewHolder {

    boolean isAnimated = false;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;

    @BindView(R.id.tv_break_type)
    TextView tv_break_type;

    View rv;

    /**
     * Binding in the constructor makes the text views ready before setupView is called; rv keeps
     * the row's root view.
     */
    public TeacherBreakView(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.rv = itemView;
        ButterKnife.bind(this, rv);
    }

    /**
     * Only the start time and break type reach the screen; endtime and description are accepted
     * but not displayed.
     */
    public void setupView(String starttime, String endtime, String breaktype, String description) {
        tv_start_time.setText(starttime);
        tv_break_type.setText(breaktype);

    }

}
