/*
 * Shows one day's routine list inside the weekly pager. activityCreated builds the presenter,
 * connects the RecyclerView to an adapter over mlist, reads the "day" argument, then calls
 * requestData, which shows only the loader and asks the presenter for that day. The response
 * callback fills mlist and shows the list; the error callback shows an error view whose click runs
 * requestData again.
 */
package com.jalvivio.schoolapp.teacher.teacherhome.teacherroutine.teacherroutinedetail;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.teacher.teacherhome.teacherroutine.TeacherRoutineAdapter;
import com.jalvivio.schoolapp.teacher.teacherhome.teacherroutine.TeacherRoutineObject;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class TeacherRoutineDetailFragment extends BaseFragment implements TeacherRoutineDetailContractor.View {

    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    TeacherRoutineAdapter adapter;
    /**
     * The adapter is built over this instance, so responses change it in place with clear and
     * addAll.
     */
    List<TeacherRoutineObject>mlist = new ArrayList<>();
    TeacherRoutineDetailPresenter presenter;
    /**
     * Stays empty until setupViews copies the "day" argument, e.g. "Monday", so requestData must
     * run after setupViews.
     */
    String current_weekday = "";
    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // The presenter must exist before requestData, which calls it directly.
        presenter = new TeacherRoutineDetailPresenter(this,
                getActivity().getApplicationContext());
        setupViews();
        requestData();
    }

    public void requestData() {
        loader.setVisibility(View.VISIBLE);
        error_view.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);
        presenter.requestTeacherRoutines(current_weekday);
    }

    private void setupViews() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new TeacherRoutineAdapter(getActivityContext(),mlist);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
         current_weekday = getArguments().getString("day");
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_teacher_routine_detail;
    }

    @Override
    public void onTeacherTodayDataResponse(List<TeacherRoutineObject> list) {
        loader.setVisibility(View.GONE);
        // error_view needs no hiding here, since requestData hid it before this request.
        recyclerview.setVisibility(View.VISIBLE);
        mlist.clear();
        mlist.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onTeacherResponseError(String error, int icon, boolean isItTrue) {
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        error_view.setupViewWithButton(icon,error,isItTrue,"Retry");
        // setOnClickListener replaces any earlier listener, so repeated errors still leave a
        // single retry action.
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }
}
