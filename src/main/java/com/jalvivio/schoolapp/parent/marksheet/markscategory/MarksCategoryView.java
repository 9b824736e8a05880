/*
 * Row holder for the grading-scale list. The constructor binds its four text views with
 * ButterKnife. setUpViews fills the letter grade, grade point, equivalent marks and remarks for
 * one entry. The letter-grade cell's background colour comes from StaticColor.getDivColors for the
 * row position and is resolved through ContextCompat.
 */
package com.jalvivio.schoolapp.parent.marksheet.markscategory;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;
import com.jalvivio.schoolapp.utils.StaticColor;

public class MarksCategoryView extends BaseRecyclerView{

    @BindView(R.id.lettergrade)
    TextView lettergrade;
    @BindView(R.id.gradepoint)
    TextView gradepoint;
    @BindView(R.id.equivalentmarks)
    TextView equivalentmarks;
    @BindView(R.id.remarks)
    TextView remarks;

    public MarksCategoryView(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setUpViews(String lettergrade1, String gradepoint1, String equimarks, String remarks1, int position){

        // The colour depends only on position, so the same row index gets the same colour whenever
        // it is bound.
        lettergrade.setBackgroundColor(ContextCompat.getColor
                (rv.getContext(), StaticColor.getDivColors(position)));

        lettergrade.setText(lettergrade1);
        gradepoint.setText(gradepoint1);
        equivalentmarks.setText(equimarks);
        // A null remark shows N/A and an empty string is shown as it is; both branches write the
        // cell, so recycled text never lingers.
        if(remarks1!=null){
            remarks.setText(remarks1);
        }
        else{
            remarks.setText("N/A");
        }
    }
}
