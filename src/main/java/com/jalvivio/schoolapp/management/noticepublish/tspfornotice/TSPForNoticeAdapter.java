/*
 * Binds each TeacherListingObject into a TSPForNoticeView cell that shows the photo, full name and
 * selection state. A click flips the teacher's selected flag, restyles the cell and tells
 * TSPForNoticePresenter, which forwards the change to the view that keeps the count. The flag
 * lives on the list item, so the state follows the data when holders are reused.
 */
package com.jalvivio.schoolapp.management.noticepublish.tspfornotice;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.rating.teachers.selectteacher.TeacherListingObject;

import java.util.List;

/**
 * Teacher cells of the notice audience grid; a tap toggles the teacher and reports it.
 */
public class TSPForNoticeAdapter extends BaseAdapter<TeacherListingObject> {

    TSPForNoticePresenter presenter;

    public TSPForNoticeAdapter(List<TeacherListingObject> mItemList, Activity a, TSPForNoticePresenter presenter) {
        this.mItemList = mItemList;
        this.a = a;
        this.presenter = presenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notice_receiver, parent, false);
        return new TSPForNoticeView(row);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final TeacherListingObject teacher = mItemList.get(position);
        final TSPForNoticeView cell = (TSPForNoticeView) holder;
        // The full name is the first and last name joined with one space; the item's flag sets the
        // cell's starting look.
        cell.setupView(teacher.getProfilephoto(), teacher.getFirstname() + " " + teacher.getLastname(), teacher.isSelected());
        // Rebinding replaces the listener, so a recycled cell toggles the teacher at its current
        // position, not the one it showed before.
        cell.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is toggled and the branch reads the new value, so each tap produces
                // exactly one onItemSelect or onUnSelect.
                teacher.setSelected(!teacher.isSelected());
                if (teacher.isSelected()) {
                    cell.setActive();
                    presenter.onItemSelect();
                } else {
                    cell.setInActive();
                    presenter.onUnSelect();
                }
            }
        });
    }
}
