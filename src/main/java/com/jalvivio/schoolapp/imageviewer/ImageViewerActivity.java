/*
 * Shows one image, whose address comes from the "url" extra of the launching intent, in a zoomable
 * view bound to R.id.img.
 */
package com.jalvivio.schoolapp.imageviewer;

import android.app.Activity;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.ravikoradiya.zoomableimageview.ZoomableImageView;

public class ImageViewerActivity extends BaseActivity {

    @BindView(R.id.img)
    ZoomableImageView img;
    String img_url;


    @Override
    public Activity getActivityContext() {
        return ImageViewerActivity.this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_image_viewer;
    }

    @Override
    protected void activityCreated() {
        pageTitle("",false);
        img_url=getIntent().getStringExtra("url");
        // Glide draws img_placeholder into img while the request for img_url runs, then replaces
        // it with the loaded image.
        Glide.with(getActivityContext()).load(img_url).apply(RequestOptions.placeholderOf(R.drawable.img_placeholder)).into(img);

    }
}
