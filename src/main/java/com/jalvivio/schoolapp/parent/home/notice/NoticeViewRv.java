/*
 * Runs the notice section of the home list. initViews sets up a horizontal RecyclerView that snaps
 * to its start, with an adapter sharing notice_list. It switches the labels to Nepali when that
 * language is selected, links the view-all card to NoticeActivity, and asks NoticePresenter for
 * data. requestData and the two callbacks switch between the loader, the list and the error view.
 */
package com.jalvivio.schoolapp.parent.home.notice;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;
import com.jalvivio.schoolapp.management.home.NoticeHomeAdapter;
import com.jalvivio.schoolapp.notice.NoticeActivity;
import com.jalvivio.schoolapp.notice.NoticeContractor;
import com.jalvivio.schoolapp.notice.NoticeObject;
import com.jalvivio.schoolapp.notice.NoticePresenter;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.hornet.dateconverter.GravitySnapHelper;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class NoticeViewRv extends BaseRecyclerView implements NoticeContractor.View {
    Activity activity;
    NoticePresenter noticePresenter;
    /**
     * Passed by reference to NoticeHomeAdapter. onNoticeResponse refills it in place so the
     * adapter sees the new items.
     */
    List<NoticeObject> notice_list = new ArrayList<>();
    NoticeHomeAdapter noticeAdapter;

    @BindView(R.id.tv_notice)
    TextView tv_notice;
    @BindView(R.id.recentlyPublishedNotice)
    TextView recentlyPublishedNotice;
    @BindView(R.id.card_view_all)
    CardView card_view_all;
    @BindView(R.id.tv_view_all)
    TextView tv_view_all;
    @BindView(R.id.recycler_notice)
    RecyclerView recycler_notice;
    @BindView(R.id.notice_loader)
    AVLoadingIndicatorView notice_loader;
    @BindView(R.id.notice_error)
    CustomErrorView notice_error;

    public NoticeViewRv(@NonNull View itemView) {
        super(itemView);
    }

    public void initViews(Activity activity) {
        this.activity = activity;
        // The presenter receives the application context rather than the activity.
        noticePresenter = new NoticePresenter(this, activity.getApplicationContext());

        recycler_notice.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        noticeAdapter = new NoticeHomeAdapter(notice_list, activity);
        recycler_notice.setAdapter(noticeAdapter);

        GravitySnapHelper snapHelper = new GravitySnapHelper(Gravity.START); // Snap to start
        snapHelper.attachToRecyclerView(recycler_notice);

        noticeAdapter.notifyDataSetChanged();

        // Only the "nepali" setting replaces the three labels; any other value keeps the texts
        // from the layout.
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
            tv_notice.setText(NepaliLanguage.noticeBoard);
            tv_view_all.setText(NepaliLanguage.viewAll);
            recentlyPublishedNotice.setText(NepaliLanguage.recentlyPublishedSchoolNotice);
        }

        card_view_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, NoticeActivity.class));
            }
        });

        requestData();
    }

    /**
     * Shows only the loader until a callback arrives, and each callback hides it again.
     */
    public void requestData() {
        notice_loader.setVisibility(View.VISIBLE);
        notice_error.setVisibility(View.GONE);
        recycler_notice.setVisibility(View.GONE);
        noticePresenter.requestData("");
    }

    @Override
    public void onNoticeResponse(List<NoticeObject> list, String lastSyncedMsg) {
        notice_loader.setVisibility(View.GONE);
        recycler_notice.setVisibility(View.VISIBLE);
        notice_list.clear();
        notice_list.addAll(list);
        noticeAdapter.notifyDataSetChanged();

    }

    @Override
    public void onNoticeError(String message, int errorImage, boolean showError) {
        notice_error.setVisibility(View.VISIBLE);
        notice_loader.setVisibility(View.GONE);
        recycler_notice.setVisibility(View.GONE);
        notice_error.setupViewWithButton(errorImage, message, showError, "Try Again");
        notice_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

}
