/*
 * Shows the fee items of one bill to a parent. The bill object passed in the launching Intent
 * under "obj" supplies the bill number, which is displayed and sent to the presenter. The
 * presenter answers through onResponse or onResponseError. The screen moves between loading,
 * content and error states by toggling the visibility of layout_content, loader and error_view.
 * activityCreated must call setupViews before requestData, because requestData reads the bill
 * object that setupViews loads.
 */
package com.jalvivio.schoolapp.parent.billing.billdetail;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.parent.billing.ParentBIllingSummaryObject;
import com.jalvivio.schoolapp.parent.billing.billdetail.recyclerview.ParentBillingDetailAdapter;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ParentBillDetailActivity extends BaseActivity implements ParentBillDetailContractor.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_bill_month)
    TextView tv_bill_month;
    @BindView(R.id.tv_bill_number)
    TextView tv_bill_number;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_issue_date)
    TextView tv_issue_date;
    @BindView(R.id.tv_org_name)
    TextView tv_org_name;
    @BindView(R.id.tv_org_address)
    TextView tv_org_address;
    @BindView(R.id.img_organization)
    CircleImageView img_organization;
    @BindView(R.id.layout_content)
    LinearLayout layout_content;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.error_view)
    CustomErrorView error_view;

    /**
     * The adapter holds this same list instance, so new results are copied into it with clear and
     * addAll rather than by assigning a new list; otherwise notifyDataSetChanged would redraw
     * stale rows.
     */
    List<BillDetail> mlist = new ArrayList<>();

    ParentBillingDetailAdapter adapter;
    ParentBilldetailPresenter presenter;
    ParentBIllingSummaryObject parentBIllingSummaryObject;

    @Override
    protected void activityCreated() {
        pageTitle("", true);
        // Built before setupViews and requestData because requestData calls into it straight away.
        presenter = new ParentBilldetailPresenter(this, getActivityContext().getApplicationContext());
        setupViews();
        requestData();
    }

    private void setupViews() {
        // The extra must be present and be a ParentBIllingSummaryObject; if it is absent the field
        // is null and the next line throws.
        parentBIllingSummaryObject = (ParentBIllingSummaryObject) getIntent().getSerializableExtra("obj");
        tv_bill_number.setText("Bill no: " + parentBIllingSummaryObject.getBillnumber());

        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new ParentBillingDetailAdapter(getActivityContext(), mlist);
        recyclerview.setAdapter(adapter);
    }

    /**
     * Enters the loading state before asking for the bill's items. The error view's click listener
     * also calls this method to retry.
     */
    public void requestData() {
        layout_content.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        error_view.setVisibility(View.GONE);
        presenter.requestData(parentBIllingSummaryObject.getBillnumber());
    }

    @OnClick(R.id.take_me_back)
    public void closeActivity() {
        finish();
    }

    @Override
    public void onResponse(List<BillDetail> bill, String bill_month, float total) {
        layout_content.setVisibility(View.VISIBLE);
        loader.setVisibility(View.GONE);
        mlist.clear();
        mlist.addAll(bill);
        adapter.notifyDataSetChanged();
        tv_bill_month.setText("The issued bill is for the month of " + bill_month);
        // The cast drops the fraction, so a total of 1250.75 is shown as "Total: 1250/-".
        tv_total.setText("Total: " + (int) total + "/-");
    }

    @Override
    public void onResponseError(String s, int i) {
        error_view.setVisibility(View.VISIBLE);
        layout_content.setVisibility(View.GONE);
        loader.setVisibility(View.GONE);
        error_view.setError(i, s, true);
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
        return R.layout.activity_parent_bill_detail;
    }
}
