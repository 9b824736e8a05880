/*
 * Exam routine screen for a parent. It holds a ViewPager with two pages, one per terminal
 * examination, and a TabLayout drawn as coloured cards. activityCreated runs setupview before
 * tabListner, because the custom tab views can only be set once setupWithViewPager has created the
 * tabs. The selected card gets white text on the active colour, and an unselected card gets black
 * text on the background colour. Tab 0 starts styled as selected, while tab 1 starts with the
 * background colour and the text colour from its layout.
 */
package com.jalvivio.schoolapp.demo.demoparent.demoparentexam;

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

public class DemoParentExamRoutineFragment extends BaseFragment {
    SectionsPageAdapter viewPagerAdapter;
    @BindView(R.id.demo_tab_days)
    TabLayout tabs;
    @BindView(R.id.demo_viewpager)
    ViewPager viewPager;


    @Override
    public int myLayout() {
        return R.layout.demo_fragment_parent_exam_routine;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        setupview();
        tabListner();

    }

    private void setupview() {
        // The child fragment manager is used because the pages are fragments nested inside this
        // fragment.
        viewPagerAdapter = new SectionsPageAdapter(getChildFragmentManager());
        viewPager.setAdapter(viewPagerAdapter);
        // Both pages are separate instances of the same fragment class; only their titles differ.
        viewPagerAdapter.addFragment(new DemoParentExamRoutineViewFragment(), "First Terminal Examination");
        viewPagerAdapter.addFragment(new DemoParentExamRoutineViewFragment(), "Second Terminal Examination");
        // Notifying after the adds lets the pager see both pages before the tabs are built from
        // it.
        viewPagerAdapter.notifyDataSetChanged();
        // Creates one tab per page, which is what the getTabAt(0) and getTabAt(1) calls in
        // tabListner rely on.
        tabs.setupWithViewPager(viewPager);
    }

    private void tabListner() {
        // The null parent gives each tab an independent view inflated from the same layout.
        tabs.getTabAt(0).setCustomView((RelativeLayout) LayoutInflater.from(getActivityContext()).inflate(R.layout.demo_custom_homework_tabs, null));
        TextView tab0Title = tabs.getTabAt(0).getCustomView().findViewById(R.id.demo_tv_title);
        CardView tab0Card = tabs.getTabAt(0).getCustomView().findViewById(R.id.demo_card_bg);
        tab0Title.setText("FIRST TERMINAL EXAMINATION");
        tab0Title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.white_color));
        // Tab 0 is styled as selected by hand, because the listener is added later and does not
        // fire for the initial selection.
        tab0Card.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.active_color));

        tabs.getTabAt(1).setCustomView((RelativeLayout) LayoutInflater.from(getActivityContext()).inflate(R.layout.demo_custom_homework_tabs, null));
        TextView tab1Title = tabs.getTabAt(1).getCustomView().findViewById(R.id.demo_tv_title);
        CardView tab1Card = tabs.getTabAt(1).getCustomView().findViewById(R.id.demo_card_bg);
        tab1Title.setText("SECOND TERMINAL EXAMINATION");
        // Only the card colour is set here; the text keeps the colour defined in the layout until
        // the tab is first unselected.
        tab1Card.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.bg_color));


        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Looks up the views through the tab's position, which gives the same custom view
                // as the tab passed in.
                TextView title = tabs.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.demo_tv_title);
                CardView card = tabs.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.demo_card_bg);

                title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.white_color));
                card.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.active_color));
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Restores the unselected look, so at most one card shows the active colour after
                // each switch.
                TextView title = tabs.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.demo_tv_title);
                CardView card = tabs.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.demo_card_bg);

                title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.black));
                card.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.bg_color));

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
