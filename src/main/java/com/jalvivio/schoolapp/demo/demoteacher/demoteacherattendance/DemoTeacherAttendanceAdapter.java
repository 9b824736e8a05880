/*
 * Feeds the attendance calendar grid, choosing for each item either an empty cell layout or a date
 * cell layout from the item's viewType. getItemViewType maps that field to one of two types,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills only date cells.
 */
package com.jalvivio.schoolapp.demo.demoteacher.demoteacherattendance;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.demo.demoteacher.demoteacherattendance.viewtype.DemoAttendanceBlankView;
import com.jalvivio.schoolapp.demo.demoteacher.demoteacherattendance.viewtype.DemoAttendanceContentView;

import java.util.List;

public class DemoTeacherAttendanceAdapter extends BaseAdapter<DemoTeacherAttendanceObject> {

    private int VIEW_TYPE_BLANK = 0;       //for blank views
    private int VIEW_TYPE_CONTENT = 1;      //for dates

    public DemoTeacherAttendanceAdapter(Activity activity, List<DemoTeacherAttendanceObject> mItemList) {
        this.a = activity;
        // The list is held by reference; the fragment changes this same list and then notifies the
        // adapter.
        this.mItemList = mItemList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        // getItemViewType yields only 0 or 1, so the trailing null return is not reached for this
        // adapter's own types.
        if (viewType == VIEW_TYPE_BLANK) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_blank_view, parent, false);
            return new DemoAttendanceBlankView(view);
        } else if (viewType == VIEW_TYPE_CONTENT) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_date_layout, parent, false);
            return new DemoAttendanceContentView(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Blank cells carry no data, so nothing is bound to them.
        if (holder instanceof DemoAttendanceBlankView) {

        } else if (holder instanceof DemoAttendanceContentView) {
            ((DemoAttendanceContentView) holder).setupViews(mItemList.get(position));
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Only viewType 1 gives a date cell; 0 or any other value falls back to a blank cell.
        if (mItemList.get(position).getViewType() == 1) {
            return VIEW_TYPE_CONTENT;
        } else {
            return VIEW_TYPE_BLANK;
        }
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

}
