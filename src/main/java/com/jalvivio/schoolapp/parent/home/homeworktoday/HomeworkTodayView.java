/*
 * RecyclerView row for one homework item showing subject, teacher and one text line, with its
 * three TextViews bound through ButterKnife in the constructor.
 */
package com.jalvivio.schoolapp.parent.home.homeworktoday;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;

public class HomeworkTodayView extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_subjectname)
    TextView tv_subjectname;

    @BindView(R.id.tv_teachername)
    TextView tv_teachername;

    @BindView(R.id.tv_remarks)
    TextView tv_remarks;

    public HomeworkTodayView(@NonNull View itemView) {
        super(itemView);
        // Must run before either setupView, otherwise the TextView fields are still null.
        ButterKnife.bind(this,itemView);
    }

    /**
     * Sets the three texts exactly as given, without the teacher prefix that the object overload
     * adds.
     */
    public void setupView(String subjectName, String teacherName, String remarks){
        tv_subjectname.setText(subjectName);
        tv_teachername.setText(teacherName);
        tv_remarks.setText(remarks);
    }

    /**
     * Puts the homework detail, not the remarks field, into tv_remarks, and prefixes the teacher
     * with "- ", so a null name shows as "- null".
     */
    public void setupView(HomeworkParentObject homework){
        tv_subjectname.setText(homework.getSubjectname());
        tv_teachername.setText("- "+homework.getTeachername());
        tv_remarks.setText(homework.getHomeworkdetail());
    }
 }
