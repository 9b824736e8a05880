/*
 * Shows the parent landing screen, a drawer plus a tab bar over a ViewPager whose pages come from
 * the presenter. activityCreated first sets up the drawer button and an empty page adapter, then
 * attaches the tab listener, and only then asks the presenter for data. The presenter answers
 * through tabMenuResponse on the same call. That callback copies the entries, adds one page per
 * entry, links the tabs to the pager and then puts an icon view on each tab. The tablandingObjects
 * list is shared by tab creation and the selection listener, which reads titles from it by tab
 * position.
 */
package com.jalvivio.schoolapp.demo.demoparent;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.demo.demoparent.demoparenthome.DemoParentHomeAdapter;
import com.jalvivio.schoolapp.demo.demoteacher.DemoTablandingObject;
import com.jalvivio.schoolapp.utils.SectionsPageAdapter;

import java.util.ArrayList;
import java.util.List;

public class DemoParentLandingActivity extends BaseActivity implements DemoParentContractor.View{
    DemoParentPresenter presenter;
    SectionsPageAdapter viewpagerAdapter;
    DemoParentHomeAdapter adapter;
    /**
     * Holds the entries from the most recent tabMenuResponse, in tab order; index i matches tab i
     * and page i.
     */
    List<DemoTablandingObject> tablandingObjects = new ArrayList<>();


    @BindView(R.id.demo_drawer_layout)DrawerLayout drawer;
    @BindView(R.id.demo_img_nav)ImageView img_nav;

    //tabs
    @BindView(R.id.demo_tabs)TabLayout tabs;
    @BindView(R.id.demo_viewpager)ViewPager viewPager;
    @BindView(R.id.demo_tv_current_tab_title)TextView tv_current_tab_title;
    @BindView(R.id.demo_layout_school_name_logo)RelativeLayout layout_school_name_logo;

    @Override
    protected void activityCreated() {
        pageTitle("",true);
        // The activity is passed both as context and as the view that receives tabMenuResponse.
        presenter = new DemoParentPresenter(getActivityContext(),this);
        setupView();
        tabListners();
        // Must run after setupView, because the response adds pages to viewpagerAdapter, which is
        // created there.
        presenter.requestData();
    }

    private void setupView(){
        img_nav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawer.openDrawer(Gravity.LEFT);
            }
        });

        viewpagerAdapter = new SectionsPageAdapter(getSupportFragmentManager());
        viewPager.setAdapter(viewpagerAdapter);
    }

    @Override
    public void tabMenuResponse(List<DemoTablandingObject> list) {
        // Clearing before copying keeps this list equal to the latest response rather than an
        // accumulation of responses.
        tablandingObjects.clear();
        tablandingObjects.addAll(list);
        // Pages must exist before the icons are applied: setupWithViewPager creates the tabs that
        // createTabIcons looks up with getTabAt.
        createViewPagers();
        createTabIcons(list);
    }

    private void createTabIcons(List<DemoTablandingObject> list){
        for (int i=0;i<tablandingObjects.size();i++){
            // Each tab gets its own freshly inflated custom view, so one tab's icon change does
            // not affect another; the null parent leaves layout to the tab.
            tabs.getTabAt(i).setCustomView((RelativeLayout)LayoutInflater.from(this).inflate(R.layout.custom_landing_tab,null));
            ((ImageView)tabs.getTabAt(i).getCustomView().findViewById(R.id.img_tab)).setImageResource(tablandingObjects.get(i).getImage());
        }
        ((ImageView)tabs.getTabAt(0).getCustomView().findViewById(R.id.img_tab)).setImageResource(tablandingObjects.get(0).getImage());
    }

    private void createViewPagers(){
        // Titles passed here become the tab labels, in the same order as tablandingObjects.
        for (int i=0;i< tablandingObjects.size();i++){
            viewpagerAdapter.addFragment(tablandingObjects.get(i).getFragment(),tablandingObjects.get(i).getTitle());
        }
        viewpagerAdapter.notifyDataSetChanged();
        // Rebuilds the TabLayout tabs from the adapter's pages, so it must follow the addFragment
        // calls.
        tabs.setupWithViewPager(viewPager);
    }

    private void tabListners(){
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // the first tab shows the school logo, the others show their title
                if (tab.getPosition()==0){
                    tv_current_tab_title.setVisibility(View.GONE);
                    layout_school_name_logo.setVisibility(View.VISIBLE);
                }else {
                    tv_current_tab_title.setVisibility(View.VISIBLE);
                    layout_school_name_logo.setVisibility(View.GONE);
                    // Works because tab positions follow list order; with the presenter's list,
                    // selecting position 2 shows "Class Routine".
                    tv_current_tab_title.setText(tablandingObjects.get(tab.getPosition()).getTitle());
                }

            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}
            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        // The ids bound through @BindView must exist in this layout, because the binding requires
        // each of them.
        return (R.layout.demo_activity_parent);
    }
}
