/*
 * Shows one weekday's class routine as a vertical list, fetched through ClassRoutinePresenter and
 * refreshed by pull-to-refresh or by tapping the error view. activityCreated builds the presenter,
 * binds the list and issues the first request. requestData hides the error view and asks the
 * presenter for the weekday read from the "day" argument. The presenter answers through
 * onDataResponse or onDataResponseError, which switch between the list, the loader and the error
 * view.
 */
package com.jalvivio.schoolapp.parent.classroutine;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.objects.ClassRoutineObject;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class ClassRoutineViewFragment extends BaseFragment implements ClassRoutineInterface.View{

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;

    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;

    @BindView(R.id.error_view)
    CustomErrorView errorView;

    ClassRoutinePresenter presenter;

    ClassRoutineAdapter adapter;
    /**
     * Refilled in place by onDataResponse rather than reassigned, and each refill is followed by
     * notifyDataSetChanged.
     */
    List<ClassRoutineObject> mlist = new ArrayList<>();

    String weekday="";

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_teacher_class_routine_view;
    }

    @Override
    public void activityCreated() {
        // The presenter must exist before requestData runs two lines below.
        presenter = new ClassRoutinePresenter(this,getActivity().getApplicationContext());
        setupViews();
        requestData();
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
    }

    private void setupViews() {
        // Requires an arguments bundle; with none, getArguments() returns null and this line
        // throws.
        weekday = this.getArguments().getString("day");

        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new ClassRoutineAdapter(mlist,getActivity());
        recyclerview.setAdapter(adapter);
    }

    @Override
    public void onDataResponse(List<ClassRoutineObject> ob) {
        recyclerview.setVisibility(View.VISIBLE);
        loader.setVisibility(View.GONE);
        swiper.setRefreshing(false);
        // Replaces the old rows rather than appending to them, so repeated refreshes do not
        // duplicate entries.
        mlist.clear();
        mlist.addAll(ob);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDataResponseError(String error_description,int error_code,boolean isTryAgain) {
        swiper.setRefreshing(false);
        errorView.setVisibility(View.VISIBLE);
        recyclerview.setVisibility(View.GONE);
        loader.setVisibility(View.GONE);
        errorView.setupViewWithButton(error_code,error_description,isTryAgain,"Try Again!");
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });
    }

    private void requestData() {
        // During a swipe refresh the swipe spinner already shows progress, so the list stays
        // visible and the center loader is skipped.
        if(!swiper.isRefreshing()){
            recyclerview.setVisibility(View.GONE);
            loader.setVisibility(View.VISIBLE);
        }
        errorView.setVisibility(View.GONE);
        presenter.requestData(weekday);
    }
}
