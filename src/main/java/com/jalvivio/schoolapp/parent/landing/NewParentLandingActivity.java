/*
 * Builds the parent landing screen as four fixed tabs (Home, Assignment, Schedule and Result),
 * each backed by a fragment in a non-swipeable ViewPager. The adapter, the custom tab views and
 * the selection listener all index tablandingObjects by tab position, so its order must match the
 * pager's. setupViews() fills that list and feeds the adapter. It then attaches a listener that
 * swaps bold text and icons on selection, and finally gives every tab a custom view; the listener
 * depends on those custom views existing before any tab change.
 */
package com.jalvivio.schoolapp.parent.landing;

import android.app.Activity;
import android.graphics.Typeface;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.parent.home.NewParentHomeFragment;
import com.jalvivio.schoolapp.parent.homework.NewParentHomeworkFragment;
import com.jalvivio.schoolapp.parent.marksheet.ParentsResultFragment;
import com.jalvivio.schoolapp.parent.schedule.ParentScheduleFragment;
import com.jalvivio.schoolapp.utils.SectionsPageAdapter;
import com.jalvivio.schoolapp.utils.customviews.NonSwipeableViewPager;

import java.util.ArrayList;
import java.util.List;

public class NewParentLandingActivity extends BaseActivity {

    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    NonSwipeableViewPager viewpager;
    SectionsPageAdapter viewpagerAdapter;
    /**
     * Each entry pairs a title, two icons and a fragment; entry i is both tab i and page i.
     */
    List<TablandingObject> tablandingObjects = new ArrayList<>();

    @Override
    protected void activityCreated() {
        pageTitle("",false);
        setupViews();
    }

    public void setupViews() {
        viewpagerAdapter = new SectionsPageAdapter(getSupportFragmentManager());
        // Clearing keeps positions aligned with the newly created adapter if setupViews() runs
        // again.
        tablandingObjects.clear();
        tablandingObjects.add(new TablandingObject("HOME", R.drawable.homenormal, R.drawable.homefill, new NewParentHomeFragment()));
        tablandingObjects.add(new TablandingObject("ASSIGNMENT", R.drawable.homeworknormal, R.drawable.homeworkfill, new NewParentHomeworkFragment()));
        tablandingObjects.add(new TablandingObject("SCHEDULE", R.drawable.schedulenormal, R.drawable.schedulefill, new ParentScheduleFragment()));
        tablandingObjects.add(new TablandingObject("RESULT", R.drawable.homeworknormal, R.drawable.homeworkfill, new ParentsResultFragment()));

        createViewPagers();
        customiseTabs();
        createTabIcons();
    }

    private void createViewPagers() {
        for (int i = 0; i < tablandingObjects.size(); i++) {
            viewpagerAdapter.addFragment(tablandingObjects.get(i).getFragment(), tablandingObjects.get(i).getTitle());
        }
        viewpagerAdapter.notifyDataSetChanged();
        viewpager.setAdapter(viewpagerAdapter);
        // setupWithViewPager creates one tab per adapter page, titled from the adapter, and
        // selects the current page before the listener below is added.
        tablayout.setupWithViewPager(viewpager);
    }

    private void customiseTabs() {
        tablayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // getCustomView() is set only in createTabIcons(), which runs after this listener
                // is attached but before the user can switch tabs; getImage1() gives the selected
                // icon and getImage() the normal one.
                TextView txt = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                Typeface type = txt.getTypeface();
                txt.setTypeface(type, Typeface.BOLD);
                ((ImageView) tab.getCustomView().findViewById(R.id.img_tab)).setImageResource(tablandingObjects.get(tab.getPosition()).getImage1());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView txt = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                Typeface type = txt.getTypeface();
                // Typeface.create with NORMAL derives a regular face from the current one, undoing
                // the bold applied on selection.
                txt.setTypeface(Typeface.create(type, Typeface.NORMAL));
                ((ImageView) tab.getCustomView().findViewById(R.id.img_tab)).setImageResource(tablandingObjects.get(tab.getPosition()).getImage());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void createTabIcons() {
        tablayout.setSelectedTabIndicatorGravity(1);
        // A color of 0 has zero alpha, so the indicator line is not visible; the icon swap and
        // bold title mark the selected tab instead.
        tablayout.setSelectedTabIndicatorColor(0);
        for (int i = 0; i < tablandingObjects.size(); i++) {
            ViewGroup vg = (ViewGroup) tablayout.getChildAt(0);
            View tabsContainer = vg.getChildAt(i);
            tabsContainer.requestLayout();
            final View tabView = LayoutInflater.from(getActivityContext()).inflate(R.layout.custom_founder_landing_tab, null);
            tablayout.getTabAt(i).setCustomView(tabView);
            ((ImageView) tablayout.getTabAt(i).getCustomView().findViewById(R.id.img_tab)).setImageResource(tablandingObjects.get(i).getImage());
            ((TextView) tablayout.getTabAt(i).getCustomView().findViewById(R.id.tab_text)).setText(tablandingObjects.get(i).getTitle());
        }
        ((ImageView) tablayout.getTabAt(0).getCustomView().findViewById(R.id.img_tab)).setImageResource(tablandingObjects.get(0).getImage1());
        // Tab 0 was selected by setupWithViewPager before the listener existed, so its filled icon
        // and bold title are applied here by hand.
        TextView txt = (TextView) tablayout.getTabAt(0).getCustomView().findViewById(R.id.tab_text);
        Typeface type = txt.getTypeface();
        txt.setTypeface(type, Typeface.BOLD);
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_new_parent_landing;
    }
}
