/*
 * Shows the accounts and schools saved from earlier logins as two horizontal lists, and sends the
 * user to the organization listing when nothing is saved. On creation it builds a presenter,
 * attaches adapters to list fields this activity owns, and then asks the presenter for both data
 * sets. The results come back through the contract callbacks, which refill those same lists in
 * place and notify the adapters.
 */
package com.jalvivio.schoolapp.login.savedlogins;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.database.LoggedInSchoolsDb;
import com.jalvivio.schoolapp.database.LoggedInUsersDb;
import com.jalvivio.schoolapp.organizationlisting.OrganizationListingActivity;

import java.util.ArrayList;
import java.util.List;

public class SavedLoginsActivity extends BaseActivity implements SavedLoginsContractor.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.recyclerview_org)
    RecyclerView recyclerview_org;

    @BindView(R.id.tv_recent_login)
    TextView tv_recent_login;

    @BindView(R.id.tv_recent_org)
    TextView tv_recent_org;

    @BindView(R.id.layout_org_list)
    LinearLayout layout_org_list;

    @BindView(R.id.card_skip)
    CardView card_skip;

    SavedLoginsPresenter presenter;
    SavedLoginsAdapter adapter;
    SavedOrgAdapter savedOrgAdapter;

    /**
     * These lists are passed to the adapters during setup; the callbacks refill these same
     * instances instead of replacing them.
     */
    List<LoggedInUsersDb> userlist = new ArrayList<>();
    List<LoggedInSchoolsDb> orglist = new ArrayList<>();

    @Override
    protected void activityCreated() {
        pageTitle("", false);
        presenter = new SavedLoginsPresenter(this, getActivityContext());
        // setupViews must run before requestFromDatabase, because the response callbacks call
        // notifyDataSetChanged on the adapters it creates.
        setupViews();
        requestFromDatabase();
    }

    private void setupViews() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerview_org.setLayoutManager(new LinearLayoutManager(getActivityContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new SavedLoginsAdapter(getActivityContext(), userlist);
        savedOrgAdapter = new SavedOrgAdapter(getActivityContext(), orglist);
        recyclerview.setAdapter(adapter);
        recyclerview_org.setAdapter(savedOrgAdapter);
        adapter.notifyDataSetChanged();
        savedOrgAdapter.notifyDataSetChanged();

        if (!"152".equals("32")) {
            layout_org_list.setVisibility(View.GONE);
            card_skip.setVisibility(View.GONE);
        }
    }

    private void requestFromDatabase() {
        presenter.requestSavedLogins();
        presenter.requestSavedOrganizations();
    }

    @Override
    public void onSavedLoginsResponse(List<LoggedInUsersDb> list, int count) {
        // Clearing first means a repeated response replaces the rows instead of appending
        // duplicates; count is shown as given, for example "Recent Login (3)", and is not checked
        // against the list size.
        userlist.clear();
        userlist.addAll(list);
        adapter.notifyDataSetChanged();
        tv_recent_login.setText("Recent Login (" + count + ")");

    }

    @Override
    public void onSavedOrganizationsResponse(List<LoggedInSchoolsDb> list, int count) {
        orglist.clear();
        orglist.addAll(list);
        tv_recent_org.setText("Recent Organizations (" + count + ")");
        savedOrgAdapter.notifyDataSetChanged();
    }

    /**
     * Finishing after the start removes this screen from the back stack, so pressing Back in the
     * listing does not return here.
     */
    @Override
    public void onNoDataFount() {
        startActivity(new Intent(getActivityContext(), OrganizationListingActivity.class));
        finish();
    }

    @OnClick(R.id.btn_see_all_org)
    public void showAllOrg() {
        startActivity(new Intent(getActivityContext(), OrganizationListingActivity.class));
    }

    @OnClick(R.id.card_skip)
    public void skip() {
        startActivity(new Intent(getActivityContext(), OrganizationListingActivity.class));
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_saved_logins;
    }
}
