/*
 * Lists a teacher's homework for one date, which defaults to today's date from DateRoundOff. The
 * teacher can pick another date, pull to refresh, or retry after an error. Requests go through
 * SubmissionHomeworkPresenter, which answers through onHomeworkResponse or
 * onHomeworkResponseError, and those callbacks switch between the loader, the list and the error
 * view. Row taps arrive in onItemClick, which opens the check or report screen with the row object
 * and the current date.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.submissionhomeworks;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.teacher.teacherhomework.TeacherHomeworkObject;
import com.jalvivio.schoolapp.teacher.teacherhomework.checkhomework.CheckHomeworkActivity;
import com.jalvivio.schoolapp.teacher.teacherhomework.viewhwreport.HomeworkReportActivity;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.customdatepicker.DatePickerActivity;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class SubmissionHomeworksFragment extends BaseFragment implements SubmissionHomeworksContractor.View{

    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.tv_current_date)
    TextView tv_current_date;
    @BindView(R.id.layout_date_picker)
    RelativeLayout layout_date_picker;
    @BindView(R.id.selecteddatetxt)
    TextView selecteddatetxt;

    /**
     * Shared with the adapter, and responses refill it in place so the adapter keeps seeing the
     * same list object.
     */
    List<TeacherHomeworkObject> mlist = new ArrayList<>();
    SubmissionHomeworkAdapter adapter;
    /**
     * The date string sent with every request and passed to the screens opened from a row.
     * setupViews sets it first, and a picker result replaces it.
     */
    String hw_date;
    SubmissionHomeworkPresenter presenter;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {

        // Created before setupViews because the adapter is built with this presenter.
        presenter = new SubmissionHomeworkPresenter(this,getActivityContext().getApplicationContext());

        // The Nepali label is used only when the saved language is exactly "nepali", and an unset
        // preference falls back to "".
        if(SharedPrefsHelper.getSharedPreferences(getActivityContext(),SharedKeys.SelectedLanguage,"").equals("nepali")){
            selecteddatetxt.setText(NepaliLanguage.selectedDate);
        }else{
            selecteddatetxt.setText("Selected Date");
        }

        setupViews();
        requestData();

        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });

    }

    private void requestData() {

        // During a pull-to-refresh the swipe spinner is already showing. So the full-screen loader
        // replaces the list only for other requests, and the list stays visible while refreshing.
        if(!swiper.isRefreshing()){
            loader.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
        // Any earlier error is hidden before each new request.
        error_view.setVisibility(View.GONE);

        presenter.requestHomeworks(hw_date);
    }

    public void setupViews(){

        // The date shown above the list and the date requested are the same string.
        hw_date = DateRoundOff.getTodayNepaliDate();
        tv_current_date.setText(hw_date);

        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));

        adapter = new SubmissionHomeworkAdapter(getActivityContext(),mlist,presenter);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    @OnClick(R.id.layout_date_picker)
    public void openDatePicker(){
        Intent intent = new Intent(getActivityContext(), DatePickerActivity.class);
        // Request code 100 is the code onActivityResult matches to accept the picked date.
        startActivityForResult(intent,100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the date and the list unchanged.
        if(resultCode == Activity.RESULT_OK){
            if(requestCode == 100){
                // The picked "date" becomes the new request date, and the list reloads for that
                // date.
                hw_date = data.getStringExtra("date");
                tv_current_date.setText(data.getStringExtra("date"));
                requestData();
            }
        }
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_submission_homeworks;
    }


    @Override
    public void onHomeworkResponse(List<TeacherHomeworkObject> mlist) {

        swiper.setRefreshing(false);
        recyclerview.setVisibility(View.VISIBLE);
        loader.setVisibility(View.GONE);

        // The list is cleared and refilled rather than reassigned, because the adapter holds a
        // reference to this list.
        this.mlist.clear();
        this.mlist.addAll(mlist);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onHomeworkResponseError(String msg,int code) {

        swiper.setRefreshing(false);
        recyclerview.setVisibility(View.GONE);
        loader.setVisibility(View.GONE);
        // The error view comes with a "Try Again" button that runs requestData again for the same
        // date.
        error_view.setVisibility(View.VISIBLE);

        error_view.setupViewWithButton(code,
                msg,
                true,
                "Try Again");

        // Setting the listener on each error replaces the previous one, so only one retry handler
        // is active.
        error_view.retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });

    }

    @Override
    public void onItemClick(TeacherHomeworkObject object, String condition) {

        // "check" opens the checking screen. Every other condition opens the report screen and is
        // forwarded as the "condition" extra.
        if(condition.equals("check")){
            Intent intent = new Intent(getActivityContext(),CheckHomeworkActivity.class);
            intent.putExtra("obj",object);
            intent.putExtra("date",hw_date);
            startActivity(intent);
        }else{
            Intent intent = new Intent(getActivityContext(), HomeworkReportActivity.class);
            intent.putExtra("obj",object);
            intent.putExtra("date",hw_date);
            intent.putExtra("condition",condition);
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, so returning from a check or report screen
        // fetches the list for hw_date again.
        requestData();
    }
}
