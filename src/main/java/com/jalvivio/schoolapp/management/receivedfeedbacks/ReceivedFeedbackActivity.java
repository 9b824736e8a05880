/*
 * Shows received feedback as a two-tab pager, with the school tab first and the teachers tab
 * second. Tab titles and the header text are in Nepali when the saved language preference is
 * "nepali", and in English otherwise. activityCreated sets the page title, stores the filter icon
 * in a public static field, builds the pager, then shows or hides the icon as tabs are selected.
 * onDestroy clears that static field, but only while it still points at this instance's view.
 */
package com.jalvivio.schoolapp.management.receivedfeedbacks;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forschool.ForSchoolFeedbackFragment;
import com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forteachers.ForTeachersFeedbackFragment;
import com.jalvivio.schoolapp.utils.SectionsPageAdapter;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;

public class ReceivedFeedbackActivity extends BaseActivity {

    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.tv_feedback)
    TextView tv_feedback;

    /**
     * Static state shared beyond this instance. It is assigned in activityCreated and cleared in
     * onDestroy.
     */
    public static ImageView img_filter;
    SectionsPageAdapter pageAdapter;
    @Override
    protected void activityCreated() {
        pageTitle("Feedbacks",true);

        // This must be assigned before the page listener is added, because the listener
        // dereferences it without a null check.
        img_filter = findViewById(R.id.img_filter);

        setupViews();

        // Only page selection matters here. Positions other than 0 and 1 leave the icon as it is.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            @Override
            public void onPageSelected(int position) {

                // The filter icon is only shown on the second (teachers) tab
                if (position==0){
                    img_filter.setVisibility(View.GONE);
                }else if (position==1){
                    img_filter.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) { }
        });

    }

    /**
     * Both branches add the school fragment before the teachers fragment, so positions 0 and 1 in
     * the page listener match that order. Only the titles and the header text differ.
     */
    private void setupViews() {

      if (getPref(SharedKeys.SelectedLanguage).equals("nepali")){

            tv_feedback.setText(NepaliLanguage.feedback);


            pageAdapter=new SectionsPageAdapter(getSupportFragmentManager());

            pageAdapter.addFragment(new ForSchoolFeedbackFragment(), NepaliLanguage.forSchool);
            pageAdapter.addFragment(new ForTeachersFeedbackFragment(), NepaliLanguage.forTeachers);

            viewPager.setAdapter(pageAdapter);

            // This runs after setAdapter so the tabs are built from the adapter's page titles.
            tablayout.setupWithViewPager(viewPager);


        }else {

          // In this branch tv_feedback keeps whatever text the layout gives it.
          pageAdapter=new SectionsPageAdapter(getSupportFragmentManager());

          pageAdapter.addFragment(new ForSchoolFeedbackFragment(),"For School");
          pageAdapter.addFragment(new ForTeachersFeedbackFragment(),"For Teachers");

          viewPager.setAdapter(pageAdapter);

          tablayout.setupWithViewPager(viewPager);

      }
    }


    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_received_feedbakcs;
    }

    @Override
    @OnClick(R.id.back)
    public void goBack(){
        // Wired to the back view through the @OnClick binding.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Drop the static reference only if it still belongs to this instance
        if (img_filter != null && img_filter == findViewById(R.id.img_filter)) {
            // Comparing against this activity's own view leaves alone a reference that a newer
            // instance has already stored.
            img_filter = null;
        }
        super.onDestroy();
    }

}
