/*
 * Hosts the demo organization's landing screen: a drawer, a tab strip and a view pager whose pages
 * come from DemoOrganizationHomePresenter. On creation the activity builds the presenter, wires
 * the pager adapter and the tab listener, then asks the presenter for tabs. The presenter answers
 * at once through tabMenuResponse, which fills the adapter and then puts an icon on each tab. The
 * tabObjects list is shared between that callback and the tab listener, which reads titles from it
 * by tab position.
 */
package com.jalvivio.schoolapp.demo.demoorganization;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.parent.landing.TablandingObject;
import com.jalvivio.schoolapp.utils.SectionsPageAdapter;

import java.util.ArrayList;
import java.util.List;

public class DemoOrganizationHomeActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener, DemoOrganizationHomeContractor.View {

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

    /**
     * Tab descriptions received from the presenter, held in the same order as the pager pages and
     * the tabs, so a tab position can be used directly as an index.
     */
    List<TablandingObject> tabObjects=new ArrayList<>();
    SectionsPageAdapter viewpagerAdapter;

    DemoOrganizationHomePresenter presenter;

    @Override
    public int myLayout() {
        return R.layout.activity_demo_regular_landing;
    }

    @Override
    protected void activityCreated() {
        pageTitle("Home", false);
        presenter = new DemoOrganizationHomePresenter(this, getActivityContext());
        // Views and the listener must be set up before requestTabs, because the presenter calls
        // back into tabMenuResponse immediately and that callback uses viewpagerAdapter, which is
        // null until setupViews runs.
        setupViews();
        tabListeners();
        presenter.requestTabs();
    }

    private void setupViews() {
        img_nav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawer.openDrawer(Gravity.LEFT);
            }
        });
        viewpagerAdapter=new SectionsPageAdapter(getSupportFragmentManager());
        viewPager.setAdapter(viewpagerAdapter);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

        // Any item only closes the drawer; returning true marks the item as handled.
        drawer.closeDrawer(Gravity.START);
        return true;
    }

    @Override
    public void tabMenuResponse(List<TablandingObject> tabobjects) {
        // Copies into the field instead of keeping the caller's list, since the tab listener reads
        // titles from tabObjects later.
        tabObjects.clear();
        tabObjects.addAll(tabobjects);
        // Pages come first because setupWithViewPager creates the tabs that createTabIcons then
        // fetches with getTabAt, which returns null for positions not yet created.
        createViewPagers();
        createTabIcons(tabobjects);
    }

    private void createTabIcons(List<TablandingObject> tabobjects) {
        // Add layouts to tabs
        for (int i=0;i<tabObjects.size();i++){
            // Inflates a fresh custom tab layout for each position and sets its icon from the
            // matching stored TablandingObject; the loop bound is the stored list.
            tabs.getTabAt(i).setCustomView((RelativeLayout) LayoutInflater.from(this).inflate(R.layout.custom_landing_tab,null));
            ((ImageView)tabs.getTabAt(i).getCustomView().findViewById(R.id.img_tab)).setImageResource(tabObjects.get(i).getImage());
        }

        ((ImageView)tabs.getTabAt(0).getCustomView().findViewById(R.id.img_tab)).setImageResource(tabObjects.get(0).getImage());
    }

    private void createViewPagers() {
        for (int i=0;i<tabObjects.size();i++){
            viewpagerAdapter.addFragment(tabObjects.get(i).getFragment(), tabObjects.get(i).getTitle());
        }
        viewpagerAdapter.notifyDataSetChanged();
        // Creates one tab per adapter page, titled with the page titles passed to addFragment.
        tabs.setupWithViewPager(viewPager);
    }

    private void tabListeners() {
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 shows the school name and logo block; any other position hides it and
                // shows that tab's title, e.g. position 2 with the presenter's list shows "Class
                // Routine".
                if (tab.getPosition()==0){
                    tv_current_tab_title.setVisibility(View.GONE);
                    layout_school_name_logo.setVisibility(View.VISIBLE);
                }
                else {
                    tv_current_tab_title.setVisibility(View.VISIBLE);
                    layout_school_name_logo.setVisibility(View.GONE);
                    tv_current_tab_title.setText(tabObjects.get(tab.getPosition()).getTitle());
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
    public void closeActivity() {
        finish();
    }

    @Override
    public Activity getActivityContext() {
        // Handed to the presenter as its Activity.
        return this;
    }
}
