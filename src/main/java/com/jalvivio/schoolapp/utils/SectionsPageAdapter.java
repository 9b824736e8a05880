/*
 * Feeds a ViewPager with fragments and tab titles kept in two parallel lists, filled in call order
 * by addFragment. A screen can rebuild its tabs with removeAllItems followed by new addFragment
 * calls and then notifyDataSetChanged. getItemPosition reports fragments no longer listed as
 * POSITION_NONE so the pager drops them.
 */
package com.jalvivio.schoolapp.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter over the fragments added with addFragment; the titles name the tabs.
 */
public class SectionsPageAdapter extends FragmentStatePagerAdapter {

    /**
     * Index i here always matches index i in titles; only addFragment and removeAllItems change
     * them, and always together.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public SectionsPageAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    public void removeAllItems() {
        fragments.clear();
        titles.clear();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // A fragment still in the list keeps its index; one cleared away gets POSITION_NONE, so
        // the pager destroys it instead of reusing it.
        int position = fragments.indexOf(object);
        return position < 0 ? POSITION_NONE : position;
    }
}
