/*
 * Binds exam types to rows that show their names and, on a tap, opens the next screen for the
 * current user type. Rows are inflated from row_exam_list and filled through ChooseExamTypeView.
 * The list passed in is kept by reference, so the activity's in-place updates show once it calls
 * notifyDataSetChanged.
 */
package com.jalvivio.schoolapp.updateattendance.examlist;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.objects.ExamTypeObject;
import com.jalvivio.schoolapp.updateattendance.assignattenadnce.UpdateAttendanceActivity;
import com.jalvivio.schoolapp.updateattendance.classsection.ChooseClassSectionActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;

import java.util.List;

public class ChooseExamTypeAdapter extends BaseAdapter<ExamTypeObject> {

    /**
     * a and mItemList are fields inherited from BaseAdapter.
     */
    public ChooseExamTypeAdapter(Activity a, List<ExamTypeObject> mItemList){
        this.a=a;
        this.mItemList=mItemList;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_exam_list, parent, false);
        return new ChooseExamTypeView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ChooseExamTypeView chooseExamView = (ChooseExamTypeView) holder;
        chooseExamView.setupViews(mItemList.get(position).getExamtypename());

    // A new listener is set on every bind and replaces the one left from the row's earlier
    // position.
    chooseExamView.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // User type "s" opens class-section selection with the exam under key "obj", and "t"
            // opens attendance update under key "exam". Any other value does nothing. Because the
            // ExamTypeObject is passed as an extra, it must be Serializable or Parcelable.
            if (getPref(a, SharedKeys.CurrentUserType).equals("s")) {
                Intent i = new Intent(a, ChooseClassSectionActivity.class);
                i.putExtra("obj", mItemList.get(position));
                a.startActivity(i);
            } else if (getPref(a, SharedKeys.CurrentUserType).equals("t")) {

                Intent i = new Intent(a, UpdateAttendanceActivity.class);
                i.putExtra("exam", mItemList.get(position));
                a.startActivity(i);
            }
        }
    });



    }



    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
