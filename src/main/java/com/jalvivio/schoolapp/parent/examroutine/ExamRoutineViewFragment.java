/*
 * Shows the exam routine for the student's class and section, which come from shared preferences,
 * and for the exam id passed in the fragment arguments. activityCreated builds the presenter,
 * reads the ids, sets up the list and makes the first request. The presenter answers through
 * onDataResponse or onErrorResponse, which switch between the loader, the list and the error view.
 * Pull-to-refresh and a tap on the error view both repeat the same request. The list held in mlist
 * is shared with the adapter, so every response refills it in place.
 */
package com.jalvivio.schoolapp.parent.examroutine;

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
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class ExamRoutineViewFragment extends BaseFragment implements ExamRoutineContractor.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    /**
     * Created in the constructor and handed to the adapter; responses clear and refill this same
     * object rather than replacing it, so the adapter always sees the current rows.
     */
    List<ExamRoutineObject> mlist;
    ExamRoutinePresenter presenter;
    ExamRoutineAdapter adapter;

    String classid, sectionid;
    /**
     * Stays empty until setupViews copies the "exam_id" argument into it, and is then sent to the
     * presenter with the class and section ids.
     */
    String selected_exam_id = "";

    public ExamRoutineViewFragment() {

        // Required empty public constructor
        mlist = new ArrayList<>();
    }


    @Override
    public int myLayout() {
        return R.layout.fragment_teacher_exam_routine_view;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    /**
     * The order matters: the ids and setupViews must come before requestData, because the request
     * reads those ids and a fast response calls notifyDataSetChanged on the adapter built in
     * setupViews.
     */
    @Override
    public void activityCreated() {
        presenter = new ExamRoutinePresenter(getActivity().getApplicationContext(), this);
        classid = getPref(SharedKeys.StudentCLassID);
        sectionid = getPref(SharedKeys.StudentSectionId);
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
        // The fragment must be created with an arguments Bundle; if the "exam_id" key is absent,
        // getString yields null and that null is what reaches the presenter.
        selected_exam_id = getArguments().getString("exam_id");
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new ExamRoutineAdapter(mlist, getActivityContext());
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void requestData() {
        // While a pull-to-refresh is running, its own spinner shows progress, so the full-screen
        // loader is skipped and the old list stays visible; the error view is hidden in both
        // cases.
        if (!swiper.isRefreshing()) {
            loader.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
        error_view.setVisibility(View.GONE);
        presenter.requestData(classid, sectionid, selected_exam_id);

    }

    @Override
    public void onDataResponse(List<ExamRoutineObject> list) {
        // Ends the refresh spinner on success and on failure alike, so a pull that ends in an
        // error does not keep spinning.
        swiper.setRefreshing(false);
        recyclerview.setVisibility(View.VISIBLE);
        loader.setVisibility(View.GONE);
        mlist.clear();
        mlist.addAll(list);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onErrorResponse(String error, int error_type) {
        swiper.setRefreshing(false);
        recyclerview.setVisibility(View.GONE);
        loader.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        error_view.setupViewWithButton(error_type, error, true, "Try Again");
        // The whole error view acts as the retry target here, so a tap anywhere on it sends the
        // same request again.
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });

    }

    /**
     * Left empty, so exam-type results that reach this view change nothing on screen.
     */
    @Override
    public void onExamListResponse(List<ExamTypeObject> list) {

    }

    @Override
    public void onExamListError(String error, int error_type) {

    }
}
