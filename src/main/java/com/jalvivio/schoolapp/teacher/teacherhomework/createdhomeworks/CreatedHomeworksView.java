/*
 * A list row holder for one created homework: the constructor binds its views, and setupViews
 * writes the subject, the class with its section, and the latest submission date.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.createdhomeworks;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;

public class CreatedHomeworksView extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_subjectname)
    TextView tv_subjectname;

    @BindView(R.id.tv_class_section)
    TextView tv_class_section;

    @BindView(R.id.tv_submission_date)
    TextView tv_submission_date;

    @BindView(R.id.img_edit)
    ImageView img_edit;

    public CreatedHomeworksView(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    public void setupViews(String className, String section, String subjectName, String latestSubmissionDate) {

        tv_subjectname.setText(subjectName);

        // The section is shown in brackets when there is one.
        if(section != null){
            // For example, className "8" with section "A" shows "8 (A)", and a null section shows
            // just "8".
            tv_class_section.setText(className + " ("+ section + ")");
        } else {
            tv_class_section.setText(className);
        }
        // The date string is shown exactly as it is given, with no formatting applied.
        tv_submission_date.setText(latestSubmissionDate);
        
    }
}
