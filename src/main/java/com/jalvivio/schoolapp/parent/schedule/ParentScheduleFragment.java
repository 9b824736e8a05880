/*
 * Builds a schedule screen with two tabs, one for class times and one for exam times, over a
 * ViewPager that cannot be swiped. setupViews has to run its steps in order. First it fills
 * tablandingObjects, then createViewPagers builds the adapter and links the TabLayout, which
 * creates one tab per page. Next customiseTabs registers a listener that styles tabs on selection,
 * and last createTabIcons replaces each tab's view with a custom layout. The listener and the
 * first-tab styling both read getCustomView(), which returns a view only after createTabIcons has
 * set one.
 */
package com.jalvivio.schoolapp.parent.schedule;

import android.app.Activity;
import android.graphics.Typeface;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.parent.classroutine.ClassRoutineFragment;
import com.jalvivio.schoolapp.parent.examroutine.ExamRoutineFragment;
import com.jalvivio.schoolapp.parent.landing.TablandingObject;
import com.jalvivio.schoolapp.utils.SectionsPageAdapter;
import com.jalvivio.schoolapp.utils.customviews.NewHeaderTextView;
import com.jalvivio.schoolapp.utils.customviews.NonSwipeableViewPager;

import java.util.ArrayList;
import java.util.List;

public class ParentScheduleFragment extends BaseFragment {

    @BindView(R.id.tab_schedule_type)
    TabLayout tablayout;

    @BindView(R.id.viewpager)
    NonSwipeableViewPager viewpager;

    @BindView(R.id.tv_assignment_header)
    NewHeaderTextView tv_assignment_header;

    /**
     * Created fresh in each createViewPagers call, so it always reflects the current
     * tablandingObjects.
     */
    SectionsPageAdapter viewpagerAdapter;

    /**
     * Gives the order of pages and tabs: index x in this list is page x and tab x.
     */
    List<TablandingObject> tablandingObjects = new ArrayList<>();

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        tv_assignment_header.textView.setText("SCHEDULES");
        setupViews();
    }

    public void setupViews() {
        // Clearing first stops a repeat call from adding the two pages twice.
        tablandingObjects.clear();
        tablandingObjects.add(new TablandingObject("Class Schedule", new ClassRoutineFragment()));
        tablandingObjects.add(new TablandingObject("Exam Schedule", new ExamRoutineFragment()));
        createViewPagers();
        customiseTabs();
        createTabIcons();
    }

    private void createViewPagers() {
        // Uses the child fragment manager because the pages are nested inside this fragment.
        viewpagerAdapter = new SectionsPageAdapter(getChildFragmentManager());
        for (int x = 0; x < tablandingObjects.size(); x++) {
            viewpagerAdapter.addFragment(tablandingObjects.get(x).getFragment(), tablandingObjects.get(x).getTitle());
        }
        viewpager.setAdapter(viewpagerAdapter);
        // Links the TabLayout to the pager, which rebuilds its tabs from the adapter's page
        // titles; getTabAt(x) in createTabIcons depends on this.
        tablayout.setupWithViewPager(viewpager);
        viewpagerAdapter.notifyDataSetChanged();
    }

    private void customiseTabs() {
        tablayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Finds the label inside the custom tab view that createTabIcons inflated; a tab
                // without one would throw here.
                TextView tabTextView = tab.getCustomView().findViewById(R.id.tv_routine_type);
                tabTextView.setTypeface(tabTextView.getTypeface(), Typeface.BOLD);
                tabTextView.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.black));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tabTextView = tab.getCustomView().findViewById(R.id.tv_routine_type);
                // Typeface.create makes a non-bold variant of the current typeface. Passing the
                // bold typeface straight in with NORMAL would leave the text bold.
                tabTextView.setTypeface(Typeface.create(tabTextView.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
                tabTextView.setTextColor(ContextCompat.getColor(getActivityContext(), android.R.color.darker_gray));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void createTabIcons() {
        for (int x = 0; x < tablandingObjects.size(); x++) {
            // Child 0 of the TabLayout is the strip holding the tab views; each one gets a layout
            // request before its custom view is set.
            ViewGroup vg = (ViewGroup) tablayout.getChildAt(0);
            vg.getChildAt(x).requestLayout();
            // Inflated with no parent because setCustomView attaches the view to the tab.
            View view = LayoutInflater.from(getActivityContext()).inflate(R.layout.custom_tab_schedule, null,false);
            tablayout.getTabAt(x).setCustomView(view);
            TextView tabItem = tablayout.getTabAt(x).getCustomView().findViewById(R.id.tv_routine_type);
            // The tab text comes from the custom label, so the title set by setupWithViewPager is
            // not what gets shown.
            tabItem.setText(tablandingObjects.get(x).getTitle());
        }
        //Show the first tab as selected
        TextView text_view = tablayout.getTabAt(0).getCustomView().findViewById(R.id.tv_routine_type);
        // Tab 0 was selected when setupWithViewPager ran, before the listener was added, so
        // onTabSelected never styled it and this does it by hand.
        text_view.setTypeface(text_view.getTypeface(), Typeface.BOLD);
        text_view.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.black));
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_parent_schedule;
    }
}
