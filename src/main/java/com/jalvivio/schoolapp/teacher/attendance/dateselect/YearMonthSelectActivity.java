/*
 * Lists months for the attendance date picker and closes on the close button. activityCreated
 * builds the presenter, then setupViews, then requestData. setupViews reads the current month and
 * attaches an adapter to selectList. The presenter answers through onDataResponses, which appends
 * to that same list, so the adapter shows new rows without being rebuilt.
 */
package com.jalvivio.schoolapp.teacher.attendance.dateselect;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.utils.DateRoundOff;

import java.util.ArrayList;
import java.util.List;

public class YearMonthSelectActivity extends BaseActivity implements SelectContactor.View {

    @BindView(R.id.rv_selectDate)
    RecyclerView recyclerView;
    SelectAdapter adapter;
    SelectPresenter presenter;
    /**
     * Starts empty and is filled by setupViews, so it must run before requestData reads it.
     */
    private String thismonth = "";

    /**
     * Shared with the adapter, which is given this list and not a copy, so rows added here reach
     * the screen.
     */
    List<SelectObject> selectList = new ArrayList<>();

    @Override
    public int myLayout() {
        return R.layout.activity_date_select;
    }

    @Override
    protected void activityCreated() {

        pageTitle("notthing", false);
        presenter = new SelectPresenter(this, getActivityContext());
        // Must come before requestData, which sends thismonth to the presenter; in the other order
        // the request would carry the empty string.
        setupViews();
        requestData();
    }

    private void requestData() {

        presenter.requestThisMonth(thismonth);
    }

    private void setupViews() {
        thismonth = DateRoundOff.getThiMonth();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new SelectAdapter(getActivityContext(), selectList);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public void onDataResponses(List<SelectObject> responses) {

        for (int i = 0; i < responses.size(); i++) {
            SelectObject response = responses.get(i);
            selectList.add(new SelectObject(response.getMonth(), response.getYear(), response.getInt_month(), response.getInt_year()));
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.fab_close)
    public void closeAct() {

        finish();
    }
}
