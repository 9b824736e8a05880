/*
 * Shows one row per class name from the list it was given. It holds that list by reference, so the
 * activity's in-place changes appear after notifyDataSetChanged. Tapping a row puts that name
 * under the "className" extra, sets RESULT_OK on the hosting activity and finishes it, which ends
 * in NewAdmissionActivity.onActivityResult.
 */
package com.jalvivio.schoolapp.management.newadmission.classlist;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.management.newadmission.NewAdmissionActivity;

import java.util.List;

public class SelectClassListAdapter extends BaseAdapter<String> {

    public SelectClassListAdapter(Activity a, List<String> mItemList) {
        this.a = a;
        this.mItemList = mItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_select_class, parent, false);
        SelectClassListView viewHolder = new SelectClassListView(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SelectClassListView viewHolder = (SelectClassListView) holder;
        viewHolder.setupViews(mItemList.get(position),a);

        // The listener captures the position it was bound at. Rows are bound again after the list
        // changes, so the captured position follows the current data.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the extras of this intent matter, because it is handed to setResult rather
                // than started.
                Intent intent = new Intent(a, NewAdmissionActivity.class);
                intent.putExtra("className",mItemList.get(position));
                a.setResult(Activity.RESULT_OK,intent);
                a.finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
