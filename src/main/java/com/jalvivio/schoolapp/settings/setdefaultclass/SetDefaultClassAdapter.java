/*
 * Lists class-sections by name for a SetDefaultClass screen, reading the screen's current_position
 * for the highlight and calling its onClassSelect on a tap.
 */
package com.jalvivio.schoolapp.settings.setdefaultclass;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.teacher.classfilter.ClassSectionObject;

import java.util.List;

/**
 * Rows of the class-section picker; the screen's current position is the highlighted row and a
 * tap reports the position to the screen.
 */
public class SetDefaultClassAdapter extends BaseAdapter<ClassSectionObject> {

    SetDefaultClass screen;

    public SetDefaultClassAdapter(Activity activity, List<ClassSectionObject> list, SetDefaultClass screen) {
        this.a = activity;
        this.mItemList = list;
        this.screen = screen;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_set_default_class, parent, false);
        return new SetDefaultClassView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SetDefaultClassView row = (SetDefaultClassView) holder;
        // The highlight is decided at bind time, so it moves only when rows are bound again after
        // current_position changes. The second text is always empty.
        row.setUpViews(mItemList.get(position).getClasssectionname(), "", a, position == screen.current_position);
        row.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time, which stays correct as long as the list
                // is not changed without a rebind.
                screen.onClassSelect(position);
            }
        });
    }
}
