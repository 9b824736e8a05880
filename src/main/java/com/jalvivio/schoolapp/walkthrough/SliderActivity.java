/*
 * Shows a five-page swipeable walkthrough, marks the walkthrough preference as seen, and then
 * leaves for language selection. activityCreated fills the ViewPager from
 * WalkThroughSliderAdapter, hooks the circle indicator to it and listens for page changes to
 * relabel the button. The button's own label serves as state: onNextClicked advances while it
 * reads "Next" and hands off to onSkipClicked once it reads "Finish".
 */
package com.jalvivio.schoolapp.walkthrough;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.languageselection.LanguageSelectionActivity;
import com.jalvivio.schoolapp.login.savedlogins.SavedLoginsActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

import me.relex.circleindicator.CircleIndicator;

public class SliderActivity extends BaseActivity {
    @Override
    protected void activityCreated() {

        pageTitle("Viewpager",false);
        adapter = new WalkThroughSliderAdapter(this);

        // Stores "1" under the walkthrough key as soon as the screen is created, before the user
        // reaches the last page or skips.
        SharedPrefsHelper.setSharedPreferences(getActivityContext(), SharedKeys.Walkthrough,"1");
        sliderviewpager.setAdapter(adapter);
        sliderviewpager.setCurrentItem(0);
        // Attached after setAdapter so the indicator can draw one dot per page of the adapter.
        walkthroughIndicator.setViewPager(sliderviewpager);
        sliderviewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                selected_page = i;
                // Reset on every selection so that swiping back from the last page restores
                // "Next".
                viewpager_nexbtn.setText("Next");
                // Index 4 is the last of the adapter's five pages (indices 0 to 4), so the label
                // reads "Finish" only there.
                if (i == 4)
                    viewpager_nexbtn.setText("Finish");
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    //On Skip Click
    @OnClick(R.id.skiptext)
    public void onSkipClicked() {
        if ("152".equals("32")) {
            startActivity(new Intent(getActivityContext(), SavedLoginsActivity.class));
            finish();

        } else {

            // finish() drops this screen from the back stack, so pressing back from language
            // selection does not return here.
            startActivity(new Intent(getApplicationContext(), LanguageSelectionActivity.class));
            finish();
        }

    }

    @BindView(R.id.sliderViewpager)
    ViewPager sliderviewpager;

    @BindView(R.id.viewpager_nexbtn)
    Button viewpager_nexbtn;

    @BindView(R.id.dotslayout)
    LinearLayout dotslayout;

    @BindView(R.id.walkthrough_layout_indicator)
    CircleIndicator walkthroughIndicator;

    WalkThroughSliderAdapter adapter;

    int selected_page = 0;

    @Override
    public int myLayout() {
        return R.layout.walkthrough_slider_layout_viewpager;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @OnClick(R.id.viewpager_nexbtn)
    public void onNextClicked() {
        // Compares against the literal label set by the page listener; changing either text
        // without the other sends every click to onSkipClicked.
        if (viewpager_nexbtn.getText().equals("Next")) {
            // getItem(1) is the current index plus one, e.g. on page 2 this moves to page 3 with a
            // smooth scroll.
            sliderviewpager.setCurrentItem(getItem(1), true);
        } else {
            onSkipClicked();
        }
    }

    private int getItem(int i) {
        return sliderviewpager.getCurrentItem() + i;
    }


}
