/*
 * Shows a pull-to-refresh list of exam types, highlights one, and hands the chosen exam's id and
 * name to the host activity before moving it to its next step. On activity creation it builds the
 * presenter, attaches the adapter to the shared examTypeObjects list and asks for data. The
 * contract callbacks onDataResponse and onResponseError then switch between the loader, the list
 * and the error view. Selection lives in current_position and in each item's selected flag. Both
 * onItemSelect and next write examSaveObject on the activity that matches the stored user type,
 * then call replaceECAProfileChooser.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaprocess.examselect;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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

public class ExamSelectFragment extends BaseFragment implements ExamSelectContractor.View {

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
     * One list instance is passed to the adapter in setupViews. It is cleared and refilled, never
     * reassigned, so it stays the instance the adapter was built with.
     */
    List<ExamTypeObject> examTypeObjects = new ArrayList<>();

    /**
     * Index of the highlighted exam in examTypeObjects. It is reset to 0 on every load and is a
     * valid index only while the list is non-empty.
     */
    int current_position = 0;

    @BindView(R.id.tv_next)
    TextView tv_next;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // The presenter has to exist before requestData below, which calls it.
        presenter = new ExamSelectPresenter(this, getActivity().getApplicationContext());

        // The adapter is attached before any data arrives, because onDataResponse only notifies
        // it.
        setupViews();
        requestData();

        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();

            }
        });

        // Any exception while styling the static status label is caught and ignored, so setup
        // carries on whatever the host activity is.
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
        // During a swipe refresh the swipe spinner already shows progress, so the old list stays
        // visible; otherwise the list is hidden behind the centre loader.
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
     * Refills the list and selects the first item. Example: three exams arrive, so item 0 gets
     * selected_status true, current_position becomes 0 and Next is shown. An empty list hides
     * Next, so next cannot be reached with no item at index 0.
     */
    @Override
    public void onDataResponse(List<ExamTypeObject> examTypeObjects) {
        // The load may have come from a pull-to-refresh, so its spinner is stopped here too.
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        this.examTypeObjects.clear();
        this.examTypeObjects.addAll(examTypeObjects);
        current_position = 0;
        if (this.examTypeObjects.size() != 0) {
            this.examTypeObjects.get(0).setSelected_status(true);
            tv_next.setVisibility(View.VISIBLE);
        } else {
            tv_next.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows the error code and message, and makes a tap on the error view retry through
     * requestData. The listener is set again on every error.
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
     * Example: with current_position 0, tapping position 2 selects item 2, clears item 0, stores 2
     * and refreshes the list. Tapping the item that is already highlighted skips the toggle but
     * still navigates.
     */
    @Override
    public void onItemSelect(int position) {
        if (current_position != position) {
            examTypeObjects.get(position).setSelected_status(true);
            examTypeObjects.get(current_position).setSelected_status(false);
            current_position = position;
            adapter.notifyDataSetChanged();
        }
        // User type "t" with class-teacher flag "y" goes to ECAProcessActivity, "t" without it
        // goes to TeacherECAProcessActivity, and any other type goes to ECAProcessActivity. Each
        // cast requires the host to be that activity class.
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

    /**
     * Does the same store-and-navigate step for the highlighted exam. Clicks reach it through the
     * tv_next binding.
     */
    @OnClick(R.id.tv_next)
    public void next() {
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
