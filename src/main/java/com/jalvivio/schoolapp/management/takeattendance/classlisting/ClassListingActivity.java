/*
 * Lists the class sections for one attendance date and lets management open the attendance screen
 * for a class. A date starts as today and can be changed through DatePickerActivity. Each load
 * goes through presenter.reqeustClassSections and returns in ClassFilterResponse or
 * onResponseError. Tapping a class that is not verified asks the presenter for its class teacher
 * behind a progress dialog. The answer either opens ManagementAttendanceActivity or shows an error
 * dialog. Coming back from either started screen with RESULT_OK reloads the list.
 */
package com.jalvivio.schoolapp.management.takeattendance.classlisting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.management.takeattendance.attendancepanel.ManagementAttendanceActivity;
import com.jalvivio.schoolapp.rating.teachers.selectteacher.TeacherListingObject;
import com.jalvivio.schoolapp.teacher.classfilter.ClassSectionObject;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customdatepicker.DatePickerActivity;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class ClassListingActivity extends BaseActivity implements ClassListingContractor.View {
    @BindView(R.id.et_query)
    EditText et_query;
    @BindView(R.id.date_filter)
    TextView tv_date_filter;
    @BindView(R.id.classlistTxt)
    TextView classlistTxt;
    @BindView(R.id.swiper)
    android.support.v4.widget.SwipeRefreshLayout swiper;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;


    /**
     * Date string sent to the presenter and to the attendance screen; it is replaced by the "date"
     * extra that the picker returns.
     */
    String date;
    ClassListingPresenter presenter;
    /**
     * The adapter receives this exact list, so it must be refilled in place and never reassigned.
     */
    List<ClassSectionObject> mlist = new ArrayList<>();
    ClassListingAdapter adapter;

    @Override
    protected void activityCreated() {
        pageTitle("", false);
        // The presenter gets the application context rather than the activity itself.
        presenter = new ClassListingPresenter(this, getActivityContext().getApplicationContext());

        setupViews();
        requestData();

        swiper.setOnRefreshListener(new android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
    }

    private void setupViews() {
        // The initial date is today, in the format that requests use, while the label shows the
        // readable form of the same day.
        date = DateRoundOff.getTodayNepaliDate();
        setModifiedText("Attendance date : ", DateRoundOff.convertToReadableNepali(DateRoundOff.getTodayNepaliDate()));


        if (getPref(SharedKeys.SelectedLanguage).equals("nepali"))
            classlistTxt.setText(NepaliLanguage.classList);

        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new ClassListingAdapter(mlist, getActivityContext(), presenter);
        recyclerview.setAdapter(adapter);
        // The list is still empty at this point; data arrives through ClassFilterResponse.
        adapter.notifyDataSetChanged();
    }

    public void requestData() {
        // During a swipe or onResume refresh the spinner already shows progress, so the
        // full-screen loader is used only for other loads and the list stays visible during
        // refreshes.
        if (!swiper.isRefreshing()) {
            loader.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
        error_view.setVisibility(View.GONE);
        presenter.reqeustClassSections(date);
    }


    @Override
    public void ClassFilterResponse(List<ClassSectionObject> mlist) {
        swiper.setRefreshing(false);
        recyclerview.setVisibility(View.VISIBLE);
        loader.setVisibility(View.GONE);

        // The parameter shadows the field, so this.mlist is the adapter's list; clearing and
        // re-adding keeps the adapter's reference valid.
        this.mlist.clear();
        this.mlist.addAll(mlist);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onResponseError(String message, int image, boolean IS_API_CALL) {
        swiper.setRefreshing(false);
        recyclerview.setVisibility(View.GONE);
        loader.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        error_view.setError(image, message, true);

        // Once an error is shown, tapping the error view retries with the same date.
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });

    }

    @Override
    public void onItemSelected(int position, String message) {

        // Only the value "Y" blocks retaking; null or any other value goes on to the teacher
        // check.
        if (mlist.get(position).getIsverified() != null) {
            if (mlist.get(position).getIsverified().equals("Y")) {

                new OkDialog("Attendance has been verified and cannot be taken again.", getActivityContext());


            } else {
                checkForTeachers(position);
            }

        } else {
            checkForTeachers(position);
        }
    }

    /**
     * Opens a progress dialog in the chosen language; onTeacherSelectError and
     * onTeacherSelectionSuccess both dismiss it.
     */
    public void checkForTeachers(int position) {
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
            CustomProgressDialog.showDialog(NepaliLanguage.pleaseWait, NepaliLanguage.loading, getActivityContext());
        } else
            CustomProgressDialog.showDialog("Please wait..", "Loading", getActivityContext());


        // The class id, section id and name are sent along so the success callback can pass them
        // to the next screen.
        presenter.requestForClassTeacher(mlist.get(position).getClassid(), mlist.get(position).getSectionid(), mlist.get(position).getClasssectionname());


    }

    @Override
    public void onTeacherSelectError(String message) {
        CustomProgressDialog.dismissDialog();
        new OkDialog(message, getActivityContext());
    }

    @Override
    public void onTeacherSelectionSuccess(TeacherListingObject user, String classid, String sectionid, String classname) {

        CustomProgressDialog.dismissDialog();

        Intent intent = new Intent(getActivityContext(), ManagementAttendanceActivity.class);
        intent.putExtra("classid", classid);
        intent.putExtra("sectionid", sectionid);
        intent.putExtra("classname", classname);
        intent.putExtra("date", date);
        // putExtra only accepts the teacher object if its type is Parcelable or Serializable.
        intent.putExtra("teacher", user);
        // Request code 200 marks this launch so that its return reloads the list in
        // onActivityResult.
        startActivityForResult(intent, 200);
    }

    @OnClick(R.id.img_back2)
    public void closeActivity() {
        finish();
    }

    @OnClick(R.id.layout_date_picker)
    public void openDatePicker() {

        Intent intent = new Intent(getActivityContext(), DatePickerActivity.class);
        // Request code 100 marks the date picker's result in onActivityResult.
        startActivityForResult(intent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed returns change nothing, and the current date stays as it was.
        if (resultCode == RESULT_OK) {
            //open date filter picker
            if (requestCode == 100) {
                // The picker sends both a request-format "date" and a "readable_date" for the
                // label.
                date = data.getStringExtra("date");
                setModifiedText("Attendance date : ", data.getStringExtra("readable_date"));
                requestData();

            } else if (requestCode == 200) {
                requestData();
            }
        }

    }


    public void setModifiedText(String heading, String value) {

        String detail = heading + value;
        Spannable spannable = new SpannableStringBuilder(heading + "" + value);

        // The bold span runs from the heading's end to the text's end, so only the value is bold;
        // with the 18-character heading "Attendance date : " it covers characters 18 onward.
        spannable.setSpan(new StyleSpan(Typeface.BOLD), heading.length(), detail.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv_date_filter.setText(spannable);

    }



    @Override
    protected void onResume() {
        super.onResume();
        // Setting refreshing first makes requestData skip the full-screen loader, so returning to
        // this screen reloads behind the spinner.
        swiper.setRefreshing(true);
        requestData();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        // Layout resource that holds every view id bound by the annotations above.
        return R.layout.activity_class_listing;
    }
}
