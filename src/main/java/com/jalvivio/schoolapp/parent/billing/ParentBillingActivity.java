/*
 * Screen that lists the parent's billing summaries. activityCreated builds the presenter and the
 * recycler with its adapter, then requests data. requestData shows only the loader while the
 * presenter works. The presenter answers through onResponseSuccess, which refills the shared list
 * and shows the recycler, or through onResponseError, which shows the error view and makes a tap
 * on it retry the request.
 */
package com.jalvivio.schoolapp.parent.billing;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class ParentBillingActivity extends BaseActivity implements ParentBillingContractor.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.layout_recyclerview)
    LinearLayout layout_recyclerview;

    ParentBillingAdapter adapter;
    /**
     * The adapter holds this same list object, so it is cleared and refilled in place rather than
     * replaced; a new list would not reach the adapter.
     */
    List<ParentBIllingSummaryObject> mlist = new ArrayList<>();
    ParentBillingPresenter presenter;

    @Override
    protected void activityCreated() {
        pageTitle("",false);
        presenter = new ParentBillingPresenter(this,getActivityContext().getApplicationContext());
        // setupViews has to run before requestData, so the adapter exists by the time a response
        // arrives.
        setupViews();
        requestData();

    }

    private void setupViews() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new ParentBillingAdapter(getActivityContext(),mlist);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Hides the error view and the list and shows only the loader, so a retry starts from a clean
     * state.
     */
    public void requestData(){
        error_view.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        layout_recyclerview.setVisibility(View.GONE);
        presenter.requestData();
    }
    @Override
    @OnClick(R.id.take_me_back)
    public void goBack(){
        finish();
    }
    @Override
    public void onResponseSuccess(List<ParentBIllingSummaryObject> list) {
        // The list is cleared before it is refilled, so repeated loads do not duplicate rows.
        mlist.clear();
        mlist.addAll(list);
        adapter.notifyDataSetChanged();
        loader.setVisibility(View.GONE);
        layout_recyclerview.setVisibility(View.VISIBLE);


    }

    @Override
    public void onResponseError(String message, int type) {
        error_view.setVisibility(View.VISIBLE);
        layout_recyclerview.setVisibility(View.GONE);
        loader.setVisibility(View.GONE);

        error_view.setError(type, message, true);
        // A new listener replaces the old one on each error. A tap calls requestData, which hides
        // this view again.
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_billing_parent;
    }
}
