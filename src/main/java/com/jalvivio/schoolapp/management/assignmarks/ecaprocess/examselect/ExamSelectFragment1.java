/*
 * Shows the same exam-type list as ExamSelectFragment but has no Next button. Tapping an item at
 * once stores its exam id and name on the matching host activity's examSaveObject and calls
 * replaceECAProfileChooser. The presenter, adapter, layout and loader/list/error switching are the
 * same. Loaded data gets no preselected item, and a tap changes no item's selected flag.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaprocess.examselect;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.ECAProcessActivity;
import com.jalvivio.schoolapp.objects.ExamTypeObject;
import com.jalvivio.schoolapp.teacher.marksheetassign.examselect.ExamSelectContractor;
import com.jalvivio.schoolapp.teacher.marksheetassign.examselect.ExamSelectPresenter;
import com.jalvivio.schoolapp.teacher.teacherecaprocess.TeacherECAProcessActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class ExamSelectFragment1 extends BaseFragment implements ExamSelectContractor.View {

    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;

    ExamSelectPresenter presenter;

    ExamSelectFragmentAdapter adapter;
    /**
     * The adapter's list instance is refilled in place and never reassigned.
     */
    List<ExamTypeObject> examTypeObjects = new ArrayList<>();

    /**
     * Only onItemSelect sets this, to the tapped index; loading data does not reset it.
     */
    int current_position = 0;


    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // Must run before requestData, which uses the presenter.
        presenter = new ExamSelectPresenter(this, getActivity().getApplicationContext());

        setupViews();
        requestData();

        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();

            }
        });

        // A failure while styling the static status label is swallowed, so setup continues.
        try {
            ECAProcessActivity.tv_exam_select_status.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.black));
            ECAProcessActivity.tv_exam_select_status.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.white_color));
        } catch (Exception e) {

        }
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_exam_select;
    }


    public void requestData() {
        // While a swipe refresh is running, its spinner shows progress and the list stays visible;
        // otherwise the centre loader replaces the list.
        if (!swiper.isRefreshing()) {
            recyclerview.setVisibility(View.GONE);
            loader.setVisibility(View.VISIBLE);
        }
        error_view.setVisibility(View.GONE);
        presenter.requestData();
    }

    private void setupViews() {

        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new ExamSelectFragmentAdapter(getActivity(), examTypeObjects, this);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Replaces the list contents. Unlike the Next-button version, it marks no item selected and
     * leaves current_position unchanged.
     */
    @Override
    public void onDataResponse(List<ExamTypeObject> examTypeObjects) {
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        this.examTypeObjects.clear();
        this.examTypeObjects.addAll(examTypeObjects);
        adapter.notifyDataSetChanged();
    }

    /**
     * The error view becomes a retry button that calls requestData again.
     */
    @Override
    public void onResponseError(String error, int errorcode) {
        loader.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        swiper.setRefreshing(false);
        recyclerview.setVisibility(View.GONE);
        error_view.setError(errorcode, error, true);
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });
    }

    /**
     * Example: tapping position 1 sets current_position to 1 and sends examTypeObjects.get(1)'s id
     * and name on, with no highlight change.
     */
    @Override
    public void onItemSelect(int position) {
        current_position = position;
        // "t" plus class-teacher "y" routes to ECAProcessActivity, "t" alone to
        // TeacherECAProcessActivity, and other user types to ECAProcessActivity. Each cast needs
        // the host to be that class.
        if (SharedPrefsHelper.getSharedPreferences(getContext(), SharedKeys.CurrentUserType, "").equals("t")) {
            if (SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.IsClassTeacher, "").equals("y")) {
                ECAProcessActivity.examSaveObject.setExam_id(examTypeObjects.get(current_position).getExamtypeid());
                ECAProcessActivity.examSaveObject.setExam_name(examTypeObjects.get(current_position).getExamtypename());
                ((ECAProcessActivity) getActivity()).replaceECAProfileChooser();
            } else {
                TeacherECAProcessActivity.examSaveObject.setExam_id(examTypeObjects.get(current_position).getExamtypeid());
                TeacherECAProcessActivity.examSaveObject.setExam_name(examTypeObjects.get(current_position).getExamtypename());
                ((TeacherECAProcessActivity) getActivity()).replaceECAProfileChooser();
            }

        } else {
            ECAProcessActivity.examSaveObject.setExam_id(examTypeObjects.get(current_position).getExamtypeid());
            ECAProcessActivity.examSaveObject.setExam_name(examTypeObjects.get(current_position).getExamtypename());
            ((ECAProcessActivity) getActivity()).replaceECAProfileChooser();
        }
    }

}
