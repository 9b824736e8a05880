/*
 * RecyclerView adapter for the string chooser: each string is shown in a row_month_year row held
 * by SelectView. Tapping a row ends the hosting activity with RESULT_OK and the row index. The
 * activity and the list are kept in the fields a and mItemList inherited from BaseAdapter.
 */
package com.jalvivio.schoolapp.utils.optionschooser;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.teacher.attendance.dateselect.view.SelectView;

import java.util.List;

public class OptionsChooserGeneralAdapter extends BaseAdapter<String> {

    public OptionsChooserGeneralAdapter(Activity activity, List<String> list) {
        a = activity;
        mItemList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_month_year,
                viewGroup, false);
        return new SelectView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        SelectView v = (SelectView) viewHolder;
        // The row's listener captures i, the position at bind time, so the result is the index in
        // mItemList; for example, tapping the third string returns 2 under the "position" extra.
        v.loadViews(mItemList.get(i));

        v.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("position",i);
                // The result is set before finish so the caller receives it in onActivityResult.
                a.setResult(Activity.RESULT_OK,intent);
                a.finish();
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count follows the list reference given to the constructor.
        return mItemList.size();
    }
}
