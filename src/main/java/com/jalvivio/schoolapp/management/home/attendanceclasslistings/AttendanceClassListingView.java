/*
 * Shows one class or section row: the class name, present, absent and total counts in three
 * labelled circles, and a chart and text with the share present. Labels switch to the Nepali
 * strings when the language preference is "nepali". A null count is shown as "0". Counts are
 * parsed with Float.parseFloat, so a non-numeric string throws NumberFormatException.
 */
package com.jalvivio.schoolapp.management.home.attendanceclasslistings;

import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customviews.CircleLabelValueView;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.txusballesteros.widgets.FitChart;

public class AttendanceClassListingView extends BaseRecyclerView {


    @BindView(R.id.tv_class)
    TextView tv_class;
    @BindView(R.id.classTxt)
    TextView classTxt;
    @BindView(R.id.view_present)
    CircleLabelValueView view_present;
    @BindView(R.id.view_absent)
    CircleLabelValueView view_absent;
    @BindView(R.id.view_total)
    CircleLabelValueView view_total;
    @BindView(R.id.chart)
    FitChart chart;
    @BindView(R.id.tv_percentage)
    TextView tv_percentage;

    /**
     * These hold the parsed counts used for the percentage; a null present count resets present
     * to 0, so a recycled row does not reuse another section's count.
     */
    float present = 0;
    float absent = 0;
    float total = 0;
    float present_percent = 0;

    public AttendanceClassListingView(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The classTxt parameter hides the field: this.classTxt is the label view, and the bare name
     * is the class name written into tv_class.
     */
    public void setupViews(String classTxt, String present, String absent, String total) {
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
            // Only the Nepali label is set here; in other languages the label keeps its text from
            // the layout.
            this.classTxt.setText(NepaliLanguage.class_);
        }
        tv_class.setText(classTxt);
        if (present != null) {
            // The parsed value is used in the percentage below; the raw string is what the circle
            // shows, so "18" displays as 18, not 18.0.
            this.present = Float.parseFloat(present);
            if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
                view_present.setupView(NepaliLanguage.present, present, R.color.active_color, "Students");
            } else {
                view_present.setupView("Present", present, R.color.active_color, "Students");
            }

        } else {
            this.present = 0;
            if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
                view_present.setupView(NepaliLanguage.present, "0", R.color.active_color, "Students");
            } else {
                view_present.setupView("present", "0", R.color.active_color, "Students");
            }
        }

        if (absent != null) {
            this.absent = Float.parseFloat(absent);
            if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
                view_absent.setupView(NepaliLanguage.absent, absent, android.R.color.holo_red_light, "Students");
            } else {
                view_absent.setupView("Absent", absent, android.R.color.holo_red_light, "Students");
            }

        } else {
            if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
                view_absent.setupView(NepaliLanguage.absent, "0", android.R.color.holo_red_light, "Students");
            } else {
                view_absent.setupView("Absent", "0", android.R.color.holo_red_light, "Students");
            }
        }

        // The percentage reads this.total only after the raw total is checked for null, so an old
        // field value never reaches the division.
        if (total != null) {
            this.total = Float.parseFloat(total);
            if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
                view_total.setupView(NepaliLanguage.total, total, R.color.black, "Students");
            } else {
                view_total.setupView("Total", total, R.color.black, "Students");
            }

        } else {

            if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
                view_total.setupView(NepaliLanguage.total, "0", R.color.black, "Students");
            } else {
                view_total.setupView("Total", "0", R.color.black, "Students");
            }
        }
        // Debug log of the parsed present count and the raw total string.
        Log.d("checker", "setupViews: " + String.valueOf(this.present) + " total == > " + total);
        // Example: present 18 of total 24 gives 75.0. A total of "0" gives 0 rather than NaN or
        // Infinity.
        present_percent = total != null && this.total != 0 ? (this.present / Float.parseFloat(total)) * 100 : 0;
        // With present at most total the value is between 0 and 100; a null or zero total gives 0.
        chart.setValue(present_percent);
        // The int cast drops the fraction, so 12 of 18 (66.67) shows as "66%".
        tv_percentage.setText((int) present_percent + "%");
    }
}
