/*
 * Shows the exam routine for one exam as a scrollable list, with a loading indicator,
 * pull-to-refresh and an error view with a retry action. Once the fragment's views exist,
 * activityCreated builds the presenter, attaches an adapter to the list and requests data. The
 * presenter answers through onDataResponse or onErrorResponse, which switch between loader, list
 * and error view and refill the list. The class and section come from static fields on
 * TeacherExamRoutineFragment and the exam id from this fragment's arguments, so both must be set
 * before any request.
 */
package com.jalvivio.schoolapp.teacher.teacherexamroutine;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.objects.ExamRoutineObject;
import com.jalvivio.schoolapp.objects.ExamTypeObject;
import com.jalvivio.schoolapp.parent.examroutine.ExamRoutineAdapter;
import com.jalvivio.schoolapp.parent.examroutine.ExamRoutineContractor;
import com.jalvivio.schoolapp.parent.examroutine.ExamRoutinePresenter;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class TeacherExamRoutineViewFragment extends BaseFragment implements ExamRoutineContractor.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    /**
     * The one list instance handed to the adapter; each response refills it in place.
     */
    List<ExamRoutineObject> mlist = new ArrayList<>();
    ExamRoutineAdapter adapter;
    ExamRoutinePresenter presenter;
    String selected_exam_id;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // The presenter must exist before requestData runs below, since requestData calls it
        // straight away.
        presenter = new ExamRoutinePresenter(getActivity().getApplicationContext(), this);
        setupViews();
        requestData();
//swiper refresh listener
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
    }

    @Override
    public void onExamListResponse(List<ExamTypeObject> mlist) {
//not needed
    }

    @Override
    public void onExamListError(String error, int error_code) {
//not needed
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_teacher_exam_routine_view;
    }

    private void requestData() {
        // Re-read on every request, so the arguments must be set and hold "exam_id"; a missing key
        // gives the presenter null.
        selected_exam_id = getArguments().getString("exam_id");
        // During a pull-to-refresh the swipe spinner already shows progress, so the centre loader
        // is shown and the list hidden only for first loads and retries.
        if (!swiper.isRefreshing()) {
            loader.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
        error_view.setVisibility(View.GONE);
        presenter.requestData(TeacherExamRoutineFragment.selected_class_id, TeacherExamRoutineFragment.selected_section_id, selected_exam_id);
    }

    private void setupViews() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new ExamRoutineAdapter(mlist, getActivityContext());
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDataResponse(List<ExamRoutineObject> mylist) {
        swiper.setRefreshing(false);
        recyclerview.setVisibility(View.VISIBLE);
        loader.setVisibility(View.GONE);
        // Clearing and refilling, rather than assigning a new list, keeps the same instance that
        // was passed to the adapter in setupViews.
        mlist.clear();
        mlist.addAll(mylist);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onErrorResponse(String error, int error_code) {
        swiper.setRefreshing(false);
        recyclerview.setVisibility(View.GONE);
        loader.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        error_view.setupViewWithButton(error_code, error, true, "Try Again");
        // Tapping the error view re-runs requestData; the listener is set again on every error.
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }
}
