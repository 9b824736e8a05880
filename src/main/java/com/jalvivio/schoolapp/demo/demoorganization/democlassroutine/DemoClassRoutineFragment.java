/*
 * Shows a class routine page with a row of day tabs over a nested view pager. On activity creation
 * it sets up the pager, then creates its presenter and requests data. The presenter's reply in
 * onTabResponse stores the list and builds one inner page for each entry of the days array.
 */
package com.jalvivio.schoolapp.demo.demoorganization.democlassroutine;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.Log;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.demo.demoorganization.democlassroutine.democlassroutineinner.DemoClassRoutineInnerFragment;
import com.jalvivio.schoolapp.utils.SectionsPageAdapter;

import java.util.ArrayList;
import java.util.List;

public class DemoClassRoutineFragment extends BaseFragment implements DemoClassRoutineContractor.View {

    @BindView(R.id.demo_tab_days)
    TabLayout tab_days;
    @BindView(R.id.demo_viewpager)
    ViewPager viewPager;

    List<DemoClassTabLandingObject> tabobjects = new ArrayList<>();
    /**
     * Titles for the day tabs; createViewPagers reads exactly the first six entries.
     */
    String[] days=new String[]{"Sun","Mon","Tue","Wed","Thu","Fri"};

    SectionsPageAdapter viewPagerAdapter;

    DemoClassRoutineContractor.Presenter presenter;

    @Override
    public int myLayout() {
        return R.layout.demo_fragment_class_routine;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    public DemoClassRoutineFragment() {
        // Required empty public constructor
    }

    @Override
    public void activityCreated() {
        setupviews();
        // setupviews runs first because the presenter replies synchronously and onTabResponse
        // needs viewPagerAdapter.
        presenter=new DemoClassRoutinePresenter(this, getActivity().getApplicationContext());
        presenter.requestData();
    }

    public void setupviews() {
        // Uses the child fragment manager, since these pages live inside a fragment that is itself
        // a page of the activity's pager.
        viewPagerAdapter=new SectionsPageAdapter(getChildFragmentManager());
        viewPager.setAdapter(viewPagerAdapter);
    }

    @Override
    public void onTabResponse(List<DemoClassTabLandingObject> tabobject) {
        // Reads the first element, so an empty list throws IndexOutOfBoundsException here.
        Log.d("Hello123", "onTabResponse: "+tabobject.get(0).getTabtitle());
        tabobjects.clear();
        tabobjects.addAll(tabobject);
        createViewPagers();
    }

    public void createViewPagers() {
        // Page count and titles come from days, not from the received list: six pages titled Sun
        // to Fri, each with its own new inner fragment.
        for (int i=0;i<6;i++){
            DemoClassRoutineInnerFragment fragment=new DemoClassRoutineInnerFragment();
            viewPagerAdapter.addFragment(fragment, days[i]);
        }
        viewPagerAdapter.notifyDataSetChanged();
        tab_days.setupWithViewPager(viewPager);
    }
}
