/*
 * Hosts the rating screen: a header, a back button, and two tabs paged through a ViewPager, one
 * showing CreateNewFeedbackFragment and one showing HistoricalFeedbackFragmenet. activityCreated
 * sets the page title and then builds the tabs. When the saved language is "nepali", the header
 * text and the tab titles come from NepaliLanguage; otherwise the tabs get the English titles
 * "Create New" and "History". RatingSelectActivity_ViewBinding wires the views and the back click.
 */
package com.jalvivio.schoolapp.rating.landing;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.rating.landing.hitoricalfeedback.HistoricalFeedbackFragmenet;
import com.jalvivio.schoolapp.utils.SectionsPageAdapter;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;

public class RatingSelectActivity extends BaseActivity {


    @BindView(R.id.tv_feedback)
    TextView tv_feedback;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
     /**
      * Built in setupViews, where the order of addFragment calls sets the tab order: Create New at
      * index 0, History at index 1.
      */
     SectionsPageAdapter pageAdapter;

    @Override
    public int myLayout() {
        return R.layout.activity_rating_select;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    protected void activityCreated() {
        pageTitle("Rate", true);
        setupViews();
    }

    private void setupViews() {
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
            tv_feedback.setText(NepaliLanguage.feedback);
            pageAdapter = new SectionsPageAdapter(getSupportFragmentManager());
            pageAdapter.addFragment(new CreateNewFeedbackFragment(), NepaliLanguage.createNew);
            pageAdapter.addFragment(new HistoricalFeedbackFragmenet(), NepaliLanguage.history);
            viewPager.setAdapter(pageAdapter);
            // The tabs take their titles from the adapter that was set on the line above.
            tablayout.setupWithViewPager(viewPager);
        }
        else{
            pageAdapter = new SectionsPageAdapter(getSupportFragmentManager());
            pageAdapter.addFragment(new CreateNewFeedbackFragment(), "Create New");
            pageAdapter.addFragment(new HistoricalFeedbackFragmenet(), "History");
            viewPager.setAdapter(pageAdapter);
            tablayout.setupWithViewPager(viewPager);

        }
    }

    @OnClick(R.id.back)
    @Override
    public void goBack() {
        finish();
    }
}
