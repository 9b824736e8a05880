/*
 * Shows the marksheet for one exam. activityCreated reads the exam id and name from the fragment
 * arguments and the class and section ids from shared preferences, builds the presenter and sends
 * the first request. The presenter answers through onResponseSuccess or onErrorResponse. A success
 * builds a fresh MarksheetMainAdapter over the response; an error shows CustomErrorView, and
 * tapping it retries. Pull-to-refresh and the error tap both call requestData with the same stored
 * ids.
 */
package com.jalvivio.schoolapp.parent.marksheet.marksmainfragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.parent.marksheet.MarksheetMainAdapter;
import com.jalvivio.schoolapp.parent.marksheet.object.MarksResponseObject;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class MarksheetViewFragment extends BaseFragment implements MarksheetMainContractor.View{
    MarksheetMainPresenter presenter;
    @BindView(R.id.parentMarksheetRecycler)
    RecyclerView parentMarksheetRecycler;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    MarksheetMainAdapter adapter;
    /**
     * Filled once in activityCreated and reused for every request, so each refresh asks for the
     * same exam, class and section.
     */
    String examname,examtypeid,classid,sectionid;
    MarksResponseObject obj;
    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        /** get Values from Bundle */
        Bundle bundle=getArguments();
        // A fragment created without arguments gets null from getArguments, and this line then
        // throws.
        examtypeid=bundle.getString("exam_id");
         examname=bundle.getString("examname");

        // The presenter gets the application context, while view code uses the activity from
        // getActivityContext.
        presenter =new MarksheetMainPresenter(this,getActivityContext().getApplicationContext());
        classid=SharedPrefsHelper.getSharedPreferences(getActivityContext(),SharedKeys.StudentCLassID,"");
        sectionid=SharedPrefsHelper.getSharedPreferences(getActivityContext(),SharedKeys.StudentSectionId,"");
        requestData();
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
    }

    public void requestData(){
        // During a swipe refresh the SwipeRefreshLayout already shows its own spinner, so the
        // full-screen loader and hiding the list apply only to the first load and to retries.
        if(!swiper.isRefreshing()){
            loader.setVisibility(View.VISIBLE);
            parentMarksheetRecycler.setVisibility(View.GONE);
        }
        error_view.setVisibility(View.GONE);
        presenter.onRequestMarksheetDetail(classid,sectionid,examtypeid,examname);
    }



    @Override
    public void onResponseSuccess(MarksResponseObject obj) {
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        parentMarksheetRecycler.setVisibility(View.VISIBLE);
        this.obj=new MarksResponseObject();
        this.obj=obj;
        // A new layout manager and adapter are created on each success, replacing the previous
        // list contents instead of updating them.
        parentMarksheetRecycler.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter=new MarksheetMainAdapter(getActivity(), this.obj);
        parentMarksheetRecycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onErrorResponse(String message, int errorCode) {
        loader.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        swiper.setRefreshing(false);
        parentMarksheetRecycler.setVisibility(View.GONE);
        error_view.setError(errorCode,message,true);
        // The retry listener is set anew on each error, replacing the previous one.
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });
    }



    @Override
    public int myLayout() {
        return R.layout.fragment_marksheetview;
    }
}
