/*
 * Row holder for the month list: shows one month and year in a single text view, either built from
 * a SelectObject or taken as a ready string.
 */
package com.jalvivio.schoolapp.teacher.attendance.dateselect.view;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;
import com.jalvivio.schoolapp.teacher.attendance.dateselect.SelectObject;

public class SelectView extends BaseRecyclerView {

    @BindView(R.id.tv_yearMonth)
    TextView monthYear;

    public SelectView(@NonNull View itemView) {

        super(itemView);
    }


    public void setupViews(SelectObject data, Activity activity) {

        // Joins month and year with a bare comma and no space, so month M and year Y show as
        // "M,Y".
        String date = data.getMonth() + "," + data.getYear();
        monthYear.setText(date);
    }

    /**
     * Shows the given text unchanged.
     */
    public void loadViews(String date) {

        monthYear.setText(date);
    }
}
