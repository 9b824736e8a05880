/*
 * Lists staff grouped under first-letter headers, with pull-to-refresh, a retry button and live
 * search. requestData shows progress and asks StaffListingPresenter to fetch; the presenter groups
 * the result and calls back onDataResponse or onErrorResponse. Search text goes to
 * presenter.filterList, which filters the last fetched response and also answers through
 * onDataResponse. Results are copied into the mlist instance given to the adapter, so the adapter
 * keeps working with one list object.
 */
package com.jalvivio.schoolapp.stafflisting;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.utils.CustomSnackBar;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class StaffListingActivity extends BaseActivity implements StaffListingContractor.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.et_query)
    EditText et_query;
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;

    @BindView(R.id.tv_staff)
    TextView tv_staff;

    StaffListingPresenter presenter;
    StaffListingAdapter adapter;
    /**
     * Given to the adapter in setupViews and refilled in place by onDataResponse; onErrorResponse
     * uses its size to choose between the full error view and a snackbar.
     */
    List<StaffObject> mlist = new ArrayList<>();

    @Override
    protected void activityCreated() {



        pageTitle("Staff",true);
        // The presenter is given the application context rather than the activity for its request
        // and Gson work.
        presenter = new StaffListingPresenter(this, getActivityContext().getApplicationContext());
        // The adapter must exist before any data arrives, because onDataResponse and search
        // results call adapter.notifyDataSetChanged.
        setupViews();
        requestData();
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();

            }
        });

        error_view.retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();

            }
        });

        searchInList();
    }


    private void searchInList() {
        et_query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs on every keystroke. An empty query matches every staff member with a
                // non-null name, since any string contains the empty string.
                presenter.filterList(charSequence.toString());

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void setupViews() {
        // The stored language "nepali" uses NepaliLanguage.staff for the heading; any other value
        // shows the English "Staff".
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")){
            tv_staff.setText(NepaliLanguage.staff);
        }else
        {
            tv_staff.setText("Staff");
        }
        // A grid with one column lays the rows out as a single vertical list.
        recyclerview.setLayoutManager(new GridLayoutManager(getActivityContext(), 1));
        adapter = new StaffListingAdapter(mlist, getActivityContext(), getSupportFragmentManager());
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void requestData() {
        // During a swipe refresh the swipe spinner already shows progress, so the list stays
        // visible and the centre loader is not shown.
        if (!swiper.isRefreshing()) {
            loader.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }


        // Hiding the error view here means a retry clears an earlier error before the new request
        // starts.
        error_view.setVisibility(View.GONE);
        presenter.requestData();
    }

    @Override
    public void onDataResponse(List<StaffObject> mlist) {
        // Both progress indicators are cleared, whichever one this request used.
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);


        // The presenter passes its own final_list, which it clears on its next run, so the
        // contents are copied into this activity's list rather than keeping the presenter's list.
        this.mlist.clear();
        this.mlist.addAll(mlist);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onErrorResponse(String title, int error_code, boolean isLarge) {
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        // With nothing on screen, the full error view with a "Try Again" button replaces the list;
        // with data already shown, only a snackbar appears and the existing rows stay usable.
        if (mlist.size() == 0) {
            recyclerview.setVisibility(View.GONE);
            error_view.setVisibility(View.VISIBLE);
            error_view.setupViewWithButton(error_code, title, isLarge, "Try Again");
        } else {

            CustomSnackBar.showSnackBar(recyclerview, title);
        }

    }


    @Override
    @OnClick(R.id.img_back2)
    public void goBack(){
        finish();
    }



    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_staff_listing;
    }
}
