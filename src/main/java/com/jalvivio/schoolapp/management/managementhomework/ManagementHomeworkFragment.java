/*
 * Shows management homework for a chosen Nepali date in a three-column grid, with loading,
 * pull-to-refresh and error states. activityCreated creates the presenter, then runs setupViews,
 * which builds the adapter and sets hw_date to today, then requests data. That order means the
 * first request already has a date and an adapter to fill. A swipe, a tap on the error view and a
 * date picked in DatePickerActivity all call requestData again. The presenter answers through
 * onHomeworksResponse, which refills the shared mlist in place, or through onHomeworkError, which
 * swaps the list for the error view.
 */
package com.jalvivio.schoolapp.management.managementhomework;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customdatepicker.DatePickerActivity;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class ManagementHomeworkFragment extends BaseFragment implements ManagementHomeworkContractor.View {

    @BindView(R.id.recyclerview) RecyclerView recyclerview;
    @BindView(R.id.swiper) SwipeRefreshLayout swiper;
    @BindView(R.id.error_view) CustomErrorView error_view;
    @BindView(R.id.loader) AVLoadingIndicatorView loader;
    @BindView(R.id.tv_selected_date) TextView tv_selected_date;
    @BindView(R.id.tv_showing_homework_for) TextView tv_showing_homework_for;


    ManagementHomeworkPresenter presenter;
    ManagementHomeworkAdapter adapter;
    /**
     * The adapter is given this same list instance, so updates are made in place with clear and
     * addAll rather than by assigning a new list.
     */
    List<ManagementHomeworkObject>mlist = new ArrayList<>();
    /**
     * Starts empty. setupViews sets it to today's Nepali date before the first request, and a
     * picked date replaces it later.
     */
    String hw_date = "";
    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {


        // The presenter is given the application context, not the activity.
        presenter = new ManagementHomeworkPresenter(this,getActivityContext().getApplicationContext());
        setupViews();
        requestData();

        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });

        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    public void requestData()
    {
        // During a swipe refresh the swiper shows its own spinner, so the center loader is not
        // shown and the list stays visible.
        if(!swiper.isRefreshing())
        {
            loader.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
        error_view.setVisibility(View.GONE);
        presenter.requestData(hw_date);
    }

    private void setupViews() {

        // Any stored language other than "nepali" gets the English label. The value from getPref
        // must not be null, because equals is called on it.
        if(!getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
            tv_showing_homework_for.setText("Showing homework for");
        }
        else
        {
            tv_showing_homework_for.setText(NepaliLanguage.showingHomeworkFor);
        }
        final   GridLayoutManager manager = new GridLayoutManager(getActivityContext(),3);
        // view type 0 takes the full row, other items share it three to a row
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // adapter is read only when the layout asks for span sizes, so it is fine that it
                // is assigned after this lookup is created.
                switch (adapter.getItemViewType(position)){
                    case 0:
                        return 3;
                    case 1:
                        return 1;
                    default:return 1;
                }
            }
        });
        recyclerview.setLayoutManager(manager);
        adapter = new ManagementHomeworkAdapter(getActivityContext(),mlist);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Today's Nepali date from DateRoundOff is both the first query date and the label shown.
        hw_date = DateRoundOff.getTodayNepaliDate();
        tv_selected_date.setText(hw_date);
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_management_homework;
    }

    @OnClick(R.id.layout_current) public void openDatePicker()
    {
        // Request code 100 ties this launch to the check in onActivityResult.
        startActivityForResult(new Intent(getActivityContext(), DatePickerActivity.class),100);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK result with code 100 changes the date. data and its "date" extra are
        // used without a null check.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                hw_date = data.getStringExtra("date");
                tv_selected_date.setText(data.getStringExtra("date"));
                requestData();
            }


        }
    }



    @Override
    public void onHomeworksResponse(List<ManagementHomeworkObject> managementHomeworkObjectList) {

        // Both spinners are cleared because either one may be showing, depending on how
        // requestData was started.
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        mlist.clear();
        mlist.addAll(managementHomeworkObjectList);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onHomeworkError(String errorMsg, int ErrorIcon, boolean showReload) {

        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);

        // showReload decides whether the error view offers a button labelled "Try Again". Tapping
        // the error view calls requestData again.
        error_view.setupViewWithButton(ErrorIcon,errorMsg, showReload,"Try Again");
    }
}
