/*
 * Acts as a list row showing today's routine. After creation, setupViews must be called with an
 * activity: it builds the presenter, the inner RecyclerView with an adapter over mlist, and starts
 * the first request. requestData shows only the loader and asks the presenter for today's day; the
 * data callback shows the list with mlist's new contents, and the error callback shows an error
 * view whose click requests again.
 */
package com.jalvivio.schoolapp.teacher.teacherhome.teacherroutinerv;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;
import com.jalvivio.schoolapp.teacher.teacherhome.teacherroutine.TeacherRoutineAdapter;
import com.jalvivio.schoolapp.teacher.teacherhome.teacherroutine.TeacherRoutineObject;
import com.jalvivio.schoolapp.teacher.teacherhome.teacherroutine.teacherroutinedetail.TeacherRoutineDetailContractor;
import com.jalvivio.schoolapp.teacher.teacherhome.teacherroutine.teacherroutinedetail.TeacherRoutineDetailPresenter;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class TeacherRoutineRVView extends BaseRecyclerView implements
        TeacherRoutineDetailContractor.View {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    /**
     * Shared with the adapter, so responses refill it in place instead of replacing it.
     */
    List<TeacherRoutineObject>mlist = new ArrayList<>();
    TeacherRoutineAdapter adapter;
    TeacherRoutineDetailPresenter presenter;
    @BindView(R.id.card_view_all)
    public CardView card_view_all;

    public TeacherRoutineRVView(@NonNull View itemView) {
        super(itemView);

    }
    String[]days_def = {"Sunday","Monday","Tuesday","Wednesday","Thursday","Friday"};
    public void setupViews(Activity context) {
        // Until setupViews runs there is no presenter or adapter, so requestData and both
        // callbacks depend on it having been called.
        presenter = new TeacherRoutineDetailPresenter(this,
                context.getApplicationContext());
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        adapter = new TeacherRoutineAdapter(context,mlist);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Each setupViews call starts a request at once.
        requestData();
    }

    public void requestData() {
        // Hiding the list and error view first leaves only the loader visible while waiting.
        recyclerview.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        error_view.setVisibility(View.GONE);
        // Today's routine; each retry requests the same day again.
        presenter.requestTeacherRoutines(DateRoundOff.getTodayDayOfWeek());
    }

    @Override
    public void onTeacherTodayDataResponse(List<TeacherRoutineObject> list) {
        recyclerview.setVisibility(View.VISIBLE);
        loader.setVisibility(View.GONE);
        error_view.setVisibility(View.GONE);
        mlist.clear();
        mlist.addAll(list);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onTeacherResponseError(String error, int icon, boolean isItTrue) {
        recyclerview.setVisibility(View.GONE);
        loader.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        // The third argument is always true here, whatever isItTrue carries.
        error_view.setError(icon,error,true);
        // setOnClickListener replaces the previous listener, so repeated errors keep a single
        // retry action.
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });

    }
}
