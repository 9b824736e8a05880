/*
 * Builds year, month and day wheels on top of BaseActivity, set to today's BS date from
 * DateRoundOff and bounded by DateConverter's supported years. One listener on all three wheels
 * recalculates how many days the chosen month has and refreshes the label. OK returns the date
 * built from the wheels; cancel closes without setting a result, so the caller gets
 * RESULT_CANCELED.
 */
package com.jalvivio.schoolapp.utils.customdatepicker;

import android.app.Activity;
import android.content.Intent;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hornet.dateconverter.DateConverter;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;

/**
 * Picks a Bikram Sambat date, starting on today. Returns RESULT_OK with the extras "date" (BS
 * "yyyy-MM-dd") and "readable_date" (DateRoundOff.convertToReadableNepali of it).
 */
public class DatePickerActivity extends BaseActivity {

    @BindView(R.id.np_year)
    NumberPicker np_year;

    @BindView(R.id.np_month)
    NumberPicker np_month;

    @BindView(R.id.np_day)
    NumberPicker np_day;

    @BindView(R.id.tv_selected_label)
    TextView tv_selected_label;

    @BindView(R.id.tv_selected_date)
    TextView tv_selected_date;

    private final DateConverter converter = new DateConverter();

    @Override
    public int myLayout() {
        return R.layout.activity_date_picker;
    }

    @Override
    protected void activityCreated() {
        // Title is set empty; only the label and the wheels show text.
        pageTitle("", false);
        // Only the label text changes for Nepali; month names come from DateRoundOff in either
        // language.
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
            tv_selected_label.setText(NepaliLanguage.selectedDate);
        }

        // Needs three dash-separated numeric parts; anything else throws while the parts are
        // parsed below.
        String[] today = DateRoundOff.getTodayNepaliDate().split("-");
        np_year.setMinValue(DateConverter.FIRST_YEAR);
        np_year.setMaxValue(DateConverter.lastYear());
        np_year.setValue(Integer.parseInt(today[0]));
        String[] months = new String[12];
        for (int i = 1; i <= 12; i++) {
            months[i - 1] = DateRoundOff.getNepaliMonthName(i);
        }
        np_month.setMinValue(1);
        np_month.setMaxValue(12);
        // Entry 0 is shown for value 1, the minimum, which is why months[i - 1] holds month i.
        np_month.setDisplayedValues(months);
        np_month.setValue(Integer.parseInt(today[1]));
        np_day.setMinValue(1);
        // The day range is set before the day value, so today's day falls within it; e.g. a 30-day
        // month caps the wheel at 30.
        np_day.setMaxValue(converter.noOfDaysInMonth(np_year.getValue(), np_month.getValue()));
        np_day.setValue(Integer.parseInt(today[2]));

        NumberPicker.OnValueChangeListener listener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // NumberPicker lowers the current value when the maximum drops below it, so day 32
                // becomes 31 on moving to a 31-day month.
                np_day.setMaxValue(converter.noOfDaysInMonth(np_year.getValue(), np_month.getValue()));
                showSelected();
            }
        };
        np_year.setOnValueChangedListener(listener);
        np_month.setOnValueChangedListener(listener);
        np_day.setOnValueChangedListener(listener);
        showSelected();
    }

    private String selectedDate() {
        // Read afresh from the wheels on every call, so the label and the returned extras always
        // match the current positions.
        return np_year.getValue() + "-" + DateRoundOff.sendFormattedNumber(np_month.getValue()) + "-"
                + DateRoundOff.sendFormattedNumber(np_day.getValue());
    }

    private void showSelected() {
        tv_selected_date.setText(DateRoundOff.convertToReadableNepali(selectedDate()));
    }

    @OnClick(R.id.btn_ok)
    public void done() {
        Intent intent = new Intent();
        intent.putExtra("date", selectedDate());
        // selectedDate() is read twice, but both reads run on the UI thread in one click, so they
        // see the same wheels.
        intent.putExtra("readable_date", DateRoundOff.convertToReadableNepali(selectedDate()));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    @OnClick(R.id.btn_cancel)
    public void goBack() {
        // Also overrides the base back action, so both the cancel button and goBack close without
        // calling setResult.
        finish();
    }

    @Override
    public Activity getActivityContext() {
        // Hands BaseActivity this activity as its context.
        return this;
    }
}
