/*
 * Shows one notice passed in through the launching intent: the NoticeObject under the "obj" extra
 * is read once at creation, then its title, description, posted date and, for image-type notices,
 * its picture fill the bound views. Tapping the picture opens it full screen in
 * ImageViewerActivity, and tapping the share button hands the title and description to the system
 * share chooser.
 */
package com.jalvivio.schoolapp.notice.noticedetail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.imageviewer.ImageViewerActivity;
import com.jalvivio.schoolapp.notice.NoticeObject;

public class NoticeDetailActivity extends BaseActivity {

    NoticeObject obj;
    @BindView(R.id.img_notice)
    ImageView img_notice;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_description)
    TextView tv_desription;
    @BindView(R.id.tv_posted_time)
    TextView tv_posted_time;
    @Override
    protected void activityCreated() {
        pageTitle("", true);
        hideShadow();
        // This must run before setupViews and before any click handler, since every other method
        // here reads obj.
        obj = (NoticeObject) getIntent().getSerializableExtra("obj");
        setupViews();
    }
    private void setupViews() {
        // The type check ignores case, so "Image" or "IMAGE" also shows the picture, and any other
        // value hides it.
        if (obj.getNoticeviewtype().toLowerCase().equals("image")) {
            img_notice.setVisibility(View.VISIBLE);
            // Glide loads the image URL asynchronously, center-crops it into the view and shows
            // the placeholder drawable until it arrives.
            Glide.with(getActivityContext())
                    .load(obj.getImage())
                    .apply(RequestOptions.centerCropTransform()
                            .placeholder(R.drawable.img_placeholder))
                    .into(img_notice);
        } else {
            // GONE rather than INVISIBLE, so text notices leave no empty space for the picture,
            // and a gone view also gets no taps for openFullImage.
            img_notice.setVisibility(View.GONE);
        }
        tv_title.setText(obj.getNoticetitle());
        tv_desription.setText(obj.getDescription());
        tv_posted_time.setText("Published on: " + obj.getPosteddate());
    }

    @OnClick(R.id.img_notice)
    public void openFullImage() {
        Intent intent = new Intent(getActivityContext(), ImageViewerActivity.class);
        intent.putExtra("url", obj.getImage());
        startActivity(intent);
    }
    @OnClick(R.id.img_share)
    public void shareNotice() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // Lets the share target be dropped from this task when the task is reset from the
        // launcher.
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, obj.getNoticetitle());
        sendIntent.putExtra(Intent.EXTRA_TEXT, obj.getDescription());
        startActivity(Intent.createChooser(sendIntent, "Share Notice"));
    }
    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_notice_detail;
    }
}
