/*
 * Fills one staff row of the attendance summary list from a StaffAttendanceReportObject.
 * StaffAttendanceReportView_ViewBinding assigns the bound views. setupViews then loads the photo
 * into the circular image and writes the name and the present, absent and leave counts, showing 0
 * for any count that is null.
 */
package com.jalvivio.schoolapp.management.takeattendance.attendancereport.staffattendancereport;

import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;
import com.jalvivio.schoolapp.management.takeattendance.attendancereport.StaffAttendanceReportObject;

import de.hdodenhof.circleimageview.CircleImageView;

public class StaffAttendanceReportView extends BaseRecyclerView {
    /**
     * Package-private rather than private, so the binding class can assign it directly.
     */
    @BindView(R.id.img_staff)
    CircleImageView img_staff;
    @BindView(R.id.tv_staff_name)
    TextView tv_staff_name;
    @BindView(R.id.tv_present_days)
    TextView tv_present_days;
    @BindView(R.id.tv_absent_days)
    TextView tv_absent_days;
    @BindView(R.id.tv_leaves)
    TextView tv_leaves;
    @BindView(R.id.card_row)
    CardView card_row;

    public StaffAttendanceReportView(@NonNull View itemView) {
        super(itemView);
    }

    public void setupViews(StaffAttendanceReportObject object) {
        // The staff icon shows as a placeholder while the photo loads, and the image is
        // center-cropped to fill the circle.
        Glide.with(itemView.getContext())
                .load(object.getPhoto())
                .apply(RequestOptions.centerCropTransform())
                .apply(RequestOptions.placeholderOf(R.drawable.ic_staff))
                .into(img_staff);
        tv_staff_name.setText(object.getProfilename());
        // A null total prints as 0. For example, a null present count gives "Present days: 0"
        // rather than "Present days: null".
        if (object.getTotalpresentdays() != null) {
            tv_present_days.setText("Present days: " + object.getTotalpresentdays());
        } else {
            tv_present_days.setText("Present days: " + 0);
        }
        if (object.getTotalabsentdays() != null) {
            tv_absent_days.setText("Absent days: " + object.getTotalabsentdays());
        } else {
            tv_absent_days.setText("Absent days: " + 0);
        }
        if (object.getTotalleavedays() != null) {
            tv_leaves.setText("Leaves: " + object.getTotalleavedays());
        } else {
            tv_leaves.setText("Leaves: " + 0);
        }
    }
}
