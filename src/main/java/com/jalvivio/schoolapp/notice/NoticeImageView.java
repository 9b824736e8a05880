/*
 * Row holder for a notice that carries a picture. The constructor binds the text and image views
 * from the row layout. setupView then fills in the title, description and posted time, and loads
 * the image from a URL. isAnimated and margin are public so code outside this class can use them.
 */
package com.jalvivio.schoolapp.notice;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;

public class NoticeImageView extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_description)
    TextView tv_desription;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_posted_time)
    TextView tv_posted_time;
    @BindView(R.id.img_notice)
    ImageView img_notice;
    public boolean isAnimated = false;
    @BindView(R.id.margin)
    public View margin;
    View view;

    public NoticeImageView(@NonNull View itemView) {
        super(itemView);
        view = itemView;
        // Binding must happen here, before any setupView call, or the view fields are still null.
        ButterKnife.bind(this, itemView);

    }


    public void setupView(String title, String description, String posted_time, String img_url) {
        tv_title.setText(title);
        tv_desription.setText(description);
        tv_posted_time.setText(posted_time);
        // Glide center-crops the image to fill the view and shows the placeholder drawable while
        // it loads. The request is tied to the row view's context.
        Glide.with(view.getContext()).load(img_url).apply(RequestOptions.centerCropTransform().placeholder(R.drawable.img_placeholder)).into(img_notice);
    }
}
