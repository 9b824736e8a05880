/*
 * Feeds a RecyclerView with export attendance rows, inflating row_export_attendance and letting
 * ExportAttendanceView fill each row from its ExportAttendanceObject. Taps and long presses go
 * back to the ExportAttendanceContractor.View. The static
 * ExportAttendanceFragment.isLongPressActive flag decides whether a tap opens a row or toggles its
 * selection. The item list is the same object the fragment passes in, so refills and removals made
 * there are seen here.
 */
package com.jalvivio.schoolapp.management.takeattendance.attendancereport.exportstaffattendancereport;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.management.takeattendance.attendancereport.exportstaffattendancereport.exportattendancefile.ExportAttendanceContractor;
import com.jalvivio.schoolapp.management.takeattendance.attendancereport.exportstaffattendancereport.exportattendancefile.ExportAttendanceObject;
import com.jalvivio.schoolapp.management.takeattendance.attendancereport.exportstaffattendancereport.exportattendancefile.ExportAttendanceView;

import java.util.List;

public class ExportAttendanceAdapter extends BaseAdapter<ExportAttendanceObject> {
    /**
     * Receives the row callbacks; in this package the fragment that owns the list passes itself
     * here.
     */
    ExportAttendanceContractor.View pview;


    public ExportAttendanceAdapter(Activity mActivity, List<ExportAttendanceObject> mItemList, ExportAttendanceContractor.View pview) {
        this.a = mActivity;
        this.mItemList = mItemList;
        this.pview = pview;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_export_attendance, parent, false);
        return new ExportAttendanceView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ExportAttendanceView holdernew = (ExportAttendanceView) holder;
        holdernew.setupviews(mItemList.get(position));

        holdernew.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While selection mode is on, a tap only toggles this row's selection through the
                // view, using the position captured when the row was bound.
                if (ExportAttendanceFragment.isLongPressActive)
                    pview.selectItemWhenLongPressActive(position);
                else {
                    if (!mItemList.get(position).isSelected())
                        mItemList.get(position).setSelected(true);
                    if (mItemList.get(position).isSelected())
                        mItemList.get(position).setSelected(false);
                    pview.onItemClick(position);
                }

            }
        });
        holdernew.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long press starts selection mode only when it is off, and does nothing while
                // it is on. Returning true consumes the event, so no tap is delivered after it.
                if (!ExportAttendanceFragment.isLongPressActive)
                    pview.onItemLongClick(mItemList.get(position), position);
                return true;
            }
        });
    }


    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    /**
     * Removes the row from the shared list without any notify call, so the caller must notify the
     * adapter itself, as onActivityResult in the fragment does.
     */
    public void removeItem(int position) {
        mItemList.remove(position);
    }

}
