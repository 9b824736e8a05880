/*
 * Row holder for the division-system list. The constructor binds three text views with
 * ButterKnife. setUpViews writes the letter grade, equivalent marks and remarks for one division
 * entry, with no position-based colouring.
 */
package com.jalvivio.schoolapp.parent.marksheet.markscategory;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;

public class MarksDivisionView extends BaseRecyclerView {
    @BindView(R.id.lettergradediv)
    TextView lettergrade;
    @BindView(R.id.equivalentmarksdiv)
    TextView equivalentmarks;
    @BindView(R.id.remarksdiv)
    TextView remarks;

    public MarksDivisionView(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setUpViews(String lettergrade1, String equimarks, String remarks1){

        lettergrade.setText(lettergrade1);
        equivalentmarks.setText(equimarks);
        // Null remarks display as N/A, and both branches set the text, so the cell never keeps a
        // recycled row's remark.
        if(remarks1!=null){
            remarks.setText(remarks1);
        }
        else{
            remarks.setText("N/A");
        }
    }
}
