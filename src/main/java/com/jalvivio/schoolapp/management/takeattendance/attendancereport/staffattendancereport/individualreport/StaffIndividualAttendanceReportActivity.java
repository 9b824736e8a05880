/*
 * Shows one staff member's attendance for a chosen year and month: header photo and name, a grid
 * of day cells, present and absent counts, and a percentage chart. activityCreated reads the staff
 * object and a year-month string from the intent, builds the presenter and the grid, then calls
 * requestData. requestData hands yearmonth and the staff id to the presenter. The presenter
 * answers through the contract's View methods: the day list refills mlist in place, chart totals
 * fill the counts and the chart, and errors replace the grid with a retry view. Picking a new
 * month runs the same request again.
 */
package com.jalvivio.schoolapp.management.takeattendance.attendancereport.staffattendancereport.individualreport;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.management.takeattendance.attendancereport.StaffAttendanceReportObject;
import com.jalvivio.schoolapp.teacher.attendance.AttendanceObject;
import com.jalvivio.schoolapp.teacher.attendance.dateselect.YearMonthSelectActivity;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.txusballesteros.widgets.FitChart;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class StaffIndividualAttendanceReportActivity extends BaseActivity
    implements StaffIndividualAttendanceReportContractor.View {
  @BindView(R.id.chart)
  FitChart chart;
  @BindView(R.id.swiper)
  SwipeRefreshLayout swiper;
  @BindView(R.id.date_recyclerview)
  RecyclerView recyclerview;
  @BindView(R.id.error_view)
  CustomErrorView error_view;
  @BindView(R.id.loader)
  AVLoadingIndicatorView loader;
  @BindView(R.id.img_background)
  ImageView img_background;
  @BindView(R.id.tv_present_count)
  TextView tv_present_count;
  @BindView(R.id.tv_absent_count)
  TextView tv_absent_count;
  @BindView(R.id.tv_leave_count)
  TextView tv_leave_count;
  @BindView(R.id.view_background)
  View view_background;
  @BindView(R.id.img_staff)
  CircleImageView img_staff;
  @BindView(R.id.thisyearmonth)
  TextView tv_yearmonth;
  @BindView(R.id.tv_name)
  TextView tv_name;
  StaffIndividualAttendanceReportPresenter presenter;
  StaffAttendanceReportObject obj;
  StaffIndividualAttendanceReportAdapter adapter;
  /**
   * Year-month string sent to the presenter, for example "2076-05"; it is rebuilt whenever a new
   * month is picked.
   */
  String yearmonth = "";
  /**
   * Display form shown in tv_yearmonth: the month name, a space, then the year.
   */
  String selectedyearmonth = "";
  /**
   * The adapter holds this same instance, so it must be refilled in place and never reassigned.
   */
  List<AttendanceObject> mlist = new ArrayList<>();
  float present_count = 0, absent_count = 0, leave_count = 0, total = 0;

  @Override
  public int myLayout() {
    setFullScreen();
    return R.layout.activity_staff_individual_attendance_report;
  }

  @Override
  protected void activityCreated() {
    obj = (StaffAttendanceReportObject) getIntent().getSerializableExtra("object");
    yearmonth = getIntent().getStringExtra("yearMonth");


    pageTitle("", true);

    // Expects "yearMonth" as year-month. For example, "2076-05" splits into ["2076", "05"], and
    // parts[1] parses to 5 for the month name. A missing dash or a non-numeric month throws here,
    // and a null extra throws on split.
    String[] parts = yearmonth.split("-");
    selectedyearmonth = DateRoundOff.getNepaliMonthName(Integer.parseInt(parts[1])) + " " + parts[0];

    tv_yearmonth.setText(selectedyearmonth);
    tv_name.setText(obj.getProfilename());
    // Must exist before requestData below, which calls it straight away.
    presenter = new StaffIndividualAttendanceReportPresenter(this,
        getActivityContext().getApplicationContext());
    setupViews();
    requestData();
    // Pull-to-refresh repeats the request for the current yearmonth.
    swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        requestData();
      }
    });
  }

  public void setupViews() {
    Glide.with(getActivityContext())
        .load(obj.getPhoto())
        .listener(new RequestListener<Drawable>() {
          @Override
          public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

            img_staff.setImageResource(R.drawable.ic_staff);
            img_background.setImageResource(R.drawable.gradient_head);
            view_background.setVisibility(View.GONE);
            // Returning true tells Glide the failure is handled, so Glide applies no error
            // handling of its own to img_staff.
            return true;
          }

          @Override
          public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

            Glide.with(getActivityContext())
                .load(obj.getPhoto())
                .apply(RequestOptions.centerCropTransform())
                .into(img_background);
            // Returning false lets Glide still set the loaded drawable into img_staff.
            return false;
          }
        })
        .into(img_staff);

    // Seven cells per row; items whose view type is not 1 render as blank cells.
    recyclerview.setLayoutManager(new GridLayoutManager(getActivityContext(), 7));
    adapter = new StaffIndividualAttendanceReportAdapter(getActivityContext(), mlist);
    recyclerview.setAdapter(adapter);
  }

  public void requestData() {
    // During a pull-to-refresh the swipe spinner already shows progress, so the full loader is not
    // shown and the grid stays visible.
    if (!swiper.isRefreshing()) {
      loader.setVisibility(View.VISIBLE);
      recyclerview.setVisibility(View.GONE);
    }
    // Hides any earlier error before the new request.
    error_view.setVisibility(View.GONE);
    presenter.requestAttendanceData(yearmonth, obj.getStaffid());
  }

  @OnClick(R.id.takemeback)
  public void closeActivity() {
    finish();
  }

  @Override
  public void onAttendanceDateResponse(List<AttendanceObject> attendanceList) {
    loader.setVisibility(View.GONE);
    recyclerview.setVisibility(View.VISIBLE);
    swiper.setRefreshing(false);
    // Refilling the shared list keeps the adapter's reference valid; notifyDataSetChanged then
    // redraws every cell.
    mlist.clear();
    mlist.addAll(attendanceList);
    adapter.notifyDataSetChanged();

  }

  @Override
  public void onErrorResponse(String errormessage, int errorCode) {
    loader.setVisibility(View.GONE);
    recyclerview.setVisibility(View.GONE);
    swiper.setRefreshing(false);
    error_view.setVisibility(View.VISIBLE);
    error_view.setError(errorCode, errormessage, true);
    // Tapping the error view retries with the same yearmonth and staff id.
    error_view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        requestData();
      }
    });
  }

  @Override
  public void onChartDataValues(float present, float absent, float total, float leave) {
    Log.d("dsa", "onAttendanceDateResponse: " + present);


    // The float counts are truncated for display, so 18.0 shows as "18".
    tv_present_count.setText(String.valueOf((int) present));
    tv_absent_count.setText(String.valueOf((int) absent));


    Float total_float = total;
    // Percentage of present days: for example, present 18 out of a total of 24 gives 75, which the
    // chart draws.
    Float percent = present / total_float * 100;
    chart.setValue(percent);

  }

  @OnClick(R.id.changeDate)
  void changeDateClick() {
    Intent intent = new Intent(getActivityContext(), YearMonthSelectActivity.class);
    // Request code 100 is matched in onActivityResult.
    startActivityForResult(intent, 100);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    // A cancelled pick leaves the month and the list unchanged.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case 100:
          // Missing extras default to 0.
          int month = intent.getIntExtra("month", 0);
          int year = intent.getIntExtra("year", 0);

          // Rebuilds yearmonth as the year, a dash, then the month formatted by DateRoundOff, the
          // same shape that activityCreated splits.
          yearmonth = year + "-" + DateRoundOff.sendFormattedNumber(month);
          selectedyearmonth = DateRoundOff.getNepaliMonthName(month) + " " + year;
          tv_yearmonth.setText(selectedyearmonth);
          requestData();
          break;
      }
    }
  }

  @Override
  public Activity getActivityContext() {
    return this;
  }
}
