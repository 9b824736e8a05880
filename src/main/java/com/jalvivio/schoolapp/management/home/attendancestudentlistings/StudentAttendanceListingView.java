/*
 * Fills one student cell on each bind. Glide loads the photo with the student placeholder, and the
 * name and "Roll No. " plus the roll number are set as text. The ispresent flag then picks both
 * the status icon and its tint.
 */
package com.jalvivio.schoolapp.management.home.attendancestudentlistings;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Grid cell for one student: photo, name, roll number and a tick (present), cross (absent) or
 * pending mark (attendance not taken).
 */
public class StudentAttendanceListingView extends BaseRecyclerView {

    @BindView(R.id.img_student)
    CircleImageView img_student;
    @BindView(R.id.tv_studentname)
    TextView tv_studentname;
    @BindView(R.id.tv_roll)
    TextView tv_roll;
    @BindView(R.id.img_status)
    ImageView img_status;

    public StudentAttendanceListingView(@NonNull View itemView) {
        super(itemView);
    }

    public void setupViews(StudentAttendaneObject object) {
        Glide.with(itemView.getContext()).load(object.getPhoto())
                .apply(RequestOptions.placeholderOf(R.drawable.ic_student)).into(img_student);
        tv_studentname.setText(object.getStudentname());
        // A null roll number appears as "Roll No. null" through string concatenation.
        tv_roll.setText("Roll No. " + object.getRolenumber());
        // The literal comes first, so a null ispresent falls to the final branch instead of
        // throwing. Any value other than exactly "Y" or "N", lower case included, also shows the
        // pending mark.
        if ("Y".equals(object.getIspresent())) {
            img_status.setImageResource(R.drawable.ic_tick);
            // Each branch sets both the image and the colour filter, so a recycled cell never
            // keeps the previous student's icon or tint.
            img_status.setColorFilter(ContextCompat.getColor(itemView.getContext(), R.color.active_color));
        } else if ("N".equals(object.getIspresent())) {
            img_status.setImageResource(R.drawable.ic_cross);
            img_status.setColorFilter(ContextCompat.getColor(itemView.getContext(), R.color.red_color));
        } else {
            img_status.setImageResource(R.drawable.ic_pending);
            img_status.setColorFilter(ContextCompat.getColor(itemView.getContext(), android.R.color.darker_gray));
        }
    }
}
