/*
 * Shows the month choices offered by the picker and turns a tap into the activity's result.
 */
package com.jalvivio.schoolapp.teacher.attendance.dateselect;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.teacher.attendance.dateselect.view.SelectView;

import java.util.List;

/**
 * Month rows; a tap returns int extras "month" and "year" to the caller and closes the picker.
 */
public class SelectAdapter extends BaseAdapter<SelectObject> {

    public SelectAdapter(Activity a, List<SelectObject> list) {
        this.a = a;
        this.mItemList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SelectView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_month_year, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ((SelectView) holder).setupViews(mItemList.get(position), a);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The numeric month and year are returned, not the display text, so the caller
                // receives plain ints under "month" and "year" through its activity-result
                // callback.
                Intent intent = new Intent();
                intent.putExtra("month", mItemList.get(position).getInt_month());
                intent.putExtra("year", mItemList.get(position).getInt_year());
                a.setResult(Activity.RESULT_OK, intent);
                a.finish();
            }
        });
    }
}
