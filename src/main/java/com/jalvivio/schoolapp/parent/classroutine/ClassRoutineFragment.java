/*
 * Builds a tabbed class routine with one page for each school day from Sunday to Friday.
 * setupViews fills a SectionsPageAdapter with six ClassRoutineViewFragment pages and gives each
 * its English day name through the "day" argument. The page titles are Nepali or short English
 * names, depending on the saved language. tabListener must run after setupWithViewPager has
 * created the tabs. It replaces each tab with a custom card and recolours the cards as tabs are
 * selected or unselected.
 */
package com.jalvivio.schoolapp.parent.classroutine;

import android.app.Activity;
import android.os.Bundle;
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
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;

public class ClassRoutineFragment extends BaseFragment {
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tab_days)
    TabLayout tab_days;

    SectionsPageAdapter viewpagerAdapter;

    /**
     * Day names handed to the pages, indexed like the tabs; for example days_def[2], "Tuesday",
     * goes to the third tab.
     */
    String[] days_def = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday"};

    @Override
    public int myLayout() {
        return R.layout.fragment_class_routine;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        setupViews();
        tabListener();
    }

    private void setupViews() {
        viewpagerAdapter = new SectionsPageAdapter(getChildFragmentManager());
        // The stored language defaults to "" when nothing is saved, which falls through to the
        // short English titles.
        String lang = SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.SelectedLanguage, "");
        // Each page gets the English day name; only the page titles follow the selected language
        if (lang.equals("nepali")) {
            String[] days = {
                    NepaliLanguage.sunday,
                    NepaliLanguage.monday,
                    NepaliLanguage.tuesday,
                    NepaliLanguage.wednesday,
                    NepaliLanguage.thursday,
                    NepaliLanguage.friday,
            };
            // The count of 6 matches the length of days_def and of both title arrays; a larger
            // count would index past their ends.
            for (int i = 0; i < 6; i++) {
                ClassRoutineViewFragment fragment = new ClassRoutineViewFragment();
                Bundle args = new Bundle();
                args.putString("day",days_def[i]);
                fragment.setArguments(args);
                viewpagerAdapter.addFragment(fragment,days[i]);
            }
        } else {
            String[] days = {
                    "SUN", "MON", "TUE", "WED", "THU", "FRI",
            };
            for (int i = 0; i < 6; i++) {
                ClassRoutineViewFragment fragment = new ClassRoutineViewFragment();
                Bundle args = new Bundle();
                args.putString("day",days_def[i]);
                fragment.setArguments(args);
                viewpagerAdapter.addFragment(fragment,days[i]);
            }
        }
        // setupWithViewPager then creates one tab per page, which gives the six tabs that
        // tabListener expects.
        viewpager.setAdapter(viewpagerAdapter);
        tab_days.setupWithViewPager(viewpager);

    }

    /**
     * Expects exactly six tabs to exist already; getTabAt returns null for a missing index, and
     * the chained call would then throw.
     */
    public void tabListener() {
        String[] days = {
                "SUN", "MON", "TUE", "WED", "THU", "FRI",
        };
        for (int i = 0; i < 6; i++) {
            // The custom tab's label comes from this method's own days array, not from the
            // adapter's page titles.
            tab_days.getTabAt(i).setCustomView((RelativeLayout) LayoutInflater.from(getActivityContext()).inflate(R.layout.custom_homework_tabs, null));
            TextView tv_title = tab_days.getTabAt(i).getCustomView().findViewById(R.id.tv_title);
            CardView view_tab = tab_days.getTabAt(i).getCustomView().findViewById(R.id.card_bg);
            tv_title.setText(days[i]);

            // Tab 0 starts in the active colours because the pager opens on its first page; every
            // other tab starts in the inactive colours.
            if (i == 0) {
                tv_title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.white_color));
                view_tab.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.active_color));
            } else {
                tv_title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.black));
                view_tab.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.bg_color));
            }
        }


        // Selecting and unselecting use the same views and colours as the loop above, which keeps
        // each card's look in step with the current page.
        tab_days.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tv_title = tab_days.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.tv_title);
                CardView view_tab = tab_days.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.card_bg);
                tv_title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.white_color));
                view_tab.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.active_color));
            }



            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tv_title = tab_days.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.tv_title);
                CardView view_tab = tab_days.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.card_bg);
                tv_title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.black));
                view_tab.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.bg_color));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
