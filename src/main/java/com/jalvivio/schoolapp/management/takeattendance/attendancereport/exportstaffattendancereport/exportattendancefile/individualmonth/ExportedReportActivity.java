/*
 * Shows one exported attendance report as a list and lets the user share or delete its file. The
 * intent extra "File_Name" holds a number that indexes into the "Smart School" folder's file
 * listing. The presenter reads that file synchronously and fills mlist through getAttendanceList
 * before the adapter is built over it. Sharing sends the same indexed file through a chooser, and
 * deleting removes it after a confirmation dialog, then finishes with a result.
 */
package com.jalvivio.schoolapp.management.takeattendance.attendancereport.exportstaffattendancereport.exportattendancefile.individualmonth;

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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ExportedReportActivity extends BaseActivity implements ExportedReportContractor.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.img_share)
    ImageView img_share;
    @BindView(R.id.img_delete)
    ImageView img_delete;

    ExportedReportPresenter presenter;
    ExportedReportAdapter adapter;
    List<ExportedFileObject> mlist = new ArrayList<>();
    String file_pos;
    @Override
    protected void activityCreated() {
        pageTitle("All Staff Report",true);
        presenter = new ExportedReportPresenter(this,getActivityContext());
        // Parsed with Integer.parseInt by the presenter and by both click handlers, so it must be
        // a decimal index, not a file name.
        file_pos = getIntent().getStringExtra("File_Name");
        // Must run before setupviews: getAttendanceList fills mlist without notifying any adapter,
        // so the rows appear only because the adapter is created afterwards over the filled list.
        presenter.requestAttendanceList(file_pos);
        setupviews();
    }

    private void setupviews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new ExportedReportAdapter(getActivityContext(),mlist);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_exported_report;
    }

    @Override
    public void getAttendanceList(List<ExportedFileObject> list) {
        // Copies into mlist rather than replacing it, keeping the same list instance the adapter
        // is given.
        mlist.clear();
        Log.d("okayumm", "getAttendanceList: "+list.size());
        mlist.addAll(list);
    }

    @OnClick(R.id.img_share)
    void sharingFile(View view){
        // Installs a VM policy with no checks enabled, replacing the current one, before a file:
        // URI is put into the intent.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        String extStorageDirectory = Environment.getExternalStorageDirectory()
                .toString() + "/Smart School";
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("*/*");
        // The folder is listed again here, so the index picks whatever file sits at that position
        // at the moment of sharing.
        shareIntent.putExtra(Intent.EXTRA_STREAM,Uri.fromFile(new File(extStorageDirectory).listFiles()[Integer.parseInt(file_pos)].getAbsoluteFile()));
        startActivity(Intent.createChooser(shareIntent,"Share Attendance Using"));
    }
    @OnClick(R.id.img_delete)
    void deletingFiles(View view){
        Dialog dialog = new Dialog(getActivityContext(),R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.dialog_delete_file);
        dialog.setCancelable(true);
        TextView tv_yes = dialog.findViewById(R.id.tv_yes);
        TextView tv_no = dialog.findViewById(R.id.tv_no);
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    String extStorageDirectory = Environment.getExternalStorageDirectory()
                            .toString() + "/Smart School";
                    // Any failure here, such as a non-numeric value, an index past the end of the
                    // listing or a missing folder, is caught below and shown as a toast after the
                    // dialog is dismissed.
                    File file = new File(extStorageDirectory).listFiles()[Integer.parseInt(file_pos)].getAbsoluteFile();
                    file.delete();
                    dialog.dismiss();
                    Intent returnedIntent = new Intent();
                    returnedIntent.putExtra("okay",file_pos);
                    // Returns result code 12, with the index under the key "okay", to the calling
                    // screen.
                    setResult(12,returnedIntent);
                    finish();
                }catch (Exception e){
                    Log.e("ExportedReport", "deletingFiles: " + e.getLocalizedMessage());
                    dialog.dismiss();
                    Toast.makeText(getActivityContext(), "Could not delete file", Toast.LENGTH_SHORT).show();
                }
            }
        });
        dialog.show();
    }
    @OnClick(R.id.takemeback)
    public void takeMeBack() {
        finish();
    }
}
