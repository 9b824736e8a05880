/*
 * Shows a single marksheet overview row. The one position inflates the overview layout and wraps
 * it in a DemoParentExamRoutineView, whose setupview is called at bind time.
 */
package com.jalvivio.schoolapp.demo.demoparent.demoparentmarksheet;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.demo.demoparent.demoparentexam.DemoParentExamRoutineView;

public class DemoParentMarksheetAdapter extends BaseAdapter{

    Activity activity;

    public DemoParentMarksheetAdapter(Activity a) {
        // Stores the activity in the inherited field a; binding here does not pass it on, because
        // setupview takes no argument.
        this.a=a;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.demo_row_parent_marksheet_overview,viewGroup,false);

        return new DemoParentExamRoutineView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only creates this holder type; position i is
        // ignored.
        DemoParentExamRoutineView tempHolder = (DemoParentExamRoutineView) viewHolder;
        tempHolder.setupview();

    }

    @Override
    public int getItemCount() {
        // Exactly one row.
        return 1;
    }
}
