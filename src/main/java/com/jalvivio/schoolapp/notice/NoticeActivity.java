/*
 * Shows a list of notices that a presenter fetches, and switches between a loading indicator, the
 * list and an error view. On creation it sets a title in the chosen language, builds the presenter
 * and the list, and then asks for data. Pull-to-refresh and the error view's retry button repeat
 * the same request. The presenter answers through onNoticeResponse, which replaces the whole
 * shared notice_list and refreshes the adapter, or through onNoticeError, which hides the list and
 * shows a message.
 */
package com.jalvivio.schoolapp.notice;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.management.noticepublish.noticereceiverselection.NoticeReceiverSelectionActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class NoticeActivity extends BaseActivity implements NoticeContractor.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;

    @BindView(R.id.add_icon)
    ImageView add_icon;
    List<NoticeObject>notice_list=new ArrayList<>();
    NoticeAdapter noticeAdapter;
    NoticePresenter presenter;
    @Override
    public int myLayout() {
        return R.layout.activity_notice;
    }

    @Override
    protected void activityCreated() {
        // Any stored language other than exactly "nepali" gets the English title. getPref must
        // return a non-null string here, or the equals call throws.
        if(getPref(SharedKeys.SelectedLanguage).equals("nepali")){
           pageTitle(NepaliLanguage.notice,true);
        }else{
            pageTitle("NOTICE LIST",true);
        }
        // The presenter and adapter must exist before requestData runs, because requestData calls
        // the presenter and the response writes through the adapter.
        presenter=new NoticePresenter(this,getActivityContext().getApplicationContext());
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
            public void onClick(View v) {
                requestData();
            }
        });
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }


     /**
      * Page token passed to the presenter on every request. It starts at "0".
      */
     String next_page="0";
    private void requestData() {
        // During a pull-to-refresh the current list stays visible and the swipe spinner shows
        // progress. Otherwise the list is hidden and the full-screen loader is shown.
        if(!swiper.isRefreshing()){
            recyclerview.setVisibility(View.GONE);
            loader.setVisibility(View.VISIBLE);
        }
        // Hiding the error view before each request means a retry clears the previous message at
        // once.
        error_view.setVisibility(View.GONE);
        presenter.requestData(next_page);
    }

    private void setupViews() {

        // Only a user type of exactly "s" sees the add icon. Any other value hides it.
        if(getPref(SharedKeys.CurrentUserType).equals("s")){
            add_icon.setVisibility(View.VISIBLE);
        }
      else {
            add_icon.setVisibility(View.GONE);
        }
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));

        // The adapter holds this same notice_list instance, so the clear and addAll calls made
        // later are what it displays after notifyDataSetChanged.
        noticeAdapter=new NoticeAdapter(notice_list,getActivityContext());
        recyclerview.setAdapter(noticeAdapter);
        noticeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onNoticeResponse(List<NoticeObject> list, String nextpage) {
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        notice_list.clear();
        notice_list.addAll(list);
        noticeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onNoticeError(String msg, int img, boolean canRetry) {
        swiper.setRefreshing(false);
        error_view.setVisibility(View.VISIBLE);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);
        error_view.setupViewWithButton(img,msg,canRetry,"Try Again");
    }

    @OnClick(R.id.add_icon)
    public void addNewNotice(){
        startActivity(new Intent(getActivityContext(), NoticeReceiverSelectionActivity.class));
    }
}
