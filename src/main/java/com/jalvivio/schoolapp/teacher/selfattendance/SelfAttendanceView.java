/*
 * Binds one attendance record to a list row: the formatted date and weekday, the check-in and
 * check-out times, the verification icons, and a status card showing worked time, PENDING or
 * ABSENT. Because rows are recycled, the first bind saves the layout's default colors. Every later
 * bind restores those defaults before applying the colors for the current row's status.
 */
package com.jalvivio.schoolapp.teacher.selfattendance;

import android.content.res.ColorStateList;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;
import com.jalvivio.schoolapp.utils.DateRoundOff;

public class SelfAttendanceView extends BaseRecyclerView {

    @BindView(R.id.tv_nepali_date)
    TextView tv_nepali_date;
    @BindView(R.id.tv_checked_in_time)
    TextView tv_checked_in_time;
    @BindView(R.id.img_verified_checkin)
    ImageView img_verified_checkin;
    @BindView(R.id.tv_checked_out_time)
    TextView tv_checked_out_time;
    @BindView(R.id.img_verified_checkout)
    ImageView img_verified_checkout;
    @BindView(R.id.top_margin)
    public View top_margin;
    @BindView(R.id.bottom_margin)
    public View bottom_margin;
    @BindView(R.id.tv_time_difference)
    public TextView tv_time_difference;
    @BindView(R.id.card_time_difference)
    public CardView card_time_difference;
    @BindView(R.id.card_indicator)
    CardView card_indicator;
    @BindView(R.id.tv_day_of_week)
    public TextView tv_day_of_week;

    /**
     * Colors as defined in the layout, captured once per holder. Without them, a holder that
     * showed a red ABSENT row would keep its red when reused for another record.
     */
    private ColorStateList defaultTimeTextColors;
    private ColorStateList defaultTimeCardColors;
    private ColorStateList defaultDayTextColors;
    private ColorStateList defaultIndicatorColors;


    public SelfAttendanceView(@NonNull View view) {
        super(view);
    }


    public void setupViews(SelfAttendanceObject data) {
        if (defaultTimeTextColors == null) {
            defaultTimeTextColors = tv_time_difference.getTextColors();
            defaultTimeCardColors = card_time_difference.getCardBackgroundColor();
            defaultDayTextColors = tv_day_of_week.getTextColors();
            defaultIndicatorColors = card_indicator.getCardBackgroundColor();
        }

        // If the date cannot be converted to readable form, the raw date string is shown instead.
        try {
            tv_nepali_date.setText(DateRoundOff.convertToReadableNepali(data.getAttendancedatebs()));
        } catch (Exception e) {
            tv_nepali_date.setText(data.getAttendancedatebs());
        }


        // A missing time shows "--" so that a recycled row never keeps a time from a previous
        // record.
        if (data.getCheckintime() != null)
            tv_checked_in_time.setText(data.getCheckintime());
        else
            tv_checked_in_time.setText("--");
        if (data.getCheckouttime() != null)
            tv_checked_out_time.setText(data.getCheckouttime());
        else
            tv_checked_out_time.setText("--");

        // Only the exact value "Y" shows the verified icon. Any other value hides it, which also
        // clears an icon left over from a recycled row.
        if (data.getInvstatus().equals("Y")) {
            img_verified_checkin.setVisibility(View.VISIBLE);
        } else {
            img_verified_checkin.setVisibility(View.GONE);
        }

        if (data.getOutvstatus().equals("Y")) {
            img_verified_checkout.setVisibility(View.VISIBLE);
        } else {
            img_verified_checkout.setVisibility(View.GONE);
        }

        tv_day_of_week.setText(DateRoundOff.getDayOfWeek(data.getAttendancedatebs()));

        // These resets come before the branching because the PENDING branch sets only text and
        // relies on them for its colors.
        tv_time_difference.setTextColor(defaultTimeTextColors);
        card_time_difference.setCardBackgroundColor(defaultTimeCardColors);
        tv_day_of_week.setTextColor(defaultDayTextColors);
        card_indicator.setCardBackgroundColor(defaultIndicatorColors);

        // Exactly one of three branches runs for each record: both times present, check-in missing
        // (ABSENT even if a check-out exists), or only check-in present (PENDING).
        if (data.getCheckintime() != null && data.getCheckouttime() != null) {
            try {
                card_indicator.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.active_color));
                tv_day_of_week.setTextColor(ContextCompat.getColor(itemView.getContext(),R.color.white_color));
                tv_time_difference.setText(DateRoundOff.calculateTimeDifference(data.getCheckintime(), data.getCheckouttime()));
            } catch (Exception e) {
                card_indicator.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.lightgreenery));
                tv_day_of_week.setTextColor(ContextCompat.getColor(itemView.getContext(),R.color.white_color));
                tv_time_difference.setText("Not available");
                Log.d("checker", "setupViews: " + e.getLocalizedMessage());
            }
        } else if (data.getCheckintime() == null) {
            card_indicator.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.red_color));
            tv_day_of_week.setTextColor(ContextCompat.getColor(itemView.getContext(),R.color.white_color));
            tv_time_difference.setText("ABSENT");
            tv_time_difference.setTextColor(ContextCompat.getColor(itemView.getContext(),R.color.white_color));
            card_time_difference.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.red_color));
        } else if (data.getCheckintime() != null && data.getCheckouttime() == null) {
            tv_time_difference.setText("PENDING");
        }


    }

}
