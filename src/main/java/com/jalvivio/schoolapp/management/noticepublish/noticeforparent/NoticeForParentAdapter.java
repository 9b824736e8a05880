/*
 * Binds each StudentObject into a shared TSPForNoticeView cell and attaches a click listener. The
 * listener flips the student's selected flag, restyles the cell and reports the change through
 * NoticeForParentSelectPresenter to the view, which keeps the count. The selection lives on the
 * list items rather than the holders, so it follows the data when cells are reused.
 */
package com.jalvivio.schoolapp.management.noticepublish.noticeforparent;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.management.noticepublish.tspfornotice.TSPForNoticeView;

import java.util.List;

/**
 * Student cells of the notice audience grid; a tap toggles the student and reports it.
 */
public class NoticeForParentAdapter extends BaseAdapter<StudentObject> {

    NoticeForParentSelectPresenter presenter;

    public NoticeForParentAdapter(Activity a, List<StudentObject> mItemList, NoticeForParentSelectPresenter presenter) {
        this.a = a;
        this.mItemList = mItemList;
        this.presenter = presenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notice_receiver, parent, false);
        return new TSPForNoticeView(row);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final StudentObject student = mItemList.get(position);
        final TSPForNoticeView cell = (TSPForNoticeView) holder;
        // The item's flag sets the cell's starting look; the presenter hands students over already
        // selected.
        cell.setupView(student.getStudentimage(), student.getStudentname(), student.isSelected());
        // Each bind replaces the old listener with one that captures this position's student, so a
        // recycled cell toggles the right item.
        cell.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped first and the new value is read back: a selected student
                // becomes unselected, turns inactive and produces exactly one onUnSelect.
                student.setSelected(!student.isSelected());
                if (student.isSelected()) {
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
