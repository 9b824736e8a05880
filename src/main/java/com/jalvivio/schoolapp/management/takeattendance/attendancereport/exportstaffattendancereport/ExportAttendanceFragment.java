/*
 * Lists exported attendance files and lets the user open, select, share or delete them.
 * ExportAttendancePresenter loads the files and answers through onDataResponse or onNoFilesFound,
 * which refill mlist in place, so the adapter holding the same list only needs a notify. A long
 * press sets the static isLongPressActive flag, which the adapter reads, and shows the option bar
 * held in static views of AttendanceReportActivity. Each selection change binds fresh listeners to
 * the share, delete and close buttons. Opening a row starts ExportedReportActivity, and a
 * RESULT_CODE reply removes that row.
 */
package com.jalvivio.schoolapp.management.takeattendance.attendancereport.exportstaffattendancereport;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.StrictMode;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.management.takeattendance.attendancereport.AttendanceReportActivity;
import com.jalvivio.schoolapp.management.takeattendance.attendancereport.exportstaffattendancereport.exportattendancefile.ExportAttendanceContractor;
import com.jalvivio.schoolapp.management.takeattendance.attendancereport.exportstaffattendancereport.exportattendancefile.ExportAttendanceObject;
import com.jalvivio.schoolapp.management.takeattendance.attendancereport.exportstaffattendancereport.exportattendancefile.ExportAttendancePresenter;
import com.jalvivio.schoolapp.management.takeattendance.attendancereport.exportstaffattendancereport.exportattendancefile.individualmonth.ExportedReportActivity;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ExportAttendanceFragment extends BaseFragment implements ExportAttendanceContractor.View {
    ExportAttendanceAdapter adapter;
    /**
     * Shared with the adapter; it is only cleared and refilled, never reassigned.
     */
    List<ExportAttendanceObject> mlist = new ArrayList<>();
    /**
     * Scratch list of the selected rows for share or delete, filled when a button is pressed and
     * cleared around each use.
     */
    List<ExportAttendanceObject> actionList = new ArrayList<>();
    /**
     * Number of rows selected in selection mode, shown in tv_count.
     */
    int counter = 0;
    /**
     * Static, so the adapter can read it through the class; true while rows are being selected.
     */
    public static boolean isLongPressActive = false;
    public static final int REQUEST_CODE = 11;
    public static final int RESULT_CODE = 12;
    public static final int EXTRA_KEY_TEST = 3;
    ExportAttendancePresenter presenter;
    /**
     * Uris gathered for one share, copied into the intent and then cleared.
     */
    List<Uri> allfiles = new ArrayList<Uri>();
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.error_view)
    CustomErrorView error_view;


    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_export_attendance;
    }

    @Override
    public void activityCreated() {
        actionList.clear();
        counter = 0;
        // The presenter is built first, and setupviews runs before requestData, so the adapter
        // exists when onDataResponse calls notifyDataSetChanged.
        presenter = new ExportAttendancePresenter(getActivityContext().getApplicationContext(), this);
        setupviews();
        presenter.requestData();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time this page becomes visible, selection mode is dropped and the file list is
        // reloaded.
        if (isVisibleToUser) {
            isLongPressActive = false;
            presenter.requestData();
        }
    }

    public void setupviews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new ExportAttendanceAdapter(getActivityContext(), mlist, this);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDataResponse(List<ExportAttendanceObject> mDrawerItemsList) {
        mlist.clear();
        error_view.setVisibility(View.GONE);
        mlist.addAll(mDrawerItemsList);
        // An empty response leaves the list's visibility unchanged; onNoFilesFound is what hides
        // it.
        if (mlist.size() > 0)
            recyclerView.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int pos) {
        String file = mlist.get(pos).getFileName();
        Intent i = new Intent(getActivityContext(), ExportedReportActivity.class);
        // The extra holds the row position as a string.
        i.putExtra("File_Name", String.valueOf(pos));
        startActivityForResult(i, REQUEST_CODE);
    }

    @Override
    public void onItemLongClick(ExportAttendanceObject item, int pos) {
        isLongPressActive = true;
        // Counting restarts from zero, so the first long-pressed row makes the count 1.
        counter = 0;
        AttendanceReportActivity.layout_long_click_options.setVisibility(View.VISIBLE);
        mlist.get(pos).setSelected(true);
        counter++;
        AttendanceReportActivity.tv_count.setText(String.valueOf(counter));
        // The bar's buttons are rebound here so their listeners work on this fragment's current
        // list and presenter.
        deletefiles();
        sharefiles();
        adapter.notifyItemChanged(pos);
        cancelLongClick();
    }

    private void cancelLongClick() {
        AttendanceReportActivity.img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isLongPressActive = false;
                AttendanceReportActivity.layout_long_click_options.setVisibility(View.GONE);
                // Clears the selection of every row; counter is not reset here, but
                // onItemLongClick sets it back to zero when the mode starts again.
                for (int i = 0; i < mlist.size(); i++) {
                    mlist.get(i).setSelected(false);
                    adapter.notifyItemChanged(i);
                }
            }
        });

    }


    @Override
    public void selectItemWhenLongPressActive(int pos) {
        // Toggles the row and keeps counter in step. For example, with two rows selected, clearing
        // both takes counter from 2 to 1 to 0, and at 0 selection mode ends and the bar hides.
        if (mlist.get(pos).isSelected()) {
            mlist.get(pos).setSelected(false);
            counter--;
            if (counter == 0) {
                isLongPressActive = false;
                AttendanceReportActivity.layout_long_click_options.setVisibility(View.GONE);
            }
        } else {
            mlist.get(pos).setSelected(true);
            counter++;
        }
        AttendanceReportActivity.tv_count.setText(String.valueOf(counter));
        adapter.notifyDataSetChanged();
        deletefiles();
        sharefiles();
        cancelLongClick();
    }

    private void sharefiles() {
        AttendanceReportActivity.img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is read when the button is pressed, so it includes rows toggled
                // after this listener was set.
                actionList.clear();
                for (int i = 0; i < mlist.size(); i++) {
                    if (mlist.get(i).isSelected()) {
                        actionList.add(mlist.get(i));
                    }
                }
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                String targetPdf = Environment.getExternalStorageDirectory().toString() + "/Smart School";
                Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                shareIntent.setType("*/*");
                File directory = new File(targetPdf);
                // Files are looked up in the Smart School folder on external storage. listFiles
                // gives null when the folder cannot be listed, and the empty array then yields no
                // Uris.
                File[] files = directory.listFiles();
                if (files == null)
                    files = new File[0];

                for (int i = 0; i < actionList.size(); i++) {
                    for (int d = 0; d < files.length; d++) {
                        // A selected row matches a file only when the names are exactly equal;
                        // each match adds one file Uri.
                        if (files[d].getName().compareTo(actionList.get(i).getFileName()) == 0) {
                            try {
                                Uri uri = Uri.fromFile(new File(files[d].getAbsolutePath()));
                                allfiles.add(uri);
                            } catch (Exception e) {
                                String error = e.getLocalizedMessage();
                            }
                        }
                    }
                }
                actionList.clear();
                isLongPressActive = false;
                presenter.requestData();
                adapter.notifyDataSetChanged();
                AttendanceReportActivity.layout_long_click_options.setVisibility(View.GONE);
                // The Uris are copied into a new list for the intent before allfiles is cleared
                // below, so clearing it does not empty the share.
                shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<Uri>(allfiles));
                startActivity(Intent.createChooser(shareIntent, "Share Attendance Using"));
                allfiles.clear();
            }
        });

    }

    private void deletefiles() {
        // Rows for deletion are collected only when Yes is pressed; emptying the list now keeps
        // earlier picks from carrying over.
        actionList.clear();
        AttendanceReportActivity.img_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(getActivityContext(), R.style.AppTheme_PopTheme);
                dialog.setContentView(R.layout.dialog_delete_file);
                dialog.setCancelable(true);
                TextView textView = (TextView) dialog.findViewById(R.id.tv_yes);
                TextView textView2 = (TextView) dialog.findViewById(R.id.tv_no);
                // No still reloads the list and leaves selection mode, hiding the bar.
                textView2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        presenter.requestData();
                        isLongPressActive = false;
                        AttendanceReportActivity.layout_long_click_options.setVisibility(View.GONE);
                    }
                });
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (int i = 0; i < mlist.size(); i++) {
                            if (mlist.get(i).isSelected()) {
                                actionList.add(mlist.get(i));
                            }
                            adapter.notifyItemChanged(i);
                        }
                        adapter.notifyDataSetChanged();
                        Log.d("deleting list", "onClick: " + actionList.size());
                        // The presenter gets the selected rows, then requestData reloads the list.
                        presenter.deleteData(actionList);
                        presenter.requestData();
                        isLongPressActive = false;
                        AttendanceReportActivity.layout_long_click_options.setVisibility(View.GONE);
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
    }

    @Override
    public void onNoFilesFound(String error, String Code) {
        // Replaces the list with the error view carrying the presenter's message.
        recyclerView.setVisibility(View.GONE);
        error_view.setError(R.drawable.ic_error, error, false);
        error_view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_CODE means the row whose position is in "okay" (sent as a String, like
        // "File_Name") is removed from the adapter.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_CODE) {
            int chechPosition = Integer.parseInt(data.getStringExtra("okay"));
            // notifyItemRemoved gets the position before removeItem shrinks the shared list.
            // getItemCount then reflects the removal, and an empty list brings the error view
            // back.
            adapter.notifyItemRemoved(chechPosition);
            adapter.removeItem(chechPosition);
            if (adapter.getItemCount() <= 0)
                error_view.setVisibility(View.VISIBLE);

        }
    }
}
