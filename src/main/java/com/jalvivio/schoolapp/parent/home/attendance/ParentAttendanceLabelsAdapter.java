/*
 * Inflates one legend row per item and passes its percent, title, count and colour to
 * ValueLabelView, showing the items in the order given.
 */
package com.jalvivio.schoolapp.parent.home.attendance;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;

import java.util.List;

/**
 * Legend of the home attendance pie: one ValueLabelView row per ParentAttendanceObject.
 */
public class ParentAttendanceLabelsAdapter extends BaseAdapter<ParentAttendanceObject> {

    /**
     * The list and the activity are kept as given, in inherited fields.
     */
    public ParentAttendanceLabelsAdapter(List<ParentAttendanceObject> mItemList, Activity a) {
        this.mItemList = mItemList;
        this.a = a;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_parent_attendance_label, parent, false);
        return new ValueLabelView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The arguments go percent, title, count, colour, which differs from the
        // ParentAttendanceObject constructor's order of title, count, colour, percent.
        ParentAttendanceObject object = mItemList.get(position);
        ((ValueLabelView) holder).setupViews(object.getPercent(), object.getTitle(), object.getCount(), object.getColor());
    }
}
