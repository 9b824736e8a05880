/*
 * Feeds a RecyclerView with one row per SubjectArray. onCreateViewHolder inflates the
 * detailed-marks row layout into a FinalGradesSingleSubjectView. onBindViewHolder then passes that
 * holder the activity, the row position and the matching list item, and the holder fills and
 * colours itself. The constructor stores the list in the inherited mItemList, and each call reads
 * it directly, so the row count follows the list's current size.
 */
package com.jalvivio.schoolapp.parent.marksheet.finalexam.views.subjectwisegrades;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.parent.marksheet.finalexam.object.SubjectArray;

import java.util.List;

public class FinalGradesDetailArrayAdapter extends BaseAdapter<SubjectArray>{

    /**
     * Not used by the adapter itself; it is handed to each row's setupViews on every bind.
     */
    Activity activity;
    public FinalGradesDetailArrayAdapter(Activity activity, List<SubjectArray> mItemList){
        this.activity = activity;
        this.mItemList = mItemList;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_marksheet_detailed_marks1, parent, false);

        return new FinalGradesSingleSubjectView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((FinalGradesSingleSubjectView) holder).setupViews(activity,position, mItemList.get(position));
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
