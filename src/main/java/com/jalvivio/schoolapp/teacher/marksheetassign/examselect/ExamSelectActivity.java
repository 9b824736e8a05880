/*
 * Shows the exam types a teacher can pick from, loaded through ExamSelectPresenter into a
 * swipe-to-refresh list. activityCreated sets a title that depends on the saved language and
 * creates the presenter. It then attaches the adapter to the shared examTypeObjects list and
 * starts the first request. The presenter answers through onDataResponse or onResponseError, which
 * switch between the loader, the list and the error view. Pulling to refresh and tapping the error
 * view both run requestData again.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.examselect;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.objects.ExamTypeObject;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class ExamSelectActivity extends BaseActivity implements ExamSelectContractor.View {
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;



    ExamSelectPresenter presenter;

    /**
     * The adapter holds this same list instance, so responses clear and refill it in place;
     * assigning a new list here would leave the adapter showing the old items.
     */
    List<ExamTypeObject> examTypeObjects = new ArrayList<>();
    ExamSelectAdapter adapter;

    @Override
    protected void activityCreated() {

        // The lookup falls back to "" when no language is stored, so only a stored value of
        // exactly "nepali" switches to the Nepali title.
        if(SharedPrefsHelper.getSharedPreferences(getActivityContext(),SharedKeys.SelectedLanguage,"").equals("nepali")){
            pageTitle(NepaliLanguage.selectAnExam,true);
        }else{
        pageTitle("Select an Exam",true);
        }
        // The presenter must exist before the requestData call below, which calls it directly.
        presenter= new ExamSelectPresenter(this,getActivityContext().getApplicationContext());
        setupViews();



        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });



        requestData();
    }

    private void setupViews() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter= new ExamSelectAdapter(getActivityContext(),examTypeObjects);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        
    }

    public void requestData(){
        // On a pull-to-refresh the swipe spinner is already visible, so the full-screen loader
        // replaces the list only for the first load and for retries from the error view.
        if(!swiper.isRefreshing()){
            recyclerview.setVisibility(View.GONE);
            loader.setVisibility(View.VISIBLE);
        }

        error_view.setVisibility(View.GONE);
        presenter.requestData();

    }

    @Override
    public int myLayout() {
        return R.layout.activity_select_exam;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public void onDataResponse(List<ExamTypeObject> examTypeObjects) {
        // Both the swipe spinner and the loader are cleared, because either one may have been
        // started by requestData.
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        this.examTypeObjects.clear();
        this.examTypeObjects.addAll(examTypeObjects);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResponseError(String error, int errorCode) {
        loader.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        swiper.setRefreshing(false);
        recyclerview.setVisibility(View.GONE);
        // The retry listener is set again on every error, but setOnClickListener replaces the
        // previous one, so listeners do not pile up.
        error_view.setError(errorCode,error,true);
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });

    }

    /**
     * Taps on exam rows are delivered here but cause no action.
     */
    @Override
    public void onItemSelect(int position) {

    }
}
