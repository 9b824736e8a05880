/*
 * Row holder for one exam type. It binds tv_class_section when constructed, and setupViews writes
 * the exam type name from the adapter into that view.
 */
package com.jalvivio.schoolapp.updateattendance.examlist;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;

public class ChooseExamTypeView extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_class_section)
    TextView tv_class_section;

    public ChooseExamTypeView(@NonNull View itemView) {
        super(itemView);
        // Binding in the constructor means the text view is ready before any onBindViewHolder
        // call.
        ButterKnife.bind(this, itemView);
    }

    public void setupViews(String examTypeObjects) {

        tv_class_section.setText(examTypeObjects);
    }

}
