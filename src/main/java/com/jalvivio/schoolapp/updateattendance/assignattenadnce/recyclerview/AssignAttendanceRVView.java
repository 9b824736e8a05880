/*
 * Row holder that shows a student's name and photo, plus a marker that appears only when the
 * student is selected.
 */
package com.jalvivio.schoolapp.updateattendance.assignattenadnce.recyclerview;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.updateattendance.assignattenadnce.objects.UpdateAttendanceStudentList;

import de.hdodenhof.circleimageview.CircleImageView;

public class AssignAttendanceRVView extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_studentname)
    TextView tv_studentname;
    @BindView(R.id.img_student)
    CircleImageView img_student;
    @BindView(R.id.view_current)
    View view_current;

    public AssignAttendanceRVView(@NonNull View itemView) {
        super(itemView);
        // Fills the annotated fields from itemView through the matching _ViewBinding class.
        ButterKnife.bind(this, itemView);
    }

    public void setupView(UpdateAttendanceStudentList bs) {
        tv_studentname.setText(bs.getStudentname());
        // The ic_student drawable is shown while the photo loads.
        RequestOptions options = RequestOptions.placeholderOf(R.drawable.ic_student);
        Glide.with(itemView.getContext()).load(bs.getPhoto()).apply(options).into(img_student);
        // Both branches set the visibility because holders are reused; otherwise a rebound row
        // could keep the marker from a previously selected student.
        if (bs.isSelected()){
            view_current.setVisibility(View.VISIBLE);
        }else{
            view_current.setVisibility(View.GONE);
        }

    }
}
