/*
 * Shows the parent's children in a list backed by one ArrayList shared with the adapter. Each
 * reply refills that list in place and then notifies the adapter. A failed load swaps the list for
 * an error view whose tap repeats the request. Choosing a child passes it to saveStudentProfile.
 * In the login flow the screen then records the sign-in and opens the remember-password prompt;
 * otherwise it restarts the parent landing. The chooser closes in both cases.
 */
package com.jalvivio.schoolapp.childselection;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.login.LoginPresenter;
import com.jalvivio.schoolapp.login.SavePasswordConfirmActivity;
import com.jalvivio.schoolapp.login.objects.ChildList;
import com.jalvivio.schoolapp.parent.landing.ParentLandingActivity;
import com.jalvivio.schoolapp.parent.landing.checkforupdates.ParentCheckUpdatePresenter;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets a parent with several children choose the child the app shows. Extra "condition": "login"
 * right after signing in (then the remember-password prompt follows), else from the parent landing
 * (which reopens with the chosen child).
 */
public class ChildSelectionActivity extends BaseActivity implements ChildSelectionContractor.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    ChildSelectionPresenter presenter;
    ChildSelectionAdapter adapter;
    /**
     * Shared with the adapter by reference, so it must be changed in place and never replaced, or
     * the adapter would keep showing the old list.
     */
    List<ChildList> children = new ArrayList<>();

    @Override
    protected void activityCreated() {
        pageTitle("Select Child", true);
        presenter = new ChildSelectionPresenter(this, getApplicationContext());
        adapter = new ChildSelectionAdapter(getActivityContext(), children, this);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        recyclerview.setAdapter(adapter);
        // The request starts only after the adapter is attached, so a reply always has a list to
        // fill.
        presenter.requestChildList();
    }

    @Override
    public void onChildListResponse(List<ChildList> list) {
        error_view.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        // Clearing before adding makes a retry or a repeated reply replace the rows instead of
        // appending duplicates.
        children.clear();
        children.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onChildListError(String message, int imageRes) {
        recyclerview.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        error_view.setError(imageRes, message, true);
        // A tap anywhere on the error view repeats the request; the list becomes visible again
        // only when a reply succeeds.
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.requestChildList();
            }
        });
    }

    @Override
    public void onChildSelected(ChildList child) {
        // Runs before either next screen is started, so the chosen child is saved first.
        new ParentCheckUpdatePresenter(getApplicationContext(), null).saveStudentProfile(child);
        if ("login".equals(getIntent().getStringExtra("condition"))) {
            // In the login flow the logged-in flag and the account record are written only now,
            // once a child is chosen.
            setPref(SharedKeys.HasLoggedIn, "y");
            LoginPresenter.saveLoggedInUser(getActivityContext());
            startActivity(new Intent(getActivityContext(), SavePasswordConfirmActivity.class));
        } else {
            Intent intent = new Intent(getActivityContext(), ParentLandingActivity.class);
            // NEW_TASK with CLEAR_TASK removes every activity in the task, including the old
            // landing, so the landing starts fresh and Back cannot return to the previous one.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        // Closes the chooser in both branches so Back from the next screen does not come back
        // here.
        finish();
    }

    @Override
    public int myLayout() {
        return R.layout.activity_child_selection;
    }

    @Override
    public Activity getActivityContext() {
        return ChildSelectionActivity.this;
    }
}
