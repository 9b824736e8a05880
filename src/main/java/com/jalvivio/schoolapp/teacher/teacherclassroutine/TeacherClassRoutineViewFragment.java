/*
 * Shows one day's class routine for the class and section chosen in TeacherClassRoutineFragment,
 * as a list with a loader, pull-to-refresh and an error view. The day comes from the "day"
 * argument. Each request sends the parent's static selected_class_id and selected_section_id,
 * together with that day, to ClassRoutinePresenter, which answers through onDataResponse or
 * onDataResponseError. Tapping the error view and swiping both start a new request.
 */
package com.jalvivio.schoolapp.teacher.teacherclassroutine;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.objects.ClassRoutineObject;
import com.jalvivio.schoolapp.parent.classroutine.ClassRoutineAdapter;
import com.jalvivio.schoolapp.parent.classroutine.ClassRoutineInterface;
import com.jalvivio.schoolapp.parent.classroutine.ClassRoutinePresenter;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class TeacherClassRoutineViewFragment extends BaseFragment implements ClassRoutineInterface.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.error_view)
    CustomErrorView errorView;

    Fragment fragment;
    ClassRoutineAdapter adapter;
    List<ClassRoutineObject> mlist = new ArrayList<>();
    ClassRoutinePresenter presenter;

    /**
     * Default only; setupViews replaces it with the "day" argument before the first request.
     */
    String  weekday ="Sunday";
    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // The presenter must exist before requestData runs at the end of setup.
        presenter = new ClassRoutinePresenter(this,getActivity().getApplicationContext());
        fragment = this;
        setupViews();
        requestData();

        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_teacher_class_routine_view;
    }

    private void setupViews(){
        // Needs the "day" argument set by the creating fragment; for the parent's third page it is
        // "Tuesday".
        this.weekday = getArguments().getString("day");

        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter  = new ClassRoutineAdapter(mlist,getActivityContext());
        recyclerview.setAdapter(adapter);

    }

    @Override
    public void onDataResponse(List<ClassRoutineObject> newlist) {
        // Replaces the contents of mlist rather than the list object, then notifies the adapter
        // that was built with mlist.
        mlist.clear();
        mlist.addAll(newlist);
        adapter.notifyDataSetChanged();
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        // Stops the refresh spinner whether or not the request came from a swipe.
        swiper.setRefreshing(false);
    }

    @Override
    public void onDataResponseError(String msg, int e, boolean b) {
        errorView.setupViewWithButton(e,msg,b,"Retry");
        errorView.setVisibility(View.VISIBLE);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);
        swiper.setRefreshing(false);
    }

    public void requestData(){
        errorView.setVisibility(View.GONE);
        // During a swipe the refresh spinner already shows progress, so the list stays visible and
        // the loader stays hidden. Otherwise the loader replaces the list until a response
        // arrives.
        if(!swiper.isRefreshing()) {
            loader.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
        // Reads the static ids at call time, so a retry after a class change uses the new class
        // and section.
        presenter.requestByTeacher(TeacherClassRoutineFragment.selected_class_id,TeacherClassRoutineFragment.selected_section_id,weekday);
    }
}
