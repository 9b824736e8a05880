package com.jalvivio.schoolapp.utils.customdialogs.timepicker;

/**
 * Time chosen in a TimePickerDialog (24-hour hour, minute).
 */
public interface OnTimePicker {
    void onTimePicked(int hour, int minute);
}
