/*
 * Binds each NoticeObject into a row_notice_home card through NoticeView. The card gets the title,
 * the description and the posted time turned into display text by
 * DateRoundOff.convertMillisToDateTime. The cards have no click handling.
 */
package com.jalvivio.schoolapp.management.home;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.notice.NoticeObject;
import com.jalvivio.schoolapp.notice.NoticeView;
import com.jalvivio.schoolapp.utils.DateRoundOff;

import java.util.List;

/**
 * Horizontal strip of recent notices on the home screens: title, text and posted time per card.
 */
public class NoticeHomeAdapter extends BaseAdapter<NoticeObject> {

    /**
     * The list is held by reference; changes to it appear only after the adapter is notified.
     */
    public NoticeHomeAdapter(List<NoticeObject> list, Activity activity) {
        this.mItemList = list;
        this.a = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notice_home, parent, false);
        return new NoticeView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NoticeObject notice = mItemList.get(position);
        ((NoticeView) holder).setupView(notice.getNoticetitle(), notice.getDescription(),
                DateRoundOff.convertMillisToDateTime(notice.getPosteddatetime()));
    }
}
