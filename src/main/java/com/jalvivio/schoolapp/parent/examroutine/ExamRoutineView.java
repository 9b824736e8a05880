/*
 * Row holder for one exam entry. setupView fills in the subject, the time span, the split date and
 * the card colors; setCompleted restyles the row as done; and convertTime formats a duration as
 * hours:minutes:seconds.
 */
package com.jalvivio.schoolapp.parent.examroutine;

import android.app.Activity;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.DateRoundOff;

import java.util.concurrent.TimeUnit;

public class ExamRoutineView extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_day_month)
    TextView tv_day_month;

    @BindView(R.id.tv_year)
    TextView tv_year;

    @BindView(R.id.tv_teachername)
    TextView tv_teachername;

    @BindView(R.id.tv_subjectname)
    TextView tv_subjectname;

    @BindView(R.id.datefront)
    CardView datefront;

    @BindView(R.id.subjectBack)
    CardView subjectBack;

    @BindView(R.id.active_exam)
    View active_exam;

    @BindView(R.id.tv_interval)
    TextView tv_interval;

    @BindView(R.id.img_status)
    ImageView img_status;

    @BindView(R.id.layout_item)
    RelativeLayout layout_item;

    CountDownTimer countDownTimer;
    View rview;

    public ExamRoutineView(@NonNull View v) {
        super(v);
        ButterKnife.bind(this, v);
        // Kept so setCompleted can get a Context for its color lookup.
        rview = v;
    }

    /**
     * The color argument is a color resource id, resolved through ContextCompat.getColor against
     * activity.
     */
    public void setupView(String date, String startTime, String endTime, String subject, int color, Activity activity) {
        tv_subjectname.setText(subject);
        tv_interval.setText("(" + startTime + " to " + endTime + ")");
        // Expects a year-month-day string with a numeric month: "2020-04-15" gives year "2020",
        // month number 4 passed to getNepaliMonthName, and "15, " followed by that name. Fewer
        // than three parts throws ArrayIndexOutOfBoundsException, and a non-numeric month throws
        // NumberFormatException.
        String[] monthsArray = date.split("-");
        String year = monthsArray[0];
        tv_year.setText(year);
        String month = DateRoundOff.getNepaliMonthName(Integer.parseInt(monthsArray[1]));
        String day = monthsArray[2];
        tv_day_month.setText(day + ", " + month);
        datefront.setCardBackgroundColor(ContextCompat.getColor(activity, color));
        subjectBack.setCardBackgroundColor(ContextCompat.getColor(activity, color));
    }

    public void setCompleted() {
        layout_item.setBackgroundColor(ContextCompat.getColor(rview.getContext(), R.color.bg_color));
        img_status.setVisibility(View.VISIBLE);
    }

    public String convertTime(long millis) {
        // Hours are not wrapped, while minutes and seconds are taken modulo 60: 3,723,000 ms gives
        // "01:02:03", and 90,000,000 ms gives "25:00:00".
        return String.format("%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(millis),
                TimeUnit.MILLISECONDS.toMinutes(millis) % TimeUnit.HOURS.toMinutes(1),
                TimeUnit.MILLISECONDS.toSeconds(millis) % TimeUnit.MINUTES.toSeconds(1)
        );
    }

}
