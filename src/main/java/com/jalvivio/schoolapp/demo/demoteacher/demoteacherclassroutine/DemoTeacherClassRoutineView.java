/*
 * Holder for a class routine list row; it declares no bound fields, so its ButterKnife binding
 * sets nothing.
 */
package com.jalvivio.schoolapp.demo.demoteacher.demoteacherclassroutine;

import android.support.annotation.NonNull;
import android.view.View;

import butterknife.ButterKnife;

import com.jalvivio.schoolapp.base.BaseRecyclerView;

public class DemoTeacherClassRoutineView extends BaseRecyclerView {
    public DemoTeacherClassRoutineView(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
}
