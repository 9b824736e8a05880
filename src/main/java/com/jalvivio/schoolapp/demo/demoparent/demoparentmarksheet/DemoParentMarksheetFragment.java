/*
 * Presents two marksheet tabs backed by a ViewPager. setupView fills a SectionsPageAdapter with
 * two DemoParentMarksheetViewFragment pages and links the TabLayout to the pager, then tabListner
 * gives each tab a custom card view and keeps its colours in step with selection. The order
 * matters: tabListner reads tabs 0 and 1, which exist only after setupWithViewPager has built them
 * from the adapter's two pages. The selected tab shows white text on active_color, and unselected
 * tabs use black text on bg_color.
 */
package com.jalvivio.schoolapp.demo.demoparent.demoparentmarksheet;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.utils.SectionsPageAdapter;

public class DemoParentMarksheetFragment extends BaseFragment {


    @BindView(R.id.demo_viewpager)
    ViewPager viewPager;
    @BindView(R.id.demo_tab_days)
    TabLayout tabs;
    SectionsPageAdapter viewPagerAdapter;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // setupView must run first so the tabs exist when tabListner looks them up by index.
        setupView();
        tabListner();

    }

    private void setupView(){

        // The child fragment manager is used because the pages are fragments nested inside this
        // fragment.
        viewPagerAdapter=new SectionsPageAdapter(getChildFragmentManager());
        viewPager.setAdapter(viewPagerAdapter);
        // Both pages are separate instances of the same fragment class, and here they differ only
        // by their titles.
        viewPagerAdapter.addFragment(new DemoParentMarksheetViewFragment(), "First Terminal Examination");
        viewPagerAdapter.addFragment(new DemoParentMarksheetViewFragment(), "Second Terminal Examination");
        viewPagerAdapter.notifyDataSetChanged();
        // setupWithViewPager builds one tab per page from the adapter's titles. This is why the
        // pages are added and notified before this call.
        tabs.setupWithViewPager(viewPager);


    }
    private void tabListner() {
        //Setting up the tab layouts
        tabs.getTabAt(0).setCustomView((RelativeLayout) LayoutInflater.from(getActivityContext()).inflate(R.layout.demo_custom_homework_tabs, null));
        // Tab 0 starts out selected, so it gets the selected styling by hand: white title text on
        // active_color.
        TextView tv = (TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.demo_tv_title);
        CardView cardView = (CardView) tabs.getTabAt(0).getCustomView().findViewById(R.id.demo_card_bg);
        tv.setText("FIRST TERMINAL EXAMINATION");
        tv.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.white_color));
        cardView.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.active_color));

        // Tab 1 starts unselected and gets bg_color; its title colour is left as inflated.
        tabs.getTabAt(1).setCustomView((RelativeLayout) LayoutInflater.from(getActivityContext()).inflate(R.layout.demo_custom_homework_tabs, null));
        TextView tv1 = (TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.demo_tv_title);
        CardView cardView1 = (CardView) tabs.getTabAt(1).getCustomView().findViewById(R.id.demo_card_bg);
        tv1.setText("SECOND TERMINAL EXAMINATION");
        cardView1.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.bg_color));

        // The listener restyles tabs only on later selection changes, while the styling above sets
        // the starting state.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {


            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // On selection the tab gets a white title on active_color, the same look set on
                // tab 0 at start.
                TextView tv = (TextView) tabs.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.demo_tv_title);
                CardView cardView = (CardView) tabs.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.demo_card_bg);
                tv.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.white_color));
                cardView.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.active_color));

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // On unselection the tab gets a black title on bg_color.
                TextView tv = (TextView) tabs.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.demo_tv_title);
                CardView cardView = (CardView) tabs.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.demo_card_bg);
                tv.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.black));
                cardView.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.bg_color));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public int myLayout() {

        // Layout for this screen; it must contain demo_viewpager and demo_tab_days.
        return R.layout.demo_fragment_parent_exam_routine;
    }
}
