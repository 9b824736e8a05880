/*
 * Shows one row per homework created on a date: class, section, subject, and the submission date
 * put into readable form by DateRoundOff. A tap on a row calls the presenter's onItemClick with
 * the item and the type "edit", and the presenter passes both straight to the view.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.createdhomeworks;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.teacher.teacherhomework.TeacherHomeworkObject;
import com.jalvivio.schoolapp.utils.DateRoundOff;

import java.util.List;

/**
 * Rows of the created-homework list; a tap opens the homework for viewing and editing.
 */
public class CreatedHomeworksAdapter extends BaseAdapter<TeacherHomeworkObject> {
    CreatedHomeworksPresenter presenter;

    public CreatedHomeworksAdapter(Activity a, List<TeacherHomeworkObject> list, CreatedHomeworksPresenter presenter) {
        this.a = a;
        this.mItemList = list;
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CreatedHomeworksView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_created_homework, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final TeacherHomeworkObject item = mItemList.get(position);
        ((CreatedHomeworksView) holder).setupViews(item.getClassname(), item.getSectionname(), item.getSubjectname(),
                DateRoundOff.convertToReadableNepali(item.getHomeworksubmissiondatebs()));
        // The listener is set again on every bind, so a recycled row opens the item it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tap from this list passes "edit" as defaultHomeworkType.
                presenter.onItemClick(item, "edit");
            }
        });
    }
}
