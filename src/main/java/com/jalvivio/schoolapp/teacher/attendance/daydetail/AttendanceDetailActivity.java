/*
 * Shows the details of one attendance day passed in through the intent. setupViews reads the
 * record once and fills the bound views: weekday, BS and AD dates, check-in and check-out times, a
 * present or absent badge and the time between check-in and check-out. Fields left empty get
 * fallback text. The close icon finishes the activity.
 */
package com.jalvivio.schoolapp.teacher.attendance.daydetail;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.teacher.attendance.AttendanceObject;
import com.jalvivio.schoolapp.utils.DateRoundOff;

public class AttendanceDetailActivity extends BaseActivity {

    @BindView(R.id.weekday)
    TextView weekday;

    @BindView(R.id.day_nepali_date)
    TextView day_nepali_date;

    @BindView(R.id.monthandyearbs)
    TextView monthandyearbs;

    @BindView(R.id.day_english_date)
    TextView day_english_date;

    @BindView(R.id.monthandyearad)
    TextView monthyearad;

    @BindView(R.id.statusText)
    TextView statusText;

    @BindView(R.id.checkin_time)
    TextView checkin_time;

    @BindView(R.id.checkout_time)
    TextView checkout_time;

    @BindView(R.id.img_status)
    ImageView img_status;

    @BindView(R.id.card_status)
    CardView card_status;

    @BindView(R.id.tv_time_difference)
    TextView tv_time_difference;


    @Override
    public int myLayout() {

        return R.layout.activity_attendance_detail;
    }

    @Override
    protected void activityCreated() {
        pageTitle("", false);
        setupViews();
    }

    public void setupViews() {
        // The intent must carry a serializable AttendanceObject under "singleDay"; if it is absent
        // this is null and the next line throws.
        final AttendanceObject singleDayDetail = (AttendanceObject) getIntent().getSerializableExtra("singleDay");
        // The day-of-week value is used directly as an index into weekFullDays, so it must fall
        // within that array.
        weekday.setText(DateRoundOff.weekFullDays[singleDayDetail.getDayOfWeek()]);
        Log.d("check", "activityCreated: " + singleDayDetail.getSelfAttendanceObject().getAttendancedatebs());
        // A null time shows "N/A" instead of blank text.
        if (singleDayDetail.getSelfAttendanceObject().getCheckintime() != null) {
            checkin_time.setText(singleDayDetail.getSelfAttendanceObject().getCheckintime());
        } else {
            checkin_time.setText("N/A");
        }
        if (singleDayDetail.getSelfAttendanceObject().getCheckouttime() != null) {
            checkout_time.setText(singleDayDetail.getSelfAttendanceObject().getCheckouttime());
        } else {
            checkout_time.setText("N/A");
        }
        // dates are formatted as year-month-day
        String bsDate[] = singleDayDetail.getSelfAttendanceObject().getAttendancedatebs().split("-");
        // Index 2 is the day part; a string with fewer than three parts throws here.
        day_nepali_date.setText(bsDate[2]);
        // The month part is parsed to an int before the name lookup, so "05" becomes 5; a
        // non-numeric month throws NumberFormatException.
        monthandyearbs.setText(DateRoundOff.getNepaliMonthName(Integer.parseInt(bsDate[1])) + ", " + bsDate[0]);
        String adDate[] = (singleDayDetail.getSelfAttendanceObject().getAttendancedatead()).split("-");
        day_english_date.setText(adDate[2]);
        // The parsed AD month is used directly as an index into englishMonthArrays.
        monthyearad.setText(DateRoundOff.englishMonthArrays[Integer.parseInt(adDate[1])] +
                ", " + adDate[0]);

        // Presence depends on check-in alone, so a day with a check-in and no check-out still
        // shows PRESENT.
        if (singleDayDetail.getSelfAttendanceObject().getCheckintime() != null) {

            img_status.setImageResource(R.drawable.ic_tick);
            card_status.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.active_color));
            statusText.setText("PRESENT");
        } else {

            img_status.setImageResource(R.drawable.ic_cross);
            card_status.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.red_color));
            statusText.setText("ABSENT");
        }
        // The difference is computed only when both times exist. Any exception from the
        // calculation is caught and shows the same text as a missing time.
        if (singleDayDetail.getSelfAttendanceObject().getCheckintime() != null && singleDayDetail.getSelfAttendanceObject().getCheckouttime() != null) {
            try {
                tv_time_difference.setText(DateRoundOff.calculateTimeDifference(singleDayDetail.getSelfAttendanceObject().getCheckintime(), singleDayDetail.getSelfAttendanceObject().getCheckouttime()));
            } catch (Exception e) {
                tv_time_difference.setText("Not Available");
            }
        } else {
            tv_time_difference.setText("Not Available");
        }
    }


    @Override
    public Activity getActivityContext() {
        return this;
    }

    @OnClick(R.id.img_close)
    public void closeDialog() {
        finish();
    }
}
