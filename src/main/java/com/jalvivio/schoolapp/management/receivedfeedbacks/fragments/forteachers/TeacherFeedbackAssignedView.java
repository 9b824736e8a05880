/*
 * Holds one row for a feedback that already has a decision. setupViews writes the status label,
 * parent name, posted time and feedback text, and loads the parent photo into the round image.
 */
package com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forteachers;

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

public class TeacherFeedbackAssignedView extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_parent_name)
    TextView tv_parent_name;
    @BindView(R.id.tv_posted_time)
    TextView tv_posted_time;
    @BindView(R.id.tv_feedback)
    TextView tv_feedback;
    @BindView(R.id.img_parent)
    CircleImageView img_parent;

    View view;

    public TeacherFeedbackAssignedView(@NonNull View itemView) {
        super(itemView);
        // Binding runs in the constructor, so every field is ready before setupViews is called.
        ButterKnife.bind(this, itemView);
        view = itemView;
    }

    /**
     * status must not be null, because equals is called on it.
     */
    public void setupViews(String status, String name, String time, String feedback, String photo) {
        // "Y" shows Approved, and any other value shows Declined.
        if (status.equals("Y")) {
            tv_status.setText("Approved");
        } else {
            tv_status.setText("Declined");
        }
        tv_parent_name.setText(name);
        tv_posted_time.setText(time);
        tv_feedback.setText(feedback);

        // The item view's context drives the image load, and the unknown-user drawable is the
        // placeholder.
        Glide.with(view.getContext()).load(photo)
                .apply(RequestOptions.placeholderOf(R.drawable.ic_unknown_user))
                .into(img_parent);
    }
}
