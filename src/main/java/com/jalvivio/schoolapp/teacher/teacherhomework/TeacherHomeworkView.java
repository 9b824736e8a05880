/*
 * Holds the views of one homework card in the fragment's grid and fills them from plain strings.
 * The constructor binds the fields through ButterKnife and keeps the item view for its Context.
 * setupVIew picks placeholder text for null names and chooses between an unchecked layout and a
 * checked layout with a percentage chart. The stored "nepali" language preference selects the
 * Nepali strings.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.txusballesteros.widgets.FitChart;

public class TeacherHomeworkView extends RecyclerView.ViewHolder{
    @BindView(R.id.img_subject)
    ImageView img_subject;
    @BindView(R.id.tv_classname)
    TextView tv_classname;
    @BindView(R.id.tv_subjectname)
    TextView tv_subjectname;
    /**
     * Public so code outside the holder can reach the status button.
     */
    @BindView(R.id.btn_status)
    public Button btn_status;
    @BindView(R.id.tv_student_fraction)
    TextView tv_student_fraction;
    @BindView(R.id.fitchart)
    FitChart fitchart;
    @BindView(R.id.tv_percent)
    TextView tv_percent;
    @BindView(R.id.img_complete) ImageView img_complete;
    /**
     * Kept only to get a Context for the language preference lookups in setupVIew.
     */
    View rv;
    public TeacherHomeworkView(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(TeacherHomeworkView.this,itemView);
        rv = itemView;
    }

    /**
     * name and classname may be null and get placeholders. checked_status must not be null,
     * because equals is called on it. Exactly "n" counts as unchecked, and any other value counts
     * as checked.
     */
    public void setupVIew(String name, String classname,String checked_status, String percent,String total, String complete_student){

        if(name == null){
            tv_subjectname.setText("Unknown Subject");
        } else {
            tv_subjectname.setText(name);
        }

        if(classname == null){
            tv_classname.setText("Unknown Class");
        } else {
            tv_classname.setText(classname);
        }



        // Unchecked cards ignore percent, total and complete_student entirely.
        if (checked_status.equals("n")){
            if (SharedPrefsHelper.getSharedPreferences(rv.getContext(), SharedKeys.SelectedLanguage, "").equals("nepali")) {
                tv_student_fraction.setText(NepaliLanguage.homeworknotchecked);
                btn_status.setText(NepaliLanguage.checkHomework);
            } else {
                tv_student_fraction.setText("Homework not checked");
                btn_status.setText("Check Homework");
            }
            // Unchecked rows show 0% on the text and chart and hide the completion icon.
            fitchart.setValue(0f);
            tv_percent.setText("0%");
            img_complete.setVisibility(View.GONE);
        } else {
            // In the checked case percent must parse as a float, or Float.parseFloat throws
            // NumberFormatException. With percent "75", complete_student "18" and total "24", the
            // chart gets 75f and the texts read "75%" and "18 / 24 has completed", the last in
            // English whatever the language.
            img_complete.setVisibility(View.VISIBLE);
            fitchart.setValue(Float.parseFloat(percent));
            tv_student_fraction.setText(complete_student+" / "+total+" has completed");
            tv_percent.setText(percent+"%");
            if (SharedPrefsHelper.getSharedPreferences(rv.getContext(), SharedKeys.SelectedLanguage, "").equals("nepali")){
                btn_status.setText(NepaliLanguage.viewreport);
            } else {
                btn_status.setText("View Report");
            }
        }

    }
}
