/*
 * Row holder for resources shown by title: binds the tv_homework_file text view from the row and
 * displays the title that HomeworkResourceAdapter passes to setupHomeworkFile.
 */
package com.jalvivio.schoolapp.parent.homework.homeworkdetail;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;

public class HomeworkFileView extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_homework_file)
    TextView tv_homework_file;

    View rview;

    public HomeworkFileView(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.rview = itemView;
    }

    public void setupHomeworkFile(String title){
        tv_homework_file.setText(title);
    }
}
