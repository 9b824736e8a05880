/*
 * Row holder for a subject period in the class routine. It fills the subject, teacher and period
 * labels, substituting fixed text for missing names, and it can format a millisecond duration as
 * hours, minutes and seconds.
 */
package com.jalvivio.schoolapp.parent.classroutine;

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

public class ClassRoutineSubjectView extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_subjectname)
    TextView tv_subjectname;
    @BindView(R.id.tv_class_name)
    TextView tv_teachername;
    @BindView(R.id.top_margin)
    View top_margin;
    @BindView(R.id.bottom_margin)
    View bottom_margin;
    @BindView(R.id.card_content)
    CardView card_content;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.active_class)
    View active_class;

    CountDownTimer countDownTimer;


    View rv;

    public ClassRoutineSubjectView(@NonNull View itemView) {
        super(itemView);
        rv = itemView;
        // Binds the annotated fields to this row's views, so setupView can be called right after
        // construction.
        ButterKnife.bind(this, rv);
    }


    /**
     * A null subject or teacher name shows "Unknown Subject" or "Unknown Teacher"; periodname goes
     * into the start-time view.
     */
    public void setupView(String periodname, String startName, String subjectName, String teachername, String endTime) {
        if (subjectName != null) {
            tv_subjectname.setText(subjectName);
        } else {
            tv_subjectname.setText("Unknown Subject");
        }

        if (teachername != null) {
            tv_teachername.setText(teachername);
        } else {
            tv_teachername.setText("Unknown Teacher");
        }

        tv_start_time.setText(periodname);

    }




    // Formats a duration in milliseconds as HH:mm:ss
    public String convertTime(long millis) {
        // For example, 3,725,000 ms gives 1 hour, 62 % 60 = 2 minutes and 3725 % 60 = 5 seconds,
        // so "01:02:05". Hours are not wrapped, so 90,000,000 ms gives "25:00:00".
        return String.format("%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(millis),
                TimeUnit.MILLISECONDS.toMinutes(millis) % TimeUnit.HOURS.toMinutes(1),
                TimeUnit.MILLISECONDS.toSeconds(millis) % TimeUnit.MINUTES.toSeconds(1)
        );
    }

}
