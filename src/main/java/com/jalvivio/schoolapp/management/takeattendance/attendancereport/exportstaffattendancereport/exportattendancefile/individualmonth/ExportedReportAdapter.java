/*
 * Turns the presenter's list of ExportedFileObject rows into a report made of a heading, a table
 * header and striped staff rows. getItemViewType maps each object's viewType to one of three
 * holder kinds, and onCreateViewHolder inflates the matching layout. onBindViewHolder then fills
 * the holder, choosing the branch by the holder's class. The adapter reads the list it was given
 * directly, so changes to that list appear only after the caller notifies it.
 */
package com.jalvivio.schoolapp.management.takeattendance.attendancereport.exportstaffattendancereport.exportattendancefile.individualmonth;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.management.takeattendance.attendancereport.exportstaffattendancereport.exportattendancefile.individualmonth.monthreportviews.ReportTitleView;
import com.jalvivio.schoolapp.management.takeattendance.attendancereport.exportstaffattendancereport.exportattendancefile.individualmonth.monthreportviews.TableDataView;
import com.jalvivio.schoolapp.management.takeattendance.attendancereport.exportstaffattendancereport.exportattendancefile.individualmonth.monthreportviews.TableTitleView;

import java.util.List;

public class ExportedReportAdapter extends BaseAdapter<ExportedFileObject> {

    private Integer VIEW_TYPE_TITLE = 0;
    private Integer VIEW_TYPE_TABLE_TITLE = 1;
    private Integer VIEW_TYPE_TABLE_DETAIL = 2;

    public ExportedReportAdapter(Activity activity, List<ExportedFileObject> mItemList) {
        this.a = activity;
        this.mItemList = mItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == VIEW_TYPE_TITLE) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_exportedfile_heading, parent, false);
            return new ReportTitleView(itemView);

        } else if (viewType == VIEW_TYPE_TABLE_TITLE) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_exportedfile_table_heading, parent, false);
            return new TableTitleView(itemView);

        } else if (viewType == VIEW_TYPE_TABLE_DETAIL) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_exportedfile_table_detail, parent, false);
            return new TableDataView(itemView);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {

        // Any viewType other than 0 or 1 falls through to the detail row, so for the types
        // returned here onCreateViewHolder never reaches its null return.
        if (mItemList.get(position).getViewType() == 0) {
            return VIEW_TYPE_TITLE;
        } else if (mItemList.get(position).getViewType() == 1) {
            return VIEW_TYPE_TABLE_TITLE;
        } else {
            return VIEW_TYPE_TABLE_DETAIL;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        if (viewHolder instanceof ReportTitleView) {
            ((ReportTitleView) viewHolder).setupviews(mItemList.get(position).getDateValue());
        } else if (viewHolder instanceof TableTitleView) {
            ((TableTitleView) viewHolder).setupViews();
        } else if (viewHolder instanceof TableDataView) {
            TableDataView tableDataView = (TableDataView) viewHolder;
            // Stripes use the adapter position, which also counts the heading and header rows. The
            // first staff row sits at position 2 and gets subjectcolor2, and the next, at position
            // 3, gets subjectcolor1.
            if (position % 2 == 0) {
                tableDataView.itemView.setBackgroundColor(ContextCompat.getColor(a, R.color.subjectcolor2));
                ((TableDataView) viewHolder).setupviews(mItemList.get(position).getStaffAttendanceReportObject());
            } else {
                tableDataView.itemView.setBackgroundColor(ContextCompat.getColor(a, R.color.subjectcolor1));
                ((TableDataView) viewHolder).setupviews(mItemList.get(position).getStaffAttendanceReportObject());
            }
        }
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

}
