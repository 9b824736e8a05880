package com.jalvivio.schoolapp.management.home.attendancesummary;

import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;
import com.jalvivio.schoolapp.parent.home.attendance.ParentAttendanceObject;
import com.jalvivio.schoolapp.utils.customviews.CircleLabelValueView;

/**
 * One legend row of an attendance card, e.g. "Present (75%)" over the count 30.
 */
public class ManagementAttendanceLabelView extends BaseRecyclerView {

    @BindView(R.id.view_label)
    CircleLabelValueView view_label;

    public ManagementAttendanceLabelView(@NonNull View itemView) {
        super(itemView);
    }

    public void setupViews(ParentAttendanceObject object) {
        // A null count (no attendance yet) shows "0".
        view_label.setupView(object.getTitle() + " (" + object.getPercent() + "%)", object.getCount(),
                object.getColor(), "");
    }
}
