/*
 * Shows each ClassSectionObject in a ManagementAttendanceClassListView row. Taps go to
 * ClassListingPresenter with the section and its position, and the presenter turns them into the
 * view's onItemSelected with the section name.
 */
package com.jalvivio.schoolapp.management.takeattendance.classlisting;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.teacher.classfilter.ClassSectionObject;

import java.util.List;

/**
 * Class sections with their attendance state; a tap goes to the presenter.
 */
public class ClassListingAdapter extends BaseAdapter<ClassSectionObject> {

    ClassListingPresenter presenter;

    /**
     * The list is kept by reference, and the presenter given here receives every row tap.
     */
    public ClassListingAdapter(List<ClassSectionObject> list, Activity activity, ClassListingPresenter presenter) {
        this.mItemList = list;
        this.a = activity;
        this.presenter = presenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_management_attendance_class_list, parent, false);
        return new ManagementAttendanceClassListView(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ((ManagementAttendanceClassListView) holder).setupViews(mItemList.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's position at tap time, not at bind time, so the item looked up
                // matches the tapped row even after earlier items shift.
                int pos = holder.getAdapterPosition();
                presenter.onItemClicked(pos, mItemList.get(pos));
            }
        });
    }
}
