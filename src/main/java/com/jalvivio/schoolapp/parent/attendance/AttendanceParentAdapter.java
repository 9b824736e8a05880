/*
 * Supplies a RecyclerView with one cell per AttendanceObject, choosing between a filled date cell
 * and an empty spacer cell. getItemViewType reads each item's own view type, and
 * onCreateViewHolder inflates the matching row layout. onBindViewHolder fills only the date cells,
 * through AttendanceView.setupviews.
 */
package com.jalvivio.schoolapp.parent.attendance;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.parent.attendance.viewtypes.AttendanceBlankView;
import com.jalvivio.schoolapp.parent.attendance.viewtypes.AttendanceView;
import com.jalvivio.schoolapp.teacher.attendance.AttendanceObject;

import java.util.List;

public class AttendanceParentAdapter extends BaseAdapter<AttendanceObject> {
    /**
     * These are compared with the int viewType through unboxing. getItemViewType returns only
     * these two values.
     */
    private Integer VIEW_TYPE_BLANK = 0;
    private Integer VIEW_TYPE_CONTENT = 1;

    public AttendanceParentAdapter(Activity activity, List<AttendanceObject> mItemList) {
        this.a = activity;
        this.mItemList = mItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_BLANK) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_blank_view, parent, false);
            return new AttendanceBlankView(view);
        } else if (viewType == VIEW_TYPE_CONTENT) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_date_layout, parent, false);
            return new AttendanceView(view);
        }
        // getItemViewType yields only 0 or 1, so types from this adapter do not reach this line.
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        int type = mItemList.get(position).getViewType();
        // An item type of 1 is a date cell. Any other value, such as 0, becomes a blank spacer.
        if (type == 1) return VIEW_TYPE_CONTENT;
        else return VIEW_TYPE_BLANK;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Blank cells have nothing to bind.
        if (holder instanceof AttendanceBlankView) {

        } else if (holder instanceof AttendanceView) {
            AttendanceView viewHolder = (AttendanceView) holder;
            viewHolder.setupviews(mItemList.get(position));
        }
    }


    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
