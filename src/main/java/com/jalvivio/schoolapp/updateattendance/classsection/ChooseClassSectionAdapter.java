/*
 * Feeds the list of class sections into a RecyclerView, one text row per section, and reports taps
 * back to the ClassFilterContractor.View given at construction. The list and activity are stored
 * in mItemList and a, fields inherited from BaseAdapter. The list is therefore the caller's own
 * instance, and changes the caller makes show up after a notify.
 */
package com.jalvivio.schoolapp.updateattendance.classsection;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.objects.ExamTypeObject;
import com.jalvivio.schoolapp.teacher.classfilter.ClassFIlterPresenter;
import com.jalvivio.schoolapp.teacher.classfilter.ClassFilterContractor;
import com.jalvivio.schoolapp.teacher.classfilter.ClassSectionObject;
import com.jalvivio.schoolapp.updateattendance.assignattenadnce.UpdateAttendanceActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChooseClassSectionAdapter extends BaseAdapter<ClassSectionObject> {
    List<ExamTypeObject> examTypeObjects = new ArrayList<>();
    ClassFIlterPresenter presenter;
    ClassFilterContractor.View pview;

    public ChooseClassSectionAdapter(List<ClassSectionObject> itemList, Activity activity, ClassFilterContractor.View presenter) {
        this.mItemList = itemList;
        this.a = activity;
        this.pview = presenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the row gets layout params from the
        // RecyclerView, which then attaches the row itself.
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_exam_list, parent, false);
        return new ChooseClassSectionView(row);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ChooseClassSectionView view = (ChooseClassSectionView) holder;
        view.setupViews(mItemList.get(position).getClasssectionname());
        // A new listener is set on each bind, replacing the one left from the row's previous
        // position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time with that item's section id. The
                // activity uses the position to look the section up again.
                pview.onItemSelected(position, mItemList.get(position).getSectionid());
            }
        });

    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    /**
     * Starts the attendance update screen with the given exam list under the key exam_name. The
     * list is cast to Serializable for the intent extra.
     */
    public void openDetailActivity(List<ExamTypeObject> examList) {
        Intent in = new Intent(a, UpdateAttendanceActivity.class);
        in.putExtra("exam_name", (Serializable) examList);
        a.startActivity(in);
    }
}
