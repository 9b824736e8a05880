/*
 * Binds each class/subject pair into row_marks_class_select, passing class, section, subject and
 * the verified value to the row view. Selection is not handled here; a tap gives the whole bound
 * item to the ClassSelectPresenter.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.classselect;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.classselection.ClassSubjectObject;

import java.util.List;

/**
 * Class/subject rows with the verified badge; a tap goes through the presenter to the screen.
 */
public class ClassSelectAdapter extends BaseAdapter<ClassSubjectObject> {
    ClassSelectPresenter presenter;

    public ClassSelectAdapter(Activity a, List<ClassSubjectObject> list, ClassSelectPresenter presenter) {
        this.a = a;
        this.mItemList = list;
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ClassSelectView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_marks_class_select, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // item is final, so the click listener keeps the object bound to this row, not whatever is
        // at position when tapped.
        final ClassSubjectObject item = mItemList.get(position);
        ((ClassSelectView) holder).setupView(item.getClassname(), item.getSectionname(), item.getSubjectname(), item.getIsverified());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The full object is passed, not an index, so the receiver does not need the
                // adapter's list.
                presenter.onItemClick(item);
            }
        });
    }
}
