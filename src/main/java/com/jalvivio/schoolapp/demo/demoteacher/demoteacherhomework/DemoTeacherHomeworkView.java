/*
 * Row holder for the homework grid. It binds its views with ButterKnife on creation, and
 * setupView, called on every bind, sets no content, so rows show the layout as inflated.
 */
package com.jalvivio.schoolapp.demo.demoteacher.demoteacherhomework;

import android.support.annotation.NonNull;
import android.view.View;

import butterknife.ButterKnife;

import com.jalvivio.schoolapp.base.BaseRecyclerView;

public class DemoTeacherHomeworkView extends BaseRecyclerView {

    public DemoTeacherHomeworkView(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setupView(){
    }
}
