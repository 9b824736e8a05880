/*
 * Renders each ClassOnlyFilterObject as a picker cell, reusing the day filter layout and
 * DayFilterView, ticked by its selected flag. A tap sends the class id, name and position through
 * ClassOnlyFilterPresenter to the sheet's view.
 */
package com.jalvivio.schoolapp.parent.examroutine.classonlyfilter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.classroutine.filter.DayFilterView;

import java.util.List;

/**
 * Class cells of the class picker; a tap selects the class.
 */
public class ClassOnlyFilterAdapter extends BaseAdapter<ClassOnlyFilterObject> {
    ClassOnlyFilterPresenter presenter;

    public ClassOnlyFilterAdapter(Activity a, List<ClassOnlyFilterObject> mItemList, ClassOnlyFilterPresenter presenter) {
        this.a = a;
        this.mItemList = mItemList;
        this.presenter = presenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_parent_filter_item, parent, false);
        return new DayFilterView(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The item is captured at bind time, so a tap sends this item's id and name, while the
        // position sent with them is read later.
        final ClassOnlyFilterObject item = mItemList.get(position);
        DayFilterView row = (DayFilterView) holder;
        row.setupView(item.getClassname());
        if (item.isSelected()) {
            row.setSelected();
        } else {
            row.setUnselected();
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arguments go id first, then name, which is the reverse of the
                // ClassOnlyFilterObject constructor.
                presenter.onItemClick(item.getClassid(), item.getClassname(), holder.getAdapterPosition());
            }
        });
    }
}
