/*
 * Lets a teacher step through the portfolio-mark entries for one exam and save them all in one
 * request. The exam arrives in the intent as a serialized object. The presenter loads entries for
 * it and answers through onResponseSuccess or onErrorResponse. A view pager and a horizontal strip
 * are both built on the same list, mlist, so both adapters are notified whenever it changes. Page
 * changes move the current and seen flags between entries. The save card passes the whole list to
 * the presenter, which answers through onSaveSuccess or onSaveFailure.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaportfoliomarksentry;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.management.assignmarks.ecaportfoliomarksentry.recyclerview.ECAAssignRVAdapter;
import com.jalvivio.schoolapp.management.assignmarks.ecaportfoliomarksentry.viewpager.ECAAssignViewPagerAdapter;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.ExamSaveObject;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.ClickableOkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.OkInterface;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class ECAPortfolioMarksEntryActivity extends BaseActivity implements ECAPortofolioMarksEntryContractor.View {
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.card_save)
    CardView card_save;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.tv_subjectname)
    TextView tv_subjectname;
    @BindView(R.id.tv_classsection)
    TextView tv_classsection;
    /**
     * The launching intent must carry an ExamSaveObject under the key object; the title,
     * setupViews, every data request and the save all read it.
     */
    ExamSaveObject object;
    ECAPortfolioMarksPresenter presenter;
    ECAAssignViewPagerAdapter viewPagerAdapter;
    ECAAssignRVAdapter adapter;
    /**
     * Both adapters are built on this list and the save passes it whole, so responses refill it in
     * place with clear and addAll instead of reassigning it.
     */
    List<ECAPortoflioMarksEntryObject> mlist = new ArrayList<>();
    /**
     * Index of the entry flagged current; onPageSelected clears the flag at this index before
     * storing the new page.
     */
    int current_position = 0;

    @Override
    protected void activityCreated() {
        object = (ExamSaveObject) getIntent().getSerializableExtra("object");
        pageTitle(object.getExam_name(), true);
        // The presenter must exist before requestData runs, because requestData calls it straight
        // away.
        presenter = new ECAPortfolioMarksPresenter(this, getApplicationContext());
        setupViews();
        requestData();
        card_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabling the card blocks a second save while one is pending, and both save
                // callbacks turn it back on.
                card_save.setClickable(false);
                CustomProgressDialog.showDialog("Please wait..", "Saving entries..", getActivityContext());
                presenter.saveProcess(mlist, object);
            }
        });
    }

    private void setupViews() {
        tv_subjectname.setText(object.getExternalMarksSetupTitle());
        if (object.getSectionid() != null) {
            tv_classsection.setText("Class: " + object.getClassname() + "(" + object.getSectionname() + ")");
        } else {
            tv_classsection.setText("Class: " + object.getClassname());
        }
        viewPagerAdapter = new ECAAssignViewPagerAdapter(mlist, getActivityContext(), this);
        viewpager.setAdapter(viewPagerAdapter);
        viewpager.setClipToPadding(false);
        // Padding of 60 on each side with clipping off leaves neighbouring pages visible at the
        // edges, and the page margin of -40 pulls them 40 pixels closer.
        viewpager.setPadding(60, 0, 60, 0);
        viewpager.setPageMargin(-40);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new ECAAssignRVAdapter(mlist, getActivityContext(), this);
        recyclerview.setAdapter(adapter);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int currentposition, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int currentposition) {
                // This activity only ever sets seen to true, so it records every page visited.
                // Current is cleared on the old index so that the flag follows the pager.
                recyclerview.scrollToPosition(currentposition);
                mlist.get(currentposition).setCurrent(true);
                mlist.get(currentposition).setSeen(true);
                mlist.get(current_position).setCurrent(false);
                current_position = currentposition;
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void requestData() {
        // Shows the loader and hides any earlier error before asking the presenter; the error
        // view's click listener also calls this as its retry.
        loader.setVisibility(View.VISIBLE);
        error_view.setVisibility(View.GONE);
        presenter.requestData(object);
    }

    @Override
    public void onResponseSuccess(List<ECAPortoflioMarksEntryObject> list) {
        loader.setVisibility(View.GONE);
        mlist.clear();
        mlist.addAll(list);
        // An empty result leaves the save card as it was and flags nothing. Otherwise the first
        // entry starts as current and seen, matching the pager's first page.
        if (mlist.size() != 0) {
            card_save.setVisibility(View.VISIBLE);
            mlist.get(0).setSeen(true);
            mlist.get(0).setCurrent(true);
        }
        viewPagerAdapter.notifyDataSetChanged();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onErrorResponse(String msg, int error_code) {
        card_save.setVisibility(View.GONE);
        loader.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        error_view.setError(error_code, msg, true);
        // A tap anywhere on the error view repeats the request through requestData.
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });
    }

    @Override
    public void onItemSelect(int position) {
        // Changing the pager page fires onPageSelected, so picking from the strip updates the
        // flags the same way a swipe does.
        viewpager.setCurrentItem(position);
    }

    @Override
    public void moveToNextItem() {
        // Does nothing on the last entry: with 5 entries and current_position 4, size minus one is
        // also 4, so the pager stays put.
        if (current_position != mlist.size() - 1)
            viewpager.setCurrentItem(current_position + 1);
    }

    @Override
    public void onSaveSuccess() {
        card_save.setClickable(true);
        CustomProgressDialog.dismissDialog();
        // The screen closes only after the user taps OK on the success dialog.
        new ClickableOkDialog("Grades has been saved", getActivityContext(), new OkInterface() {
            @Override
            public void onOK() {
                finish();
            }
        });
    }

    @Override
    public void onSaveFailure(String msg) {
        card_save.setClickable(true);
        CustomProgressDialog.dismissDialog();
        new OkDialog(msg, getActivityContext());
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_eca_portoflio_marks_entry_process;
    }
}
