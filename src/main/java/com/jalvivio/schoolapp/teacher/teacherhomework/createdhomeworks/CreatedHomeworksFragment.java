/*
 * Lists the homeworks a teacher created for one date, and lets the teacher pick another date, open
 * a homework or create a new one. activityCreated builds the presenter, localises the date
 * caption, sets today's Nepali date and the adapter, and then requests data. Requests also come
 * from pull-to-refresh, the retry button, a date picked in DatePickerActivity, and each onResume.
 * The presenter answers through onDataResponse, which refills mlist for the adapter, or through
 * onResponseError, which shows the error view. hw_date is sent with each request and passed on
 * when a homework is opened.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.createdhomeworks;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.teacher.teacherhomework.TeacherHomeworkObject;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.NewHomeworkCreateActivity;
import com.jalvivio.schoolapp.teacher.teacherhomework.viewhwreport.TeacherViewCreatedHomeworkActivity;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.customdatepicker.DatePickerActivity;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class CreatedHomeworksFragment extends BaseFragment implements CreatedHomeworksContractor.View {

    @BindView(R.id.tv_current_date)
    TextView tv_current_date;

    @BindView(R.id.selected_datetxt)
    TextView selected_datetxt;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.fab_add_hw)
    FloatingActionButton fab_add_hw;

    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;

    @BindView(R.id.error_view)
    CustomErrorView error_view;

    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;

    /**
     * Passed to the adapter in setupViews; onDataResponse clears and refills this same instance
     * rather than assigning a new list.
     */
    List<TeacherHomeworkObject> mlist = new ArrayList<>();

    CreatedHomeworksAdapter adapter;

    CreatedHomeworksPresenter presenter;

    /**
     * The date sent with each request; set to today in setupViews and replaced by the date
     * returned from the picker.
     */
    String hw_date;

    @Override
    public int myLayout() {
        return R.layout.fragment_created_homeworks;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // The presenter must exist before setupViews, which hands it to the adapter.
        presenter = new CreatedHomeworksPresenter(getActivityContext().getApplicationContext(),this);

        if(SharedPrefsHelper.getSharedPreferences(getActivityContext(),SharedKeys.SelectedLanguage,"")
                .equals("nepali")){
            selected_datetxt.setText(NepaliLanguage.selectedDate);
        }else {
            selected_datetxt.setText("Selected Date");
        }

        // setupViews sets hw_date, so it has to run before requestData sends it.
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
        // During a pull-to-refresh the swipe spinner already shows progress, so the centre loader
        // is not shown and the current list stays visible until the reply.
        if(!swiper.isRefreshing()){
            loader.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
        error_view.setVisibility(View.GONE);
        // The reply comes back through onDataResponse or onResponseError, and both of them stop
        // the spinner and the loader.
        presenter.requestHomework(hw_date);
    }

    private void setupViews() {
        hw_date = DateRoundOff.getTodayNepaliDate();
        tv_current_date.setText(hw_date);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new CreatedHomeworksAdapter(getActivityContext(),mlist,presenter);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.layout_date_picker)
    public void openDatePicker(){
        Intent i = new Intent(getActivityContext(), DatePickerActivity.class);
        // Request code 100 is matched in onActivityResult to take the picked date.
        startActivityForResult(i,100);
    }

    @OnClick(R.id.fab_add_hw)
    public void createHomework(){
        startActivity(new Intent(getActivityContext(), NewHomeworkCreateActivity.class));
    }


    @Override
    public void onDataResponse(List<TeacherHomeworkObject> list) {
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        // Clearing first means the screen shows only the latest reply; for example, two items
        // followed by an empty reply leaves the list empty.
        mlist.clear();
        mlist.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResponseError(String error, int code) {
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);

        if(SharedPrefsHelper.getSharedPreferences(getActivityContext(),SharedKeys.SelectedLanguage,"")
                .equals("nepali")){
            error_view.setupViewWithButton(code,error,true, NepaliLanguage.tryAgain);
        }else {
            error_view.setupViewWithButton(code,error,true, "Try Again");
        }


        // setOnClickListener replaces any earlier listener, so repeated errors still leave one
        // retry action.
        error_view.retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });
    }

    @Override
    public void onItemClick(TeacherHomeworkObject object, String default_homeworkType) {
        // The screen that opens gets the homework under "obj" and the date in use under "date".
        Intent i = new Intent(getActivityContext(), TeacherViewCreatedHomeworkActivity.class);
        i.putExtra("obj",object);
        i.putExtra("date", hw_date);
        startActivity(i);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker leaves hw_date and the shown date unchanged.
        if(resultCode == Activity.RESULT_OK){
            if(requestCode == 100){
                hw_date = data.getStringExtra("date");
                tv_current_date.setText(data.getStringExtra("date"));
                requestData();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the screen resumes, for example after returning from
        // NewHomeworkCreateActivity, so a homework created there shows up.
        requestData();
    }
}
