/*
 * Shows a list of class homework rows under today's date. Once the activity is created, it builds
 * the presenter, wires the RecyclerView to an adapter over its own list, and then asks the
 * presenter for data. The presenter answers through onDataResponse, which swaps the list contents
 * and refreshes the adapter.
 */
package com.jalvivio.schoolapp.demo.demoorganization.demohomework;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.demo.demoorganization.demohomework.classhomework.democlasshomework.DemoClassHomeworkContractor;
import com.jalvivio.schoolapp.demo.demoorganization.demohomework.classhomework.democlasshomework.DemoClassHomeworkObject;
import com.jalvivio.schoolapp.demo.demoorganization.demohomework.classhomework.democlasshomework.DemoClassHomeworkPresenter;
import com.jalvivio.schoolapp.utils.DateRoundOff;

import java.util.ArrayList;
import java.util.List;

public class DemoHomeworkFragment extends BaseFragment implements DemoClassHomeworkContractor.View {

    @BindView(R.id.demo_recyclerview)
    RecyclerView rv_homework;


    DemoHomeworkAdapter adapter;

    @BindView(R.id.demo_tv_selected_date)
    TextView selected_date;
    /**
     * Shared with the adapter by reference; onDataResponse changes this list in place rather than
     * replacing it, so the adapter sees the new rows.
     */
    List<DemoClassHomeworkObject> demoClassHomeworkObjects = new ArrayList<>();

    DemoClassHomeworkPresenter presenter;
    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // Order matters: setupview must create the adapter before requestData, because the
        // presenter calls onDataResponse at once and that method uses the adapter.
        presenter = new DemoClassHomeworkPresenter(this,getActivityContext());
        setupview();
       presenter.requestData();
    }


    @Override
    public int myLayout() {
        return R.layout.demo_fragment_homework;
    }

    public void setupview(){
        rv_homework.setLayoutManager(new LinearLayoutManager(getActivityContext()));

        adapter = new DemoHomeworkAdapter(demoClassHomeworkObjects,getActivityContext());

        rv_homework.setAdapter(adapter);
        String nepDate = DateRoundOff.getTodayNepaliDate();
        selected_date.setText(nepDate);

        adapter.notifyDataSetChanged();

    }


    @Override
    public void onDataResponse(List<DemoClassHomeworkObject> homeWork) {
        // Clearing first makes each response replace the rows on screen instead of adding to them.
        demoClassHomeworkObjects.clear();

        demoClassHomeworkObjects.addAll(homeWork);

        adapter.notifyDataSetChanged();
    }
}
