/*
 * Turns the shared list of AttendanceObject items into grid cells for the individual report.
 * getItemViewType maps each item's own view type to a blank cell or a date cell, and
 * onCreateViewHolder inflates the matching row layout. onBindViewHolder fills each date cell and
 * makes it open AttendanceDetailActivity for that day when the day has attendance. The list is the
 * activity's own instance, so the item count follows the activity's refills.
 */
package com.jalvivio.schoolapp.management.takeattendance.attendancereport.staffattendancereport.individualreport;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.teacher.attendance.AttendanceObject;
import com.jalvivio.schoolapp.teacher.attendance.daydetail.AttendanceDetailActivity;
import com.jalvivio.schoolapp.teacher.attendance.viewtypes.AttendanceBlankView;
import com.jalvivio.schoolapp.teacher.attendance.viewtypes.AttendanceView;

import java.util.List;

public class StaffIndividualAttendanceReportAdapter extends BaseAdapter<AttendanceObject> {

  /**
   * These boxed values are unboxed when compared with the int viewType, so the == checks compare
   * numbers.
   */
  private Integer VIEW_TYPE_BLANK = 0;
  private Integer VIEW_TYPE_CONTENT = 1;



  public StaffIndividualAttendanceReportAdapter(Activity a, List<AttendanceObject> mItemList) {
    this.a = a;
    this.mItemList = mItemList;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view;
    if (viewType == VIEW_TYPE_BLANK) {
      view =
          LayoutInflater.from(parent.getContext()).inflate(R.layout.row_blank_view, parent, false);
      return new AttendanceBlankView(view);
    } else if (viewType == VIEW_TYPE_CONTENT) {
      view =
          LayoutInflater.from(parent.getContext()).inflate(R.layout.row_date_layout, parent, false);

      return new AttendanceView(view);
    }

    // getItemViewType returns only 0 or 1, so this return is never reached for this adapter's own
    // types.
    return null;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Blank cells need no data and no click handling.
    if (holder instanceof AttendanceBlankView) {

    } else if (holder instanceof AttendanceView) {

      AttendanceView h = (AttendanceView) holder;
      h.setupViews(mItemList.get(position));

      h.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

          Log.d("checker", "onClick: ");
          // Taps on days without attendance do nothing; otherwise the item goes to the detail
          // screen as the "singleDay" extra.
          if (mItemList.get(position).isHasAttendance()) {

            Intent intent = new Intent(a, AttendanceDetailActivity.class);
            intent.putExtra("singleDay", mItemList.get(position));
            a.startActivity(intent);
          }

        }
      });
    }
  }

  @Override
  public int getItemViewType(int position) {

    // Only view type 1 gives a date cell; any other value, such as 0, gives a blank cell.
    if (mItemList.get(position).getViewType() == 1) {
      return VIEW_TYPE_CONTENT;
    } else {
      return VIEW_TYPE_BLANK;
    }
  }

  @Override
  public int getItemCount() {
    return mItemList.size();
  }


}
