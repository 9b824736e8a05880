/*
 * Shows the teacher's class subjects as single-choice rows. The choice lives in each item's status
 * flag, so the owner of the list can read it back. A tap marks the row in the shared list,
 * redraws, and then passes the position to the presenter, which relays it to the view.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.classselection;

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
 * The teacher's class subjects for homework; a tap marks that row as the chosen one (read by
 * Next) and goes to the presenter.
 */
public class ClassSelectAdapter extends BaseAdapter<ClassSubjectObject> {
    ClassSelectPresenter presenter;

    /**
     * The list is kept by reference, so the selection flags set here are visible to whoever passed
     * it in.
     */
    public ClassSelectAdapter(Activity a, List<ClassSubjectObject> list, ClassSelectPresenter presenter) {
        this.a = a;
        this.mItemList = list;
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ClassSelectView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_homework_class_select, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ClassSelectView row = (ClassSelectView) holder;
        ClassSubjectObject item = mItemList.get(position);
        row.setupView(item.getSubjectname(), item.getClassname(), item.getSectionname(), item.getDatastatus());
        if (item.isStatus()) {
            row.setSelected();
        } else {
            row.setUnSelected();
        }
        row.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every item is reset and only the tapped one is set, so at most one row is
                // selected. Tapping position 2 of four rows, for example, leaves the flags false,
                // false, true, false.
                for (int i = 0; i < mItemList.size(); i++) {
                    mItemList.get(i).setStatus(i == position);
                }
                // A full redraw is needed because the previously selected row changes too.
                notifyDataSetChanged();
                presenter.onItemClick(position);
            }
        });
    }
}
