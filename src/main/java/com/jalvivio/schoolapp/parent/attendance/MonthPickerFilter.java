/*
 * Bottom sheet holding a month picker and a year picker. onCreateView inflates the layout, binds
 * both NumberPickers and then sets their ranges. Each picker's value is an index into its string
 * array, and that entry's text is what the user sees.
 */
package com.jalvivio.schoolapp.parent.attendance;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;

public class MonthPickerFilter extends BottomSheetDialogFragment {
    @BindView(R.id.picker_month)
    NumberPicker picker_month;
    @BindView(R.id.picker_year)
    NumberPicker picker_year;
    /**
     * Twelve entries, so the month picker's values run from 0 to 11 in this order.
     */
    String[] month_data={"Baisakh","Jestha","Ashar","Shrawan","Bhadra","Ashwin","Kartik","Mangsir","Poush","Magh","Falgun","Chaitra"};
    /**
     * The year range is fixed to these entries. The picker's maximum follows the array length, so
     * adding an entry widens the picker.
     */
    String[] year_data={"2074","2075","2076","2077"};

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView =inflater.inflate(R.layout.fragment_month_picker, container, false);
        // Binding has to come before setupViews, or the picker fields are still null when it uses
        // them.
        ButterKnife.bind(this,rootView);
        setupViews();
        return rootView;
    }

    private void setupViews() {

        picker_month.setMinValue(0);
        picker_month.setMaxValue(month_data.length-1);
        picker_month.setDisplayedValues(month_data);

        picker_year.setMinValue(0);
        picker_year.setMaxValue(year_data.length-1);
        picker_year.setDisplayedValues(year_data);
    }
}
