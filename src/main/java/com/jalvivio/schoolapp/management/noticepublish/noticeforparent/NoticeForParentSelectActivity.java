/*
 * Lets the user choose which students of a class and section receive a parent notice, then opens
 * NoticePublishActivity with those students' ids. It reads the class, section and role extras,
 * asks the presenter for students, and shows them in a three-column grid that is fed from a list
 * shared with the adapter. A running count of selected students is kept by the select, unselect
 * and select-all callbacks and drives the send label. Sending builds a comma-joined id string from
 * each student's selected flag, not from the count.
 */
package com.jalvivio.schoolapp.management.noticepublish.noticeforparent;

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
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.transitionseverywhere.ChangeText;
import com.transitionseverywhere.TransitionManager;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class NoticeForParentSelectActivity extends BaseActivity implements NoticeForParentSelectContractor.View {

    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;

    @BindView(R.id.error_view)
    CustomErrorView error_view;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;

    NoticeForParentSelectPresenter presenter;
    NoticeForParentAdapter adapter;
    /**
     * The same list instance goes to the adapter and is only cleared and refilled, never replaced,
     * so the adapter always reads the current data.
     */
    List<StudentObject> studentObjects = new ArrayList<>();

    ViewGroup viewGroup;
    TextView tv_send,tv_send_count;

    /**
     * Selected-student total, adjusted by callbacks and never recomputed from the list flags.
     */
    int count=0;
    String idcollection,roleid,rolename,classid,sectionid;


    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_notice_for_tsp;
    }

    @Override
    protected void activityCreated() {
        pageTitle("Select",true);


        viewGroup=(ViewGroup) findViewById(R.id.transition_container);
        tv_send=(TextView)viewGroup.findViewById(R.id.tv_send);
        tv_send_count=(TextView)viewGroup.findViewById(R.id.tv_send_count);


        // Created before setupViews because the adapter constructor takes the presenter.
        presenter = new NoticeForParentSelectPresenter(this, getActivityContext().getApplicationContext());

        // setupViews must run first because requestData reads classid and sectionid from the
        // extras it loads.
        setupViews();
        requestData();
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });

        // The whole transition container acts as the send button.
        viewGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nextStep();
            }
        });

    }

    private void setupViews() {

        classid=getIntent().getStringExtra("classid");
        sectionid=getIntent().getStringExtra("sectionid");
        roleid=getIntent().getStringExtra("roleid");
        rolename=getIntent().getStringExtra("rolename");






        recyclerview.setLayoutManager(new GridLayoutManager(getActivityContext(), 3));
        adapter = new NoticeForParentAdapter(getActivityContext(), studentObjects,presenter);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void requestData() {
        // The count is reset before the request, so the label reads "(0)" while old items remain,
        // or "ALL" if the list is still empty.
        count=0;
        updateText();

        // During a swipe refresh the grid stays visible and the swipe spinner is the only progress
        // indicator.
        if (!swiper.isRefreshing()) {
            loader.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
        error_view.setVisibility(View.GONE);

        presenter.requestForStudents(classid,sectionid);
    }


    @Override
    public void onStudentsResponse(List<StudentObject> response) {

        // Setting the count to the full size makes updateText show "ALL" once loaded, e.g. 25
        // students gives count 25 and the label "ALL".
        count=response.size();
        studentObjects.clear();
        studentObjects.addAll(response);
        adapter.notifyDataSetChanged();
        updateText();


        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        swiper.setRefreshing(false);

    }

    @Override
    public void onStudentsResponseError(String msg, int error_code) {
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);
        swiper.setRefreshing(false);
        error_view.setVisibility(View.VISIBLE);
        error_view.setError(error_code, msg, true);
        // The error view becomes a retry button that reruns the whole request.
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    @Override
    public void onItemSelect() {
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
        // The counter is the current list size, so after the toggle the label reads "ALL".
        selectUnselectToggle(true, studentObjects.size());
    }

    @Override
    public void unSelectAll() {
        selectUnselectToggle(false, 0);
    }


    /**
     * Sets the count directly instead of stepping it, writes the flag on every student, then
     * redraws the grid so the cells show the new state.
     */
    public void selectUnselectToggle(boolean select, int counter) {
        count=counter;
        for (int i=0;i<studentObjects.size();i++){
            studentObjects.get(i).setSelected(select);
        }

        updateText();
        adapter.notifyDataSetChanged();
    }


    public void updateText(){

        // The text change fades the old label out before the new one fades in.
        TransitionManager.beginDelayedTransition(viewGroup,new ChangeText().setChangeBehavior( ChangeText.CHANGE_BEHAVIOR_OUT_IN));
        // With 30 students, 30 selected shows "ALL" and 12 selected shows "(12)". An empty list
        // with a count of 0 also shows "ALL".
        if(count==studentObjects.size()){
            tv_send_count.setText("ALL");
        }else {
            tv_send_count.setText("("+count+")");
        }

    }

    @OnClick(R.id.img_context)
    public void openFilterMenu() {
        // A new sheet is built on each tap and handed the presenter, so its buttons reach
        // presenter.selectAll or presenter.unSelectAll.
        NoticeForParentFilter filter = new NoticeForParentFilter();
        filter.setPresenter(presenter);
        filter.show(getSupportFragmentManager(), filter.getTag());
    }


    public void nextStep() {

        // The guard checks the running count, not the list flags.
        if(count==0){
            new OkDialog("Please select atleast one receiver",getActivityContext());
            return;
        }

        List<String> studentids =new ArrayList<>();
        idcollection="";
        for(int i=0;i<studentObjects.size();i++){
            if(studentObjects.get(i).isSelected()){
                studentids.add(studentObjects.get(i).getStudentmasterid());
            }
        }

        // The ids are joined with commas and no trailing separator: "a", "b" and "c" give "a,b,c",
        // and a single id gives "a".
        for(int i =0;i<studentids.size();i++){

            if(i==0){
                idcollection=studentids.get(i);
            }else {
                idcollection=idcollection+","+studentids.get(i);
            }

        }

        // The class, section and role extras pass through unchanged next to the joined ids.
        Intent intent = new Intent(getActivityContext(), NoticePublishActivity.class);
        intent.putExtra("roleid",roleid);
        intent.putExtra("rolename",rolename);
        intent.putExtra("classid",classid);
        intent.putExtra("sectionid",sectionid);
        intent.putExtra("idcollection",idcollection);
        startActivity(intent);


    }
}
