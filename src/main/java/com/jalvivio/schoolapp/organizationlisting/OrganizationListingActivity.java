/*
 * Shows a searchable, paged list of organizations. On creation the activity makes the presenter
 * and the adapter over mlist, then asks for the first page with an empty search. A search from the
 * keyboard or the icon restarts at page one with that text; requestMoreData asks for the next page
 * using the stored search text and the page token. onResponse replaces or extends mlist depending
 * on isPagenation, while onErrorResponse shows an error view whose tap reloads the unfiltered
 * list.
 */
package com.jalvivio.schoolapp.organizationlisting;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.demo.DemoUserSelectionActivity;
import com.jalvivio.schoolapp.management.newadmission.registerorganization.RegisterOrganizationActivity;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class OrganizationListingActivity extends BaseActivity implements OrganizationListingContractor.View {

    /**
     * Token for the next page as returned by the last response; it is reset to "" whenever a new
     * search starts.
     */
    String next_page = "";
    /**
     * Remembered so that later pages are requested with the same filter as the first.
     */
    String current_search = "";
    OrganizationListingAdapter adapter;
    /**
     * Decides in onResponse whether results replace mlist (false) or are added to it (true).
     */
    Boolean isPagenation = false;
    /**
     * Handed to the adapter in setupViews and then changed in place, followed by
     * notifyDataSetChanged.
     */
    List<OrganizationObject> mlist = new ArrayList<>();
    OrganizationListingPresenter presenter;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.img_search)
    ImageView img_search;
    @BindView(R.id.error_view)
    CustomErrorView error_view;

    @Override
    public int myLayout() {
        return R.layout.activity_organization_listing;
    }

    @Override
    protected void activityCreated() {
        pageTitle("", false);
        // The presenter is given the application context rather than the activity.
        presenter = new OrganizationListingPresenter(this, getActivityContext()
                .getApplicationContext());
        // The adapter must exist before requestData, since onResponse calls notifyDataSetChanged
        // on it.
        setupViews();
        requestData();
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Empty text is ignored, but text made only of spaces is still sent. Returning
                    // false leaves the action to the default handling as well.
                    if (et_search.getText().toString().length() != 0) {
                        requestData(et_search.getText().toString());
                    }


                }
                return false;
            }
        });
    }


    @OnClick(R.id.img_search)
    public void searchQuery() {
        if (et_search.getText().toString().length() != 0) {
            requestData(et_search.getText().toString());
        }

    }

    /**
     * Starts over without a filter: the loader shows, the list and error view hide, and paging
     * state is cleared so the response replaces mlist.
     */
    public void requestData() {
        loader.setVisibility(View.VISIBLE);
        error_view.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);
        isPagenation = false;
        next_page = "";
        current_search = "";
        presenter.requestData("", next_page);
    }

    public void requestData(String search) {
        loader.setVisibility(View.VISIBLE);
        error_view.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);
        isPagenation = false;
        next_page = "";
        // The search text is stored before the call so requestMoreData can reuse it for the next
        // pages.
        current_search = search;
        presenter.requestData(search, next_page);
    }

    public void setupViews() {
        adapter = new OrganizationListingAdapter(mlist, getActivityContext(), this);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResponse(List<OrganizationObject> list, String nextPageToken) {
        // The new token is stored for the next requestMoreData call.
        next_page = nextPageToken;
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        if (!isPagenation) {
            mlist.clear();
        } else {
            // When paging, the last entry is removed before the new items are added; with 10
            // entries and 5 new items the list ends with 9 + 5 = 14. This requires mlist to be
            // non-empty here, since remove(-1) throws.
            mlist.remove(mlist.size() - 1);
        }
        mlist.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onErrorResponse(String error_detail, int errorCode) {

        loader.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        recyclerview.setVisibility(View.GONE);
        // The error code and detail are passed on for CustomErrorView to display.
        error_view.setError(errorCode, error_detail, true);

        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying always reloads with no search, so any filter typed earlier is dropped.
                requestData();
            }
        });


    }

    @Override
    public void requestMoreData() {
        isPagenation = true;
        presenter.requestData(current_search, next_page);
    }

    @OnClick(R.id.card_demo)
    public void openDemoChooser() {
        startActivity(new Intent(getActivityContext(), DemoUserSelectionActivity.class));

    }

    @OnClick(R.id.tv_register_school)
    public void openScholRegisterpage() {
        startActivity(new Intent(getActivityContext(), RegisterOrganizationActivity.class));
    }

    @Override
    public Activity getActivityContext() {
        // The activity is its own Context for the presenter, adapter and intents.
        return this;
    }

}
