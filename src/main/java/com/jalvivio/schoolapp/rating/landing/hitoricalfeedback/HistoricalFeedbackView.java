/*
 * Holds one row of the past-feedback list and fills it from a feedback's type, name, picture URL
 * and text.
 */
package com.jalvivio.schoolapp.rating.landing.hitoricalfeedback;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HistoricalFeedbackView extends RecyclerView.ViewHolder {
    @BindView(R.id.img_card)
    CircleImageView img_card;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_posted_time)
    TextView tv_posted_time;
    @BindView(R.id.tv_content)
    TextView tv_content;
    View view;


    public HistoricalFeedbackView(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        view = itemView;
    }

    /**
     * The type is compared in lower case, so "Teacher" or "TEACHER" also takes the teacher branch.
     * Every other type shows the app icon and the app name instead of the given name and picture.
     * While Glide loads card_url, the ic_staff drawable is shown as a placeholder. A null type
     * throws on toLowerCase.
     */
    public void setupViews(String type, String name, String card_url, String content) {
        if (type.toLowerCase().equals("teacher")) {
            Glide.with(view.getContext()).load(card_url).apply(RequestOptions.placeholderOf(R.drawable.ic_staff)).into(img_card);
            tv_name.setText(name);
            tv_content.setText(content);
        }
        else{
          img_card.setImageResource(R.mipmap.ic_launcher);
          tv_name.setText(R.string.app_name);
          tv_content.setText(content);
        }
    }
}
