// Stand-in for the Bikram Sambat date picker of the date converter library (com.hornet.dateconverter).
package com.hornet.dateconverter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * Holder of the BS date picker dialog.
 */
public class DatePicker {

    /**
     * A dialog with year, month and day wheels over the BS calendar, opened on today's BS date.
     * OnDateSetListener receives the BS year, the month counted from 0 and the day of month.
     */
    public static class DatePickerDialog extends DialogFragment {

        public interface OnDateSetListener {
            void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth);
        }

        private OnDateSetListener listener;
        private NumberPicker yearPicker, monthPicker, dayPicker;

        public DatePickerDialog() {
        }

        public static DatePickerDialog newInstance(OnDateSetListener listener) {
            DatePickerDialog dialog = new DatePickerDialog();
            dialog.listener = listener;
            return dialog;
        }

        /**
         * This stub builds a plain AlertDialog with three NumberPicker wheels for year, month and
         * day, unlike the library's dialog, which shows a month calendar grid to pick from. Only
         * the opening date and the values given to OnDateSetListener follow the library.
         */
        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final DateConverter converter = new DateConverter();
            Calendar now = Calendar.getInstance();
            int[] today = converter.getNepaliDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1,
                    now.get(Calendar.DAY_OF_MONTH));

            LinearLayout wheels = new LinearLayout(getActivity());
            wheels.setOrientation(LinearLayout.HORIZONTAL);
            wheels.setGravity(Gravity.CENTER);
            yearPicker = new NumberPicker(getActivity());
            monthPicker = new NumberPicker(getActivity());
            dayPicker = new NumberPicker(getActivity());
            wheels.addView(yearPicker);
            wheels.addView(monthPicker);
            wheels.addView(dayPicker);

            yearPicker.setMinValue(DateConverter.FIRST_YEAR);
            yearPicker.setMaxValue(DateConverter.lastYear());
            yearPicker.setValue(today[0]);
            monthPicker.setMinValue(1);
            monthPicker.setMaxValue(12);
            monthPicker.setValue(today[1]);
            dayPicker.setMinValue(1);
            dayPicker.setMaxValue(converter.noOfDaysInMonth(today[0], today[1]));
            dayPicker.setValue(today[2]);

            NumberPicker.OnValueChangeListener monthLength = new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    dayPicker.setMaxValue(converter.noOfDaysInMonth(yearPicker.getValue(), monthPicker.getValue()));
                }
            };
            yearPicker.setOnValueChangedListener(monthLength);
            monthPicker.setOnValueChangedListener(monthLength);

            return new AlertDialog.Builder(getActivity())
                    .setView(wheels)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            if (listener != null) {
                                listener.onDateSet(DatePickerDialog.this, yearPicker.getValue(),
                                        monthPicker.getValue() - 1, dayPicker.getValue());
                            }
                        }
                    })
                    .create();
        }
    }
}
