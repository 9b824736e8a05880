/*
 * Picks a row layout for each notice from its view type, fills in the title, description, posted
 * date and, for image rows, the image, and makes each row open its notice. getItemViewType decides
 * the holder class, and onBindViewHolder relies on that choice through its instanceof check.
 */
package com.jalvivio.schoolapp.notice;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.notice.noticedetail.NoticeDetailActivity;

import java.util.List;

/**
 * Notice rows: with an image when the notice's view type is "image", text only otherwise. A tap
 * opens the notice in NoticeDetailActivity.
 */
public class NoticeAdapter extends BaseAdapter<NoticeObject> {

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    private static final int TEXT = 0;
    private static final int IMAGE = 1;

    public NoticeAdapter(List<NoticeObject> list, Activity activity) {
        this.mItemList = list;
        this.a = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == IMAGE) {
            return new NoticeImageView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notice_list_image, parent, false));
        }
        return new NoticeView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notice_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final NoticeObject notice = mItemList.get(position);
        if (holder instanceof NoticeImageView) {
            ((NoticeImageView) holder).setupView(notice.getNoticetitle(), notice.getDescription(), notice.getPosteddate(), notice.getImage());
        } else {
            ((NoticeView) holder).setupView(notice.getNoticetitle(), notice.getDescription(), notice.getPosteddate());
        }
        // The listener is set again on every bind, so a recycled row opens the notice it shows now
        // and not the one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(a, NoticeDetailActivity.class);
                // The whole NoticeObject goes to the detail screen as the "obj" extra.
                intent.putExtra("obj", notice);
                a.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        String type = mItemList.get(position).getNoticeviewtype();
        // A null type means a text row; the comparison ignores case, so "Image" or "IMAGE" also
        // gives the image row.
        return type != null && type.toLowerCase().equals("image") ? IMAGE : TEXT;
    }
}
