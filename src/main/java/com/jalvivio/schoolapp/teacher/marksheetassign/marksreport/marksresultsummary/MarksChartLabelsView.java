/*
 * Holds one legend row of the marks summary chart. setupViews paints the percentage text and the
 * indicator card in the same slice colour, then fills in the percentage and the student count,
 * each with a fixed suffix. The ButterKnife binding must assign all four views before setupViews
 * runs.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.marksreport.marksresultsummary;

import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;

public class MarksChartLabelsView extends BaseRecyclerView {
    @BindView(R.id.tv_percent)
    TextView tv_percent;
    @BindView(R.id.card_indicator)
    CardView card_indicator;
    @BindView(R.id.tv_chart_label)
    TextView tv_chart_label;
    @BindView(R.id.tv_student_count)
    TextView tv_student_count;

    public MarksChartLabelsView(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Both numbers arrive as plain text: "70" and "7" show as "70%" and "7 Students".
     */
    public void setupViews(String percentage,int color,String label_text,String student_count){
        tv_percent.setTextColor(color);
        card_indicator.setCardBackgroundColor(color);
        tv_percent.setText(percentage+"%");
        tv_chart_label.setText(label_text);
        tv_student_count.setText(student_count+" Students");



    }
}
