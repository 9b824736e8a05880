/*
 * Hosts a two-tab staff attendance report screen and runs the CSV export flow started from its
 * export button. On creation it builds the presenter and wires the pager, then asks the presenter
 * for default dates and tab fragments, which come back through the View callbacks. The export
 * button checks storage permissions, then opens a confirm dialog that hands the current start and
 * end values and the held staff list to the presenter. The presenter answers with onExportSuccess
 * or onExportError, and each of these closes the progress dialog. Several views live in public
 * static fields that setupViews fills and onDestroy clears.
 */
package com.jalvivio.schoolapp.management.takeattendance.attendancereport;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.parent.landing.TablandingObject;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.SectionsPageAdapter;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.ClickableOkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.OkInterface;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AttendanceReportActivity extends BaseActivity implements AttendanceReportContractor.View {
    @BindView(R.id.attendance_report_tab)
    TabLayout tabs;
    @BindView(R.id.attendance_report_viewpager)
    ViewPager attendance_report_viewpager;
    @BindView(R.id.img_export)
    TextView export_image;
   /**
    * Public static, so other code can reach these views without a reference to this activity;
    * because a static reference outlives the activity, onDestroy must null every one of them.
    */
   public static RelativeLayout layout_long_click_options;
   public static ImageView img_share,img_delete,img_close;
   public static TextView tv_count,tv_export_date;
    SectionsPageAdapter viewpagerAdapter;
    List<TablandingObject> tabObjects = new ArrayList<>();
    /**
     * Period used by the export: onInitialDateResponse sets the defaults and getSelectedDate may
     * replace them; both start empty until the presenter's default dates arrive.
     */
    String CurrentStartDate="",CurrentEndDate="";
    AttendanceReportPresenter presenter;
    /**
     * Staff rows written by the next export; getResult replaces its contents.
     */
    List<StaffAttendanceReportObject> mlist = new ArrayList<>();
    String yearmonth="",selectedyearmonth="";

    @Override
    protected void activityCreated() {
        pageTitle("All Staff Report", true);
        presenter = new AttendanceReportPresenter(this,getActivityContext());
        // Order matters: the adapter must be attached before requestTabs, whose callback adds
        // fragments to it, and initializeDefaultDates fills CurrentStartDate before any export
        // dialog reads it.
        setupViews();
        presenter.initializeDefaultDates();
        presenter.requestTabs();

    }

    @Override
    public int myLayout() {
        return R.layout.activity_staff_attendance_report;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        layout_long_click_options = null;
        img_share = null;
        img_delete = null;
        img_close = null;
        tv_count = null;
        tv_export_date = null;
    }


    @Override
    public Activity getActivityContext() {
        return this;
    }
    /**
     * Copies the items into this activity's own list, so later changes to the caller's list do not
     * reach the export.
     */
    public void getResult(List<StaffAttendanceReportObject> list){
        mlist.clear();
        mlist.addAll(list);
    }
    /**
     * Overrides the default period; the next confirm dialog reads these values.
     */
    public void getSelectedDate(String startdate,String enddate){
        CurrentStartDate = startdate;
        CurrentEndDate = enddate;
    }

    private void setupViews() {
        layout_long_click_options = findViewById(R.id.layout_long_click_options);
        img_share = findViewById(R.id.img_share);
        img_delete = findViewById(R.id.img_delete);
        tv_count = findViewById(R.id.tv_counter);
        img_close = findViewById(R.id.img_close);
        viewpagerAdapter = new SectionsPageAdapter(getSupportFragmentManager());
        attendance_report_viewpager.setAdapter(viewpagerAdapter);
        // The options bar starts hidden, and selecting page 0 hides it again.
        layout_long_click_options.setVisibility(View.GONE);
        onviewpagerchange();

    }
    private void onviewpagerchange() {
        attendance_report_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page indexes follow the presenter's tab order: 0 is the staff list and 1 is the
                // exported files tab, where the export button is hidden.
                if(i==1){
                    export_image.setVisibility(View.GONE);

                }else if(i==0){
                    export_image.setVisibility(View.VISIBLE);
                    layout_long_click_options.setVisibility(View.GONE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }
    @OnClick(R.id.takemeback)
    public void takeMeBack(){
        finish();
    }

    @Override
    public void tabMenuResponse(List<TablandingObject> tabObjects) {
        this.tabObjects.clear();
        this.tabObjects.addAll(tabObjects);
        createViewPagers();
    }
    /**
     * Appends each tab's fragment and title in list order, then links the tab strip to the pager;
     * nothing here clears the adapter first, so a second call would add the tabs again.
     */
    private void createViewPagers() {
        for (int i = 0; i < tabObjects.size(); i++) {
            viewpagerAdapter.addFragment(tabObjects.get(i).getFragment(), tabObjects.get(i).getTitle());
        }
        viewpagerAdapter.notifyDataSetChanged();
        tabs.setupWithViewPager(attendance_report_viewpager);
    }


    @OnClick(R.id.img_export)
    public void exportData() {
            // If either storage permission is missing, both are requested together;
            // onRequestPermissionsResult matches request code 100 to resume the export.
            if (ContextCompat.checkSelfPermission(getActivityContext(),Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(getActivityContext(),Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivityContext(),
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        100);
            }else{
                confirmExportDialog();
       }
    }
    /**
     * Builds a fresh dialog each time; the dates are captured when the dialog opens, while mlist
     * is read only when Yes is tapped.
     */
    public void confirmExportDialog(){
        Dialog dialog = new Dialog(getActivityContext(),R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.dialog_export_staff_attendance);
        dialog.setCancelable(true);

        ImageView img_close = dialog.findViewById(R.id.img_close);
        TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
        String start_date,end_date;

        start_date = CurrentStartDate;
        end_date = CurrentEndDate;
        // Splitting on "-" puts the year at index 0 and the month at index 1; a month part of "05"
        // parses to 5, and the label is that month's name, " , ", then the year.
        String[] yearmonthArray = CurrentStartDate.split("-");

        yearmonth = DateRoundOff.getNepaliMonthName(Integer.parseInt(yearmonthArray[1]))+" , "+yearmonthArray[0];




        // Assigns the static field, so it points at this dialog's view until the next dialog opens
        // or onDestroy runs.
        tv_export_date = dialog.findViewById(R.id.tv_start_date);

        tv_export_date.setText(yearmonth);

        CardView card_yes = dialog.findViewById(R.id.card_yes);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        card_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The progress dialog is shown before the background export starts, and only
                // onExportSuccess or onExportError closes it.
                CustomProgressDialog.showDialog("Exporting attendance..","Please wait..",getActivityContext());
                dialog.dismiss();
                presenter.exportData(start_date,end_date,mlist);
            }
        });
        dialog.show();


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 100) {
            // Both results are checked, READ_EXTERNAL_STORAGE first and WRITE_EXTERNAL_STORAGE
            // second, in the order requested.
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                confirmExportDialog();
            } else {
                // On denial, tapping OK re-runs exportData, which checks again and requests both
                // permissions if either is still missing.
                new ClickableOkDialog(
                        "You need to provide storage permission to export the file.",
                        getActivityContext(), new OkInterface() {
                    @Override
                    public void onOK() {
                        exportData();
                    }
                });
            }
        }
    }
    @Override
    public void onExportError(String message) {
        CustomProgressDialog.dismissDialog();
        // The presenter calls this from its worker thread, so the dialog is posted to the UI
        // thread.
        getActivityContext().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new OkDialog(message, getActivityContext());
            }
        });

    }

    @Override
    public void onExportSuccess(String filelocation) {
        CustomProgressDialog.dismissDialog();
        showSuccessExportDialog(filelocation);
    }
    @Override
    public void onInitialDateResponse(String startDate, String endDate) {
        // The presenter passes the month's day count as the second value, so CurrentEndDate holds
        // a number such as 30 rather than a full date.
        CurrentStartDate = startDate;
        CurrentEndDate = endDate;
    }
    public void showSuccessExportDialog(String fileLocation) {
        Dialog successdialog = new Dialog(getActivityContext(),R.style.AppTheme_PopTheme);
        successdialog.setContentView(R.layout.dialog_export_successful);

        TextView tv_fileName = successdialog.findViewById(R.id.tv_filename);
        TextView tv_location = successdialog.findViewById(R.id.tv_location);
        CardView card_open_folder = successdialog.findViewById(R.id.card_open_folder);
        CardView img_close_success = successdialog.findViewById(R.id.img_close);

        // Shows only the last path segment as the file name and the full path as the location.
        tv_fileName.setText(new File(fileLocation).getName());
        tv_location.setText(fileLocation);

        img_close_success.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                successdialog.dismiss();

            }
        });
        card_open_folder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                successdialog.dismiss();
                // Moves to page 1, the exported files tab, with a smooth scroll.
                attendance_report_viewpager.setCurrentItem(1,true);

            }
        });


        successdialog.show();
    }
    public static String getFileLocation() { // getting sd card path on samsung devices, else the external storage path.
        String extStorageDirectory = Environment.getExternalStorageDirectory().getAbsolutePath();

        if (Build.DEVICE.contains("samsung")
                || Build.MANUFACTURER.contains("samsung")) {
            File externalSdCard = new File(Environment
                    .getExternalStorageDirectory().getParent()
                    + "/extSdCard/myDirectory");
            File externalSdCard0 = new File(Environment
                    .getExternalStorageDirectory().getAbsolutePath()
                    + "/external_sd/myDirectory");
            // Each candidate is tested by its myDirectory child, but the returned path stops at
            // the parent. The extSdCard sibling of external storage wins over external_sd inside
            // it, and the "samsung" match is case-sensitive.
            if (externalSdCard.exists()
                    && externalSdCard.isDirectory()) {
                extStorageDirectory = Environment
                        .getExternalStorageDirectory().getParent()
                        + "/extSdCard";
            } else if (externalSdCard0.exists()
                    && externalSdCard0.isDirectory()) {
                extStorageDirectory = Environment.getExternalStorageDirectory()
                        .getAbsolutePath() + "/external_sd";


            }
        }
        return extStorageDirectory;
    }



        }
