/*
 * Shows each ChildList in a ChildSelectionView row and reports a tap on a row to the view's
 * onChildSelected. The list is the caller's own instance, so the activity's changes appear once it
 * notifies the adapter.
 */
package com.jalvivio.schoolapp.childselection;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.login.objects.ChildList;
import com.jalvivio.schoolapp.utils.SharedKeys;

import java.util.List;

/**
 * The children of a parent; a tap chooses the child.
 */
public class ChildSelectionAdapter extends BaseAdapter<ChildList> {

    ChildSelectionContractor.View view;

    public ChildSelectionAdapter(Activity activity, List<ChildList> list, ChildSelectionContractor.View view) {
        a = activity;
        mItemList = list;
        this.view = view;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChildSelectionView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_child_selection, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A row gets the tick when its student id equals the stored StudentId; e.g. a stored "12"
        // ticks only the child whose id is "12".
        final ChildList child = mItemList.get(position);
        ((ChildSelectionView) holder).setupViews(child, child.getStudentid().equals(getPref(a, SharedKeys.StudentId)));
        // The listener is set again on every bind so that a recycled row always reports the child
        // now at that position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.onChildSelected(child);
            }
        });
    }
}
