/*
 * Holds one homework row in a RecyclerView. The constructor binds the date, subject, class, status
 * and button views, and the caller then fills them through setupViews, checkHwStatus and
 * checkVerification. Each of these setters writes only its own views, so after construction they
 * can be called in any order.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.submissionhomeworks;

import android.graphics.PorterDuff;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;

public class SubmissionHomeworkView extends RecyclerView.ViewHolder {

    @BindView(R.id.btn_view_hw)
    Button btn_view_hw;

    @BindView(R.id.btn_check_hw)
    Button btn_check_hw;

    @BindView(R.id.tv_created_date)
    TextView tv_created_date;

    @BindView(R.id.tv_subjectname)
    TextView tv_subjectname;

    @BindView(R.id.tv_class_section)
    TextView tv_class_section;

    @BindView(R.id.tv_hw_check_status)
    TextView tv_hw_check_status;

    /**
     * Kept for its Context, which checkVerification needs to resolve colors.
     */
    View view;

    public SubmissionHomeworkView(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
        view = itemView;
    }

    public void setupViews(String created_date, String subject_name,
                           String class_name, String section){
        tv_created_date.setText(created_date);
        tv_subjectname.setText(subject_name);

        // Without a section only the class name is shown. With class "5" and section "A" the text
        // is "5 (A)".
        if(section!=null)
            tv_class_section.setText(class_name+" ("+section+")");
        else
            tv_class_section.setText(class_name);
    }

    /**
     * The counts are shown exactly as passed in, so checked "12" and total "20" reads "12 / 20 has
     * completed homework."
     */
    public void checkHwStatus(boolean isChecked,String total,String checked){
            if(isChecked)
                tv_hw_check_status.setText(checked+" / "+total + " has completed homework.");
            else
                tv_hw_check_status.setText("Homework has not been checked.");
    }

    public void checkVerification(String isVerified){
        // A null flag leaves the button's text and tint as they were before.
        if(isVerified!=null) {
            // Only the exact string "Y" counts as verified, and any other non-null value shows
            // "Check Homework".
            if (isVerified.equals("Y")) {
                btn_check_hw.setText("Verified");
                // MULTIPLY tints the existing background drawable rather than replacing it.
                btn_check_hw.getBackground().setColorFilter(
                        ContextCompat.getColor(view.getContext(), android.R.color.holo_green_dark), PorterDuff.Mode.MULTIPLY);
            } else {
                btn_check_hw.setText("Check Homework");
                btn_check_hw.getBackground().setColorFilter(
                        ContextCompat.getColor(view.getContext(), R.color.active_color), PorterDuff.Mode.MULTIPLY);
            }
        }
    }
}
