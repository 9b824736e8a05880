/*
 * Shows a list of image strings from the launching Intent as a swipeable full-screen gallery,
 * opening on a chosen page and keeping a "current/total" counter in sync. myLayout switches to
 * full screen before the layout is used. activityCreated then reads the extras, attaches
 * ImagePagerAdapter and registers the page listener. The back control finishes the activity.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.imageviewer;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class UploadedFilesImageViewerActivity extends BaseActivity {

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_counter)
    TextView tv_counter;

    List<String> mlist = new ArrayList<>();
    /**
     * This is the zero-based page to open, and the counter shows it one-based.
     */
    int current_position = 0;

    ImagePagerAdapter viewpagerAdapter;

    @Override
    public int myLayout() {
        setFullScreen();
        return R.layout.activity_uploaded_files_image_viewer;
    }


    @Override
    protected void activityCreated() {
        pageTitle("", false);
        setupViews();
        viewpagerListeners();
    }


    public void viewpagerListeners(){
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                    // Page index i is zero-based, so selecting the third of five images shows 3/5.
                    tv_counter.setText((i+1)+"/"+mlist.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }


    public void setupViews(){

        current_position = getIntent().getIntExtra("position",0);
        // Replaces the empty default with the "list" extra, and the cast expects a serializable
        // List of strings.
        mlist = (List<String>)getIntent().getSerializableExtra("list");

        viewpagerAdapter = new ImagePagerAdapter(mlist);
        viewpager.setAdapter(viewpagerAdapter);
        viewpagerAdapter.notifyDataSetChanged();
        // Runs after the adapter is attached so the pager can jump to the requested page.
        viewpager.setCurrentItem(current_position);


        // The page listener is registered only after setupViews returns, so the first counter text
        // is set here. For example, position 2 with four images reads 3/4.
        tv_counter.setText((current_position+1)+"/"+mlist.size());

    }



    @OnClick(R.id.takemeback)
    public void closeActivity(){
        finish();
    }



}
