/*
 * Displays a student's final exam marksheet and acts as the View that the presenter reports to.
 * activityCreated builds the presenter and calls requestData, which hides the ledger link, shows a
 * loader and starts the request. Pull-to-refresh calls the same method again. On success the
 * response is stored and a new adapter is built; on error the list is swapped for an error view
 * whose tap repeats the request. The stored response also supplies the marksheet sent to
 * LedgerActivity.
 */
package com.jalvivio.schoolapp.parent.marksheet.finalexam;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.parent.marksheet.finalexam.object.FinalResultResponse;
import com.jalvivio.schoolapp.teacher.ledger.generatedledgerwebview.LedgerActivity;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class FinalExamMarksheetFragment extends BaseFragment implements FinalExamMarksheetContractor.View {

    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.tv_view_ledger)
    TextView tv_view_ledger;

    FinalExamMarksheetPresenter presenter;
    FinalExamMarksheetAdapter adapter;
    /**
     * Replaced on every successful response; both the adapter and openLedger read from this field.
     */
    FinalResultResponse finalResultResponse =new FinalResultResponse();
    @Override
    public int myLayout() {
        return R.layout.fragment_final_exam_marksheet;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // The presenter must exist before requestData runs, because requestData calls
        // presenter.requestResult; it is given the application context rather than the activity.
        presenter = new FinalExamMarksheetPresenter(this,getActivityContext().getApplicationContext());

        requestData();
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });

    }
    /**
     * A new adapter is built on each success so that it holds the newly stored response object,
     * since the adapter keeps its own reference.
     */
    private void setupViews() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter= new FinalExamMarksheetAdapter(getActivity(), finalResultResponse);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
    public void requestData() {
        // The ledger link is shown again only in onResponseSuccess, so it can be tapped only after
        // a response has been stored.
        tv_view_ledger.setVisibility(View.GONE);
        // When a swipe started the request, the refresh spinner already shows progress, so the
        // list stays visible and the central loader is skipped.
        if (!swiper.isRefreshing()) {
            loader.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
        error_view.setVisibility(View.GONE);
        presenter.requestResult();
    }

    @Override
    public void onResponseSuccess(FinalResultResponse finalResultResponse) {
        tv_view_ledger.setVisibility(View.VISIBLE);
        // Both outcomes stop the swipe spinner, so a refresh never stays spinning after the
        // request ends.
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        this.finalResultResponse=finalResultResponse;
        setupViews();



    }

    @Override
    public void onErrorResponse(String message, int icon, String errorType) {
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        // The third argument from the presenter, such as a retry hint or a come-back-later note,
        // becomes the retry label text.
        error_view.retry.setText(errorType);
        error_view.setError(
                icon,
                message,
                true
        );
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });

    }

    @OnClick(R.id.tv_view_ledger)
    public void openLedger(){
        Intent intent=new Intent(getActivityContext(), LedgerActivity.class);
        // LedgerActivity receives the response's marksheet under the extra key "ledger".
        intent.putExtra("ledger", finalResultResponse.getStudentmarksheet());
        startActivity(intent);
    }
}
