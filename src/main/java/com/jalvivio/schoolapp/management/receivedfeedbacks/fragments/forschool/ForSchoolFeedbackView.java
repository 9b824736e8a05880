/*
 * Holds one row of the school feedback list. Its four views are bound once when the holder is
 * created, and setupViews fills them for each item. The profile image is loaded with Glide and the
 * name, feedback and posted time are plain text.
 */
package com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forschool;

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

public class ForSchoolFeedbackView extends RecyclerView.ViewHolder {

    @BindView(R.id.img_profile)
    CircleImageView img_profile;
    @BindView(R.id.tv_fullname)
    TextView tv_fullname;
    @BindView(R.id.tv_feedback)
    TextView tv_feedback;
    @BindView(R.id.tv_posted_time)
    TextView tv_posted_time;

    /**
     * The row's root is kept only to supply a context for Glide.
     */
    View view;

    public ForSchoolFeedbackView(@NonNull View view) {
        super(view);
        // Binding happens here, so the view fields are set before any setupViews call.
        ButterKnife.bind(this,view);
        this.view=view;
    }

    public void setupViews(String imageUrl, String fullName, String feedback, String postedTime) {

        // A placeholder shows until the image loads, and loading into the same ImageView replaces
        // any earlier request for a recycled row.
        Glide.with(view.getContext())
                .load(imageUrl)
                .apply(RequestOptions.placeholderOf(R.drawable.ic_unknown_user))
                .into(img_profile);

        tv_fullname.setText(fullName);
        tv_feedback.setText(feedback);
        tv_posted_time.setText(postedTime);

    }
}
