/*
 * Shows each student in the list as a row and reports taps to the attendance view by position.
 * Rows are drawn from the student objects, so a change to a student's selected flag appears after
 * the row is rebound.
 */
package com.jalvivio.schoolapp.updateattendance.assignattenadnce.recyclerview;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.updateattendance.assignattenadnce.UpdateAttendanceContractor;
import com.jalvivio.schoolapp.updateattendance.assignattenadnce.objects.UpdateAttendanceStudentList;

import java.util.List;

public class AssignAttendanceRVAdapter extends BaseAdapter<UpdateAttendanceStudentList> {
    UpdateAttendanceContractor.View pview;

    /**
     * mItemList and a are fields inherited from BaseAdapter. The list reference is stored, not
     * copied, so the caller and the adapter share one list.
     */
    public AssignAttendanceRVAdapter(List<UpdateAttendanceStudentList> mItemList, Activity activity, UpdateAttendanceContractor.View pview) {
        this.mItemList = mItemList;
        this.a = activity;
        this.pview=pview;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_update_bottom_att, parent, false);
        return new AssignAttendanceRVView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        AssignAttendanceRVView assignmentrvview = (AssignAttendanceRVView) holder;
        assignmentrvview.setupView(mItemList.get(position));
        // A new listener replaces the old one on every bind, so a recycled row always reports the
        // position it was last bound to.
        assignmentrvview.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the index captured at bind time; tapping the third row passes 2.
                pview.onItemSelected(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
