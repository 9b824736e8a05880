/*
 * Shows a searchable, pull-to-refresh list of teachers and, when one is tapped, opens
 * ClassSelectActivity for that teacher with the exam carried over from the launching intent. On
 * creation the activity builds a SelectTeacherPresenter, attaches an adapter over mlist and asks
 * the presenter for teachers. The presenter answers through onDataResponse or onErrorResponse.
 * Search text goes to presenter.filterList on every change. Swipe-to-refresh and the error view's
 * retry button both call requestData again.
 */
package com.jalvivio.schoolapp.management.assignmarks.teacherlist;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.rating.teachers.selectteacher.SelectTeacherContractor;
import com.jalvivio.schoolapp.rating.teachers.selectteacher.SelectTeacherPresenter;
import com.jalvivio.schoolapp.rating.teachers.selectteacher.TeacherListingObject;
import com.jalvivio.schoolapp.teacher.marksheetassign.classselect.ClassSelectActivity;
import com.jalvivio.schoolapp.utils.CustomSnackBar;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class ManagementTeacherListingActivity extends BaseActivity implements SelectTeacherContractor.View {

    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.et_query)
    EditText et_query;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;

    ManagementTeacherListingAdapter adapter;
    /**
     * Refilled in place rather than reassigned, so the list object handed to the adapter in
     * setupViews stays the one that receives new data.
     */
    List<TeacherListingObject> mlist = new ArrayList<>();
    SelectTeacherPresenter presenter;
    /**
     * Read from the launching intent in setupViews and used only to forward to
     * ClassSelectActivity; each is null if the caller did not supply that extra.
     */
    String exam_id;
    String exam_name;

    @Override
    protected void activityCreated() {
        pageTitle("Teachers",true);
        presenter = new SelectTeacherPresenter(this,getActivityContext().getApplicationContext());
        setupViews();
        requestData();
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });

        error_view.retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });

        searchInList();

    }


    /**
     * Each text change sends the whole current query to the presenter, not only the typed
     * characters.
     */
    private void searchInList() {
        et_query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                presenter.filterList(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * During a swipe refresh the swipe spinner already shows progress, so the full-screen loader
     * appears and the list is hidden only on the first load or a retry; the error view is hidden
     * in both cases.
     */
    private void requestData() {
        if(!swiper.isRefreshing()){
            loader.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
        error_view.setVisibility(View.GONE);
        presenter.requestTeachers();
    }

    private void setupViews() {
        exam_id = getIntent().getStringExtra("exam_id");
        exam_name = getIntent().getStringExtra("exam_name");
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new ManagementTeacherListingAdapter(mlist, getActivityContext(), this);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public int myLayout() {
        return R.layout.activity_management_teacher_listing;
    }

    @OnClick(R.id.img_back2)
    public void dismissActivity() {
        finish();
    }

    /**
     * Stops both progress indicators, then replaces the shown rows with the response.
     */
    @Override
    public void onDataResponse(List<TeacherListingObject> list) {
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        mlist.clear();
        mlist.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * If no rows have loaded yet, the list is replaced by the error view, whose retry button was
     * wired to requestData in activityCreated. If rows are already shown, for example when a
     * refresh fails after a successful load, they are kept and only a snackbar reports the
     * message.
     */
    @Override
    public void onErrorResponse(String errorMsg, int errorCode, boolean showReload) {
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        if(mlist.size() == 0){
            recyclerview.setVisibility(View.GONE);
            error_view.setVisibility(View.VISIBLE);
            error_view.setupViewWithButton(errorCode,errorMsg,showReload,"Try Again");
        }else{
            CustomSnackBar.showSnackBar(recyclerview,errorMsg);
        }
    }

    /**
     * Passes the exam extras through unchanged, adds condition "school" and the tapped teacher's
     * staff id.
     */
    @Override
    public void onItemClick(TeacherListingObject object) {
        Intent intent = new Intent(getActivityContext(),ClassSelectActivity.class);
        intent.putExtra("exam_id",exam_id);
        intent.putExtra("exam_name",exam_name);
        intent.putExtra("condition","school");
        intent.putExtra("teacher_id",object.getStaffid());
        startActivity(intent);
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }


}
