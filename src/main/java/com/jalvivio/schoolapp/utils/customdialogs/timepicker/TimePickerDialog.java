/*
 * Shows a time picker and reports the chosen hour and minute through OnTimePicker when the
 * pick-time card is tapped. The selection is kept in two fields that start from the picker's
 * initial time and then follow every change. As a result, the callback gets the latest values even
 * if the user never moves the picker.
 */
package com.jalvivio.schoolapp.utils.customdialogs.timepicker;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TimePicker;

import com.jalvivio.schoolapp.R;

public class TimePickerDialog {

    Dialog dialog;
    OnTimePicker onTimePicker = null;
    int selectedHr = 0, selectedMin = 0;

    public TimePickerDialog(Activity activity, OnTimePicker onTimePicker) {
        dialog = new Dialog(activity, R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.dialog_timepicker);
        CardView card_pick_time = dialog.findViewById(R.id.card_pick_time);
        TimePicker time_picker = dialog.findViewById(R.id.time_picker);
        this.onTimePicker = onTimePicker;
        // Seeding here covers the case where onTimeChanged never fires.
        selectedHr = time_picker.getCurrentHour();
        selectedMin = time_picker.getCurrentMinute();
        time_picker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker timePicker, int hr, int min) {
                // TimePicker reports the hour in 0 to 23 form regardless of how it is displayed.
                selectedHr = hr;
                selectedMin = min;
            }
        });
        card_pick_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes first; a null onTimePicker makes the tap a plain close.
                dialog.dismiss();
                if (onTimePicker != null) {
                    onTimePicker.onTimePicked(selectedHr, selectedMin);
                }
            }
        });
        dialog.show();
    }
}
