/*
 * Builds the founder landing screen from a vertical list fed by FounderLandingAdapter and a tab
 * strip paired with a view pager. activityCreated creates the presenter, prepares the list and an
 * empty pager adapter in setupViews, and then calls presenter.initialize, which calls back
 * onTabsResponse with the tab definitions. That callback copies the definitions into tabObjects
 * and runs three steps in a fixed order: it fills the pager and ties the tabs to it, attaches the
 * selection listener, and then gives each tab a custom view with an icon and a title. tabObjects
 * is shared by all of these steps and is indexed by tab position.
 */
package com.jalvivio.schoolapp.founder;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.parent.landing.TablandingObject;
import com.jalvivio.schoolapp.utils.SectionsPageAdapter;
import com.jalvivio.schoolapp.utils.SpeedyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class FounderLandingActivity extends BaseActivity implements FounderLandingContractor.View {
    FounderLandingAdapter adapter;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    FounderLandingPresenter presenter;
    SectionsPageAdapter viewpagerAdapter;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Holds the tab definitions in tab order; the listener and the icon setup index it by tab
     * position, so it must stay aligned with the pager's pages.
     */
    List<TablandingObject> tabObjects = new ArrayList<>();
    @Override
    public int myLayout() {
        return R.layout.activity_founder_landing;
    }


    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    protected void activityCreated() {
        pageTitle("",false);
        // setupViews must run before initialize, because the callback it triggers adds pages to
        // viewpagerAdapter, which setupViews creates.
        presenter = new FounderLandingPresenter(getActivityContext(), this);
        setupViews();
        presenter.initialize();
    }

    public void setupViews() {
        viewpagerAdapter = new SectionsPageAdapter(getSupportFragmentManager());
        recyclerview.setHasFixedSize(true);
        // Keeps up to six off-screen rows' views so they can return without being rebound.
        recyclerview.setItemViewCacheSize(6);
        adapter = new FounderLandingAdapter(getActivityContext());
        recyclerview.setLayoutManager(new SpeedyLinearLayoutManager(getActivityContext()));
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onTabsResponse(List<TablandingObject> tablList) {
        tabObjects.clear();
        tabObjects.addAll(tablList);
        // The order matters: tabs exist only after createViewPagers calls setupWithViewPager, and
        // both the listener and createTabIcons rely on getTabAt and the custom views.
        createViewPagers();
        custumizetab();
        createTabIcons();
    }
    private void custumizetab() {
        tabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab gets a bold title and the icon from getImage1; onTabUnselected
                // restores the getImage icon.
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
                ImageView imageView = (ImageView) tab.getCustomView().findViewById(R.id.img_tab);
                imageView.setImageResource(tabObjects.get(tab.getPosition()).getImage1());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                // Rebuilds a normal-style typeface from the current one to undo the bold applied
                // on selection.
                textView.setTypeface(Typeface.create(textView.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
                ImageView imageView = (ImageView) tab.getCustomView().findViewById(R.id.img_tab);
                imageView.setImageResource(tabObjects.get(tab.getPosition()).getImage());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void createTabIcons() {
        tabLayout.setSelectedTabIndicatorGravity(1);
        // A transparent indicator hides the underline, so selection shows only through the bold
        // title and the icon swap.
        tabLayout.setSelectedTabIndicatorColor(Color.TRANSPARENT);
        for (int i = 0; i < tabObjects.size(); i++) {
            ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
            View vgTab = vg.getChildAt(i);

            vgTab.requestLayout();

            // Inflated with no parent; setCustomView attaches it to the tab.
            View view = LayoutInflater.from(this).inflate(R.layout.custom_founder_landing_tab, null);
            tabLayout.getTabAt(i).setCustomView(view);
            ImageView imageView = (ImageView) tabLayout.getTabAt(i).getCustomView().findViewById(R.id.img_tab);
            imageView.setImageResource(tabObjects.get(i).getImage());

            TextView textView = (TextView) tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tab_text);
            textView.setText(tabObjects.get(i).getTitle());
        }
        // The listener was attached after the first tab was already selected and before any custom
        // views existed, so tab 0's selected icon and bold title are set directly here; this
        // assumes there is at least one tab.
        ImageView imageView = (ImageView) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.img_tab);
        imageView.setImageResource(tabObjects.get(0).getImage1());

        TextView textView = (TextView) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tab_text);
        textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
    }

    private void createViewPagers() {
        for (int i = 0; i < tabObjects.size(); i++) {
            // Page i gets the fragment and title of entry i, so tab i and page i describe the same
            // entry.
            viewpagerAdapter.addFragment(tabObjects.get(i).getFragment(), tabObjects.get(i).getTitle());
        }
        viewpagerAdapter.notifyDataSetChanged();
        // The adapter is set only after it is filled; setupWithViewPager then creates one tab per
        // page from the page titles.
        viewpager.setAdapter(viewpagerAdapter);
        tabLayout.setupWithViewPager(viewpager);
    }
}
