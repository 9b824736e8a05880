/*
 * Row holder for the exam routine list; it binds its item view with Butter Knife, and setupview
 * has no work to do.
 */
package com.jalvivio.schoolapp.demo.demoparent.demoparentexam;

import android.support.annotation.NonNull;
import android.view.View;

import butterknife.ButterKnife;

import com.jalvivio.schoolapp.base.BaseRecyclerView;

public class DemoParentExamRoutineView extends BaseRecyclerView {
    public DemoParentExamRoutineView(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(itemView);
    }

    public void setupview() {

    }
}
