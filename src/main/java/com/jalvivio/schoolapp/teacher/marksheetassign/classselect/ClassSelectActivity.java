/*
 * Lists class and subject pairs for one exam so a teacher can pick one to grade. Exam and teacher
 * ids come from the launching Intent. requestData shows the loader and asks ClassSelectPresenter,
 * which answers through onClassResponse or onErrorResponse of ClassSelectContractor.View. mlist is
 * handed to the adapter at construction, so responses refill it in place and then notify the
 * adapter. Picking an item opens either the verified-marksheet screen or mark entry, passing the
 * exam and the chosen object as extras.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.classselect;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.teacher.marksheetassign.markassign.MarksAssignActivity;
import com.jalvivio.schoolapp.teacher.marksheetassign.verifiedmarksheet.VerifiedMarksheetActivity;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.classselection.ClassSubjectObject;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class ClassSelectActivity extends BaseActivity implements ClassSelectContractor.View {

    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    ClassSelectAdapter adapter;
    ClassSelectPresenter presenter;
    List<ClassSubjectObject> mlist = new ArrayList<>();
    /**
     * teacher_id is read only when condition is "school"; otherwise it stays null and is passed to
     * the presenter as null.
     */
    String exam_id,teacher_id,condition,exam_name;

    @Override
    protected void activityCreated() {
        pageTitle("Assign grades to a class", true);
        presenter = new ClassSelectPresenter(this, getActivityContext().getApplicationContext());
        setupViews();
        // onResume also calls requestData, so every return to this screen reloads the list.
        requestData();
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
    }

    private void setupViews() {
        condition = getIntent().getStringExtra("condition");
        exam_id = getIntent().getStringExtra("exam_id");
        exam_name = getIntent().getStringExtra("exam_name");
        // equals is called on condition itself, so a launching Intent without a "condition" extra
        // raises a NullPointerException here.
        if(condition.equals("school")){
            teacher_id = getIntent().getStringExtra("teacher_id");
        }
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new ClassSelectAdapter(getActivityContext(), mlist, presenter);
        recyclerview.setAdapter(adapter);
    }

    public void requestData() {
        // During a swipe refresh the old list stays visible under the swipe spinner; otherwise the
        // list is hidden behind the loader until a response arrives.
        if (!swiper.isRefreshing()) {
            recyclerview.setVisibility(View.GONE);
            loader.setVisibility(View.VISIBLE);
        }
        error_view.setVisibility(View.GONE);
        presenter.requestData(exam_id, teacher_id);
    }


    @Override
    public void onClassResponse(List<ClassSubjectObject> list) {
        // The contents are replaced rather than mlist being reassigned, because this same list
        // instance was given to the adapter.
        mlist.clear();
        mlist.addAll(list);
        swiper.setRefreshing(false);
        recyclerview.setVisibility(View.VISIBLE);
        loader.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onErrorResponse(String message, int errorCode) {
        swiper.setRefreshing(false);
        recyclerview.setVisibility(View.GONE);
        loader.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        error_view.setError(errorCode, message, true);
        // Tapping the error view retries the request; the listener is set again on every error.
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });
    }

    @Override
    public void onItemClick(ClassSubjectObject object) {
        // verified ("V") marksheets open the verified view, everything else goes to mark entry
        if( object.getIsverified()!=null) {
            // A switch on a null String throws, which is why the null case is handled separately
            // below.
            switch (object.getIsverified()) {
                case "V":
                    Intent intent = new Intent(getActivityContext(), VerifiedMarksheetActivity.class);
                    intent.putExtra("exam_id",exam_id);
                    intent.putExtra("exam_name",exam_name);
                    intent.putExtra("classobject", object);
                    startActivity(intent);
                    break;
                default:
                    openMarksAssign(object);
                    break;
            }
        }
        else {
            openMarksAssign(object);
        }

    }

    /**
     * Sends the same exam_id, exam_name and classobject extras as the verified branch, but to the
     * mark-entry screen.
     */
    public void openMarksAssign(ClassSubjectObject object){
        Intent intent = new Intent(getActivityContext(), MarksAssignActivity.class);
        intent.putExtra("exam_id",exam_id);
        intent.putExtra("exam_name",exam_name);
        intent.putExtra("classobject", object);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here picks up changes made on the screens opened from onItemClick once the
        // user comes back.
        requestData();
    }

    @Override
    public Activity getActivityContext() {
        return ClassSelectActivity.this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_select_exam;
    }
}
