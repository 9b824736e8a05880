/*
 * Inflates row_eca_assign_student for each student, lets ECAAssignRVView fill it, and reports a
 * tapped row to the contract's view through onItemSelect.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaportfoliomarksentry.recyclerview;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.management.assignmarks.ecaportfoliomarksentry.ECAPortofolioMarksEntryContractor;
import com.jalvivio.schoolapp.management.assignmarks.ecaportfoliomarksentry.ECAPortoflioMarksEntryObject;

import java.util.List;

/**
 * The horizontal strip of students under the marks pager; a tap moves the pager to that student.
 */
public class ECAAssignRVAdapter extends BaseAdapter<ECAPortoflioMarksEntryObject> {

    ECAPortofolioMarksEntryContractor.View view;

    /**
     * The list is kept by reference, so edits made to it elsewhere show once the adapter rebinds.
     */
    public ECAAssignRVAdapter(List<ECAPortoflioMarksEntryObject> mItemList, Activity a, ECAPortofolioMarksEntryContractor.View view) {
        this.mItemList = mItemList;
        this.a = a;
        this.view = view;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_eca_assign_student, parent, false);
        return new ECAAssignRVView(row);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((ECAAssignRVView) holder).setUpViews(mItemList.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured at bind time. If rows are inserted or removed
                // without a rebind, the reported index can point at a different student.
                view.onItemSelect(position);
            }
        });
    }
}
