/*
 * Binds each homework into a cell showing subject, class label, check status, percent and
 * completed and total student counts. Taps on the cell and on its status button both go to the
 * presenter's openHomeworkChecker, which forwards the item to the view.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework;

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
 * Homework cells of the homework tab; the cell or its button opens the checker.
 */
public class TeacherHomeworkAdapter extends BaseAdapter<TeacherHomeworkObject> {
    TeacherHomeworkPresenter presenter;

    public TeacherHomeworkAdapter(Activity a, List<TeacherHomeworkObject> list, TeacherHomeworkPresenter presenter) {
        this.a = a;
        this.mItemList = list;
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TeacherHomeworkView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_teacher_homework, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final TeacherHomeworkObject item = mItemList.get(position);
        TeacherHomeworkView cell = (TeacherHomeworkView) holder;
        // The section is added in parentheses only when it is not null: class "Five" with section
        // "A" gives "Five (A)", and a null section gives "Five". An empty section string would
        // give "Five ()".
        String classname = item.getSectionname() == null ? item.getClassname() : item.getClassname() + " (" + item.getSectionname() + ")";
        cell.setupVIew(item.getSubjectname(), classname, item.getCheckstatus(), item.getPercent(), item.getTotalstudent(), item.getCompletedstudent());
        // Both the cell and the status button get this one listener, so the two entry points
        // always open the same item.
        View.OnClickListener open = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.openHomeworkChecker(item);
            }
        };
        cell.itemView.setOnClickListener(open);
        cell.btn_status.setOnClickListener(open);
    }
}
