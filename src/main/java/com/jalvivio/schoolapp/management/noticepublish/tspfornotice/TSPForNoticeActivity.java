/*
 * Shows the teachers of the class and section passed in the launching intent as a three-column
 * grid and lets the user tick the recipients of a notice. It then forwards their user ids as one
 * comma-joined string to NoticePublishActivity. One presenter is shared with the adapter and with
 * the filter sheet, and it reports back through the View callbacks here. The count field tracks
 * how many teachers are selected. It is reset on each load, set to the list size when a list
 * arrives, moved by one on each item tap, and overwritten by select-all or unselect-all.
 * updateText draws it as "ALL" or "(n)".
 */
package com.jalvivio.schoolapp.management.noticepublish.tspfornotice;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.management.noticepublish.NoticePublishActivity;
import com.jalvivio.schoolapp.rating.teachers.selectteacher.TeacherListingObject;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.transitionseverywhere.ChangeText;
import com.transitionseverywhere.TransitionManager;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class TSPForNoticeActivity extends BaseActivity implements TSPForNoticeContractor.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;

    /**
     * These two labels are looked up inside the transition container by hand, not bound by
     * ButterKnife.
     */
    TextView tv_send, tv_send_count;
    ViewGroup viewGroup;
    String classid, sectionid,idcollection;
    TSPForNoticePresenter presenter;
    TSPForNoticeAdapter adapter;
    /**
     * The adapter gets this same list instance, so it is changed in place with clear and addAll,
     * never replaced. Otherwise the adapter would keep drawing the old list.
     */
    List<TeacherListingObject> teacherListingObjects = new ArrayList<>();
    /**
     * Kept by hand and not recomputed from the items' selected flags, so every path that changes
     * selection must also update it.
     */
    int count = 0;
    String roleid,rolename;

    @Override
    protected void activityCreated() {
        pageTitle("Teacher List", true);
        viewGroup = findViewById(R.id.transition_container);
        tv_send = viewGroup.findViewById(R.id.tv_send);
        tv_send_count = viewGroup.findViewById(R.id.tv_send_count);
        // The presenter has to exist before setupViews, because the adapter takes it at
        // construction. setupViews must in turn run before requestForTeachers, which sends the
        // classid and sectionid it reads.
        presenter = new TSPForNoticePresenter(this, getActivityContext().getApplicationContext());
        setupViews();
        requestForTeachers();
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestForTeachers();
            }
        });
        // A tap anywhere on the send container tries to move on to the publish screen.
        viewGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nextStep();
            }
        });
    }

    private void setupViews() {
        classid = getIntent().getStringExtra("classid");
        sectionid = getIntent().getStringExtra("sectionid");
        roleid = getIntent().getStringExtra("roleid");
        rolename = getIntent().getStringExtra("rolename");
        recyclerview.setLayoutManager(new GridLayoutManager(getActivityContext(), 3));
        adapter = new TSPForNoticeAdapter(teacherListingObjects, getActivityContext(), presenter);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public void requestForTeachers() {
        count = 0;
        updateText();
        // During a pull-to-refresh the swipe spinner already shows progress. The full-screen
        // loader and hiding the list are used only for other reloads.
        if (!swiper.isRefreshing()) {
            loader.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
        error_view.setVisibility(View.GONE);
        presenter.requestForTeachers(classid, sectionid);
    }

    @Override
    public void onTeacherListResponse(List<TeacherListingObject> list) {
        // The counter takes the full list size. updateText runs only after addAll, so it compares
        // against the new list. For example, 8 teachers with count 8 show "ALL".
        count = list.size();
        teacherListingObjects.clear();
        teacherListingObjects.addAll(list);
        updateText();
        adapter.notifyDataSetChanged();
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        swiper.setRefreshing(false);
    }

    @Override
    public void onTeacherListingError(String errorMessage, int errorCode) {
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);
        swiper.setRefreshing(false);
        error_view.setVisibility(View.VISIBLE);
        error_view.setError(errorCode, errorMessage, true);
        // Each error installs a fresh listener on the error view, and tapping it retries the same
        // class and section request.
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestForTeachers();
            }
        });
    }

    @Override
    public int myLayout() {
        return R.layout.activity_notice_for_tsp;
    }

    @Override
    public void onItemSelect() {
        // Each item tap reported through the View interface moves the counter by one and refreshes
        // the label.
        count++;
        updateText();
    }

    @Override
    public void onUnSelect() {
        count--;
        updateText();
    }

    @Override
    public void selectAll() {
        selectUnselectToggle(true, teacherListingObjects.size());
    }

    @Override
    public void unSelectAll() {
        selectUnselectToggle(false, 0);
    }

    /**
     * Sets every item's selected flag to b and the counter to i. selectAll passes the list size
     * and unSelectAll passes 0, so the counter agrees with the flags before the grid redraws.
     */
    public void selectUnselectToggle(boolean b, int i) {
        count = i;
        for (int j = 0; j < teacherListingObjects.size(); j++) {
            teacherListingObjects.get(j).setSelected(b);
        }
        updateText();
        adapter.notifyDataSetChanged();
    }

    public void updateText() {
        // The delayed transition must start before setText, so that ChangeText animates the old
        // label out and the new one in.
        TransitionManager.beginDelayedTransition(viewGroup, new ChangeText().setChangeBehavior(ChangeText.CHANGE_BEHAVIOR_OUT_IN));
        // With 12 teachers, a count of 12 shows "ALL" and a count of 5 shows "(5)".
        if (count == teacherListingObjects.size()) {
            tv_send_count.setText("ALL");
        } else {
            tv_send_count.setText("(" + count + ")");
        }
    }

    @OnClick(R.id.img_context)
    public void openFilterMenu() {
        TSPBottomFilter bottomFilter = new TSPBottomFilter();
        // The presenter must be set before show(). Without it the sheet would only close, and the
        // select-all or unselect-all choice would never reach this screen.
        bottomFilter.setPresenter(presenter);
        bottomFilter.show(getSupportFragmentManager(), bottomFilter.getTag());
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    public void nextStep() {
        // The guard checks the counter, not the items' flags, so it relies on count being kept in
        // step with them.
        if (count != 0) {
            List<String> teachersid = new ArrayList<>();
            idcollection = "";
            // Collects the user ids of the selected teachers in the order they appear in the list.
            for (int i = 0; i < teacherListingObjects.size(); i++) {
                if (teacherListingObjects.get(i).isSelected()) {
                    teachersid.add(teacherListingObjects.get(i).getUserid());
                }
            }
            // Joins the ids with commas and no trailing separator. For example, ids "7", "9" and
            // "12" become "7,9,12".
            for (int i = 0; i < teachersid.size(); i++) {
                if (i == 0) {
                    idcollection = teachersid.get(i);
                } else {
                    idcollection = idcollection +","+teachersid.get(i);
                }
            }
            Intent intent = new Intent(getActivityContext(), NoticePublishActivity.class);
            intent.putExtra("roleid",roleid);
            intent.putExtra("rolename",rolename);
            intent.putExtra("classid", classid);
            intent.putExtra("sectionid", sectionid);
            intent.putExtra("idcollection", idcollection);
            startActivity(intent);
        } else {
            // When nothing is counted as selected, no navigation happens.
            new OkDialog("Please select atleast one receiver", getActivityContext());
        }
    }
}
