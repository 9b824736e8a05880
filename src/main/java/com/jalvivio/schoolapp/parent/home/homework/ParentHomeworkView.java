/*
 * Home-screen row that loads and lists the homework assigned to the parent's child today.
 * setupViews creates a ParentHomeworkPresenter, picks Nepali or English labels from saved
 * preferences, attaches a HomeworkTodayAdapter over mlist and starts the first request. The
 * presenter answers through onTodayHomeworkResponse or onTodayHomeworkError, and each path
 * switches between the loader, the list and the error view. setupViews must be called before any
 * other method, since presenter and adapter stay null until then.
 */
package com.jalvivio.schoolapp.parent.home.homework;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;
import com.jalvivio.schoolapp.parent.home.homeworktoday.HomeworkParentObject;
import com.jalvivio.schoolapp.parent.home.homeworktoday.HomeworkTodayAdapter;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class ParentHomeworkView extends BaseRecyclerView implements ParentHomeworkContractor.View{

    @BindView(R.id.recycler_homeworks)
    RecyclerView recycler_homeworks;

    @BindView(R.id.todayassignedhomework)
    TextView todayassignedhomework;

    @BindView(R.id.label_homework)
    TextView label_homework;

    @BindView(R.id.hw_loader)
    AVLoadingIndicatorView hw_loader;

    @BindView(R.id.hw_error)
    CustomErrorView hw_error;

    ParentHomeworkPresenter presenter;
    Activity activity;

    /**
     * Holds the rows shown by homeworkTodayAdapter; it is refilled in place and never reassigned,
     * so the object passed to the adapter's constructor stays the one that changes.
     */
    List<HomeworkParentObject> mlist = new ArrayList<>();
    HomeworkTodayAdapter homeworkTodayAdapter;

    public ParentHomeworkView(@NonNull View itemView) {
        super(itemView);

    }

    public void setupViews(Activity activity){
        this.activity = activity;
        presenter = new ParentHomeworkPresenter(this,activity.getApplicationContext());

        // Only the exact saved value "nepali" switches to Nepali strings; an unset preference
        // yields the empty default and so English labels.
        if (SharedPrefsHelper.getSharedPreferences(itemView.getContext(), SharedKeys.SelectedLanguage,"").equals("nepali")){
            label_homework.setText(NepaliLanguage.homework);
            todayassignedhomework.setText(NepaliLanguage.todayAssignedHomeWork);
        }else{
            label_homework.setText("Homework");
            todayassignedhomework.setText("Homeworks that has been assigned today");
        }
        recycler_homeworks.setLayoutManager(new LinearLayoutManager(activity));
        homeworkTodayAdapter = new HomeworkTodayAdapter(mlist,activity);
        recycler_homeworks.setAdapter(homeworkTodayAdapter);
        homeworkTodayAdapter.notifyDataSetChanged();

        // Runs last so the adapter and presenter already exist when an answer arrives.
        requestChildHomeworksForToday();
    }

    /**
     * Leaves only the loader visible while a request is pending; the error view also calls this as
     * its retry action.
     */
    public void requestChildHomeworksForToday(){
        hw_loader.setVisibility(View.VISIBLE);
        hw_error.setVisibility(View.GONE);
        recycler_homeworks.setVisibility(View.GONE);

        presenter.requestTodayHomeworks();
    }

    @Override
    public void onTodayHomeworkResponse(List<HomeworkParentObject> homeworks) {
        hw_loader.setVisibility(View.GONE);
        recycler_homeworks.setVisibility(View.VISIBLE);

        // An empty result still shows the list, just with no rows, and the error view stays hidden
        // from the request step.
        mlist.clear();
        mlist.addAll(homeworks);
        homeworkTodayAdapter.notifyDataSetChanged();
    }

    @Override
    public void onTodayHomeworkError(String message, int errorCode, boolean retryable) {
        hw_loader.setVisibility(View.GONE);
        recycler_homeworks.setVisibility(View.GONE);
        hw_error.setVisibility(View.VISIBLE);

        hw_error.setupViewWithButton(errorCode,message,retryable,"Try Again!");
        // A View keeps one click listener, so setting it on each error replaces the previous one;
        // a tap anywhere on the error view retries.
        hw_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestChildHomeworksForToday();
            }
        });
    }
}
