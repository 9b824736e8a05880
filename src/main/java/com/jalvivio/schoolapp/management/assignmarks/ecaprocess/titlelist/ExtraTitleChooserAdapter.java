/*
 * Shows each ExternalTitleObject's title in the shared row_exam_list layout through
 * ChooseExamTypeView, and forwards taps to ExtraTitleChooserContractor.View.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaprocess.titlelist;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.titlelist.objects.ExternalTitleObject;
import com.jalvivio.schoolapp.updateattendance.examlist.ChooseExamTypeView;

import java.util.List;

/**
 * Title rows of the ECA wizard; a tap reports the row's position.
 */
public class ExtraTitleChooserAdapter extends BaseAdapter<ExternalTitleObject> {

    ExtraTitleChooserContractor.View view;

    public ExtraTitleChooserAdapter(Activity a, List<ExternalTitleObject> mItemList, ExtraTitleChooserContractor.View view) {
        this.a = a;
        this.mItemList = mItemList;
        this.view = view;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_exam_list, parent, false);
        return new ChooseExamTypeView(row);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ChooseExamTypeView row = (ChooseExamTypeView) holder;
        // Unlike the exam list, these rows get no selection colour, so nothing marks which title
        // was tapped.
        row.setupViews(mItemList.get(position).getTitle());
        row.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the index is passed, so the receiver finds the right title only in a list
                // ordered the same way as this adapter's.
                view.onItemSelected(position);
            }
        });
    }
}
