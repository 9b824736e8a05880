/*
 * Row holder for image resources: binds img_hw and loads a URL into it with Glide, which fetches
 * and decodes the image off the main thread and center-crops the result to fill the view.
 */
package com.jalvivio.schoolapp.parent.homework.homeworkdetail;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;

public class HomeworkImageView extends RecyclerView.ViewHolder {

    View rv;

    @BindView(R.id.img_hw)
    ImageView img_hw;

    public HomeworkImageView(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.rv = itemView;
    }

    public void loadImage(String img_url){
        // The context comes from the row view, since the holder has none of its own.
        Glide.with(this.rv.getContext())
                .load(img_url)
                .apply(RequestOptions.centerCropTransform())
                .into(img_hw);
    }
}
