/*
 * Shows a pull-to-refresh list of external-mark setup titles for the extra type stored on
 * ECAProcessActivity's shared examSaveObject, and records the tapped title there before asking the
 * activity to move on to class selection. activityCreated reads the type, builds the presenter,
 * attaches the adapter to mlist and starts the first request. The presenter answers through
 * onResponseSuccess or onErrorResponse, which switch between the loader, the list and the error
 * view. mlist is the same list object the adapter draws from, so it is refilled in place.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaprocess.titlelist;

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
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.titlelist.objects.ExternalTitleObject;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class ExtraTitleChooserFragment extends BaseFragment implements ExtraTitleChooserContractor.View {
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    List<ExternalTitleObject> mlist = new ArrayList<>();
    ExtraTitleChooserAdapter adapter;
    ExtraTitleChooserPresenter presenter;

    int current_position = 0;
    String type;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // The type must be read before requestData runs, because every request passes it to the
        // presenter.
        type = ECAProcessActivity.examSaveObject.getExtra_type();
        // The presenter must exist before requestData is called below, which calls it directly.
        presenter = new ExtraTitleChooserPresenter(getActivityContext().getApplicationContext(), this);
        setupViews();
        requestData();
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
        // Marks the title step as active and the class step as inactive in the activity's step
        // indicator.
        ECAProcessActivity.tv_title_select_status.setTextColor(ContextCompat.getColor(getActivityContext(),R.color.black));
        ECAProcessActivity.tv_title_select_status.setBackgroundColor(ContextCompat.getColor(getActivityContext(),R.color.white_color));
        ECAProcessActivity.tv_class_select_status.setTextColor(ContextCompat.getColor(getActivityContext(),android.R.color.darker_gray));
        ECAProcessActivity.tv_class_select_status.setBackgroundColor(ContextCompat.getColor(getActivityContext(),R.color.bg_color));
    }

    @Override
    public int myLayout() {
        return R.layout.activity_extra_title_chooser;
    }

    public void requestData() {
        // During a pull-to-refresh the swipe spinner already shows progress, so the current list
        // stays visible and the full-screen loader is skipped.
        if (!swiper.isRefreshing()) {
            loader.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
        error_view.setVisibility(View.GONE);
        presenter.requestData(type);
    }

    private void setupViews() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new ExtraTitleChooserAdapter(getActivityContext(), mlist, this);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResponseSuccess(List<ExternalTitleObject> list) {
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        // The list is cleared and refilled rather than reassigned, because the adapter holds this
        // same list object; a new list would leave the adapter showing stale rows.
        mlist.clear();
        mlist.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onErrorResponse(String message, int errorCode) {
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        error_view.setError(errorCode, message, true);
        // Tapping the error view retries; requestData hides the error view again before the new
        // request.
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });
    }


    @Override
    public void onItemSelected(int position) {
        // position indexes mlist, which is the adapter's own list, so the tapped row maps to the
        // right title. Both the setup id and the title are stored on the shared save object before
        // replaceClassList is called.
        ECAProcessActivity.examSaveObject.setExternalmarkssetupid(mlist.get(position).getExternalmarkssetupid());
        ECAProcessActivity.examSaveObject.setExternalMarksSetupTitle(mlist.get(position).getTitle());
        ((ECAProcessActivity)getActivity()).replaceClassList();

    }


}
