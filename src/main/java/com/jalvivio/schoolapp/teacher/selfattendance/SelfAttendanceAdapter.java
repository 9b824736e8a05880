/*
 * Inflates row_self_attendance into a SelfAttendanceView for each SelfAttendanceObject and lets
 * the row fill itself from the item.
 */
package com.jalvivio.schoolapp.teacher.selfattendance;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;

import java.util.List;

/**
 * Rows of the own-attendance list; the first row drops its top spacer and the last its bottom one.
 */
public class SelfAttendanceAdapter extends BaseAdapter<SelfAttendanceObject> {

    /**
     * a and mItemList are fields from BaseAdapter. The caller's list reference is stored as given,
     * so it is the list this adapter binds.
     */
    public SelfAttendanceAdapter(Activity a, List<SelfAttendanceObject> list) {
        this.a = a;
        this.mItemList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SelfAttendanceView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_self_attendance, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SelfAttendanceView row = (SelfAttendanceView) holder;
        row.setupViews(mItemList.get(position));
        // Both spacers are set on every bind because recycled holders keep their last visibility.
        // With three items, position 0 hides its top spacer and position 2 hides its bottom one. A
        // single item hides both.
        row.top_margin.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        row.bottom_margin.setVisibility(position == mItemList.size() - 1 ? View.GONE : View.VISIBLE);
    }
}
