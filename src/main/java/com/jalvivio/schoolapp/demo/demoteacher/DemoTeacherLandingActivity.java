/*
 * Builds the demo teacher home screen as a side drawer plus a swipeable tab bar whose pages come
 * from the presenter. activityCreated wires the drawer button, creates an empty pager adapter and
 * the tab listener, then asks the presenter for tabs. The presenter answers at once through
 * tabMenuResponse, which fills the adapter first and only then decorates the tabs.
 * tablandingObjects links the pieces by index: tab position i, pager page i and list entry i refer
 * to the same item, and the selection listener reads titles from it.
 */
package com.jalvivio.schoolapp.demo.demoteacher;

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
import com.jalvivio.schoolapp.utils.SectionsPageAdapter;

import java.util.ArrayList;
import java.util.List;

public class DemoTeacherLandingActivity extends BaseActivity implements DemoTeacherLandingContractor.View {


    @BindView(R.id.demo_drawer_layout)
    DrawerLayout drawer;

    @BindView(R.id.demo_img_nav)
    ImageView img_nav;

    @BindView(R.id.demo_tabs)
    TabLayout tabs;
    @BindView(R.id.demo_viewpager)
    ViewPager viewPager;

    @BindView(R.id.demo_tv_current_tab_title)
    TextView tv_current_tab_title;

    @BindView(R.id.demo_layout_school_name_logo)
    RelativeLayout layout_school_name_logo;

    DemoTeacherLandingPresenter presenter;
    SectionsPageAdapter viewpagerAdapter; //responsible for showing fragments of views
    /**
     * Holds the latest tab list, replaced wholesale on every tabMenuResponse.
     */
    List<DemoTablandingObject> tablandingObjects = new ArrayList<>(); //to store the objects


    @Override
    public int myLayout() {
        return R.layout.activity_demo_regular_landing;
    }

    @Override
    protected void activityCreated() {

        pageTitle("", false);
        // The presenter receives this activity both as its context and as the view it calls back.
        presenter = new DemoTeacherLandingPresenter(getActivityContext(), this);

        setupViews();
        tabListeners();
        // Runs last because the presenter calls tabMenuResponse before returning, and that needs
        // viewpagerAdapter from setupViews and the listener already attached.
        presenter.requestTabs();
    }

    private void setupViews() {

        img_nav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawer.openDrawer(Gravity.LEFT);
            }
        });

        //create instance of viewpagerAdapter with fragmentManager
        viewpagerAdapter = new SectionsPageAdapter(getSupportFragmentManager());
        // The adapter starts empty; pages are added when the tab list arrives.
        viewPager.setAdapter(viewpagerAdapter);
    }

    @Override
    public void tabMenuResponse(List<DemoTablandingObject> list) {
        tablandingObjects.clear();
        tablandingObjects.addAll(list);
        // Pages must exist first: setupWithViewPager inside createViewPagers builds one tab per
        // adapter page, and createTabIcons then looks those tabs up by index.
        createViewPagers();
        createTabIcons(list);
    }

    private void createTabIcons(List<DemoTablandingObject> list) {

        for (int i = 0; i < tablandingObjects.size(); i++) {

            // Replaces each tab's default view with an inflated custom layout; the loop reads
            // tablandingObjects, which holds the same items as the list argument at this point.
            tabs.getTabAt(i).setCustomView((RelativeLayout) LayoutInflater.from(this).inflate(R.layout.custom_landing_tab, null));

            ImageView imageView = (ImageView) tabs.getTabAt(i).getCustomView().findViewById(R.id.img_tab);
            imageView.setImageResource(tablandingObjects.get(i).getImage());

        }
        //get Tab at 0 position and set its icon again
        ImageView image = tabs.getTabAt(0).getCustomView().findViewById(R.id.img_tab);
        image.setImageResource(tablandingObjects.get(0).getImage());
    }

    private void createViewPagers() {
        for (int i = 0; i < tablandingObjects.size(); i++) {
            viewpagerAdapter.addFragment(tablandingObjects.get(i).getFragment(), tablandingObjects.get(i).getTitle());
        }

        // The adapter is notified before linking so the TabLayout sees the full page count when it
        // builds its tabs.
        viewpagerAdapter.notifyDataSetChanged();
        tabs.setupWithViewPager(viewPager);
    }

    private void tabListeners() {

        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0, the Home entry from the presenter, shows the school name and logo
                // block; any other tab hides it and shows that entry's title, so position 2 shows
                // "Homework".
                if (tab.getPosition() == 0) {
                    tv_current_tab_title.setVisibility(View.GONE);
                    layout_school_name_logo.setVisibility(View.VISIBLE);
                } else {
                    tv_current_tab_title.setVisibility(View.VISIBLE);
                    layout_school_name_logo.setVisibility(View.GONE);
                    tv_current_tab_title.setText(((DemoTablandingObject) tablandingObjects.get(tab.getPosition())).getTitle());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public void closeActivity() {
        finish();
    }


}
