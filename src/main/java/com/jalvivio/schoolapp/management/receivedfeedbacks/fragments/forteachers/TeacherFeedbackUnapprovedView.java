/*
 * Holds one row for a feedback that may still need a decision. setupViews fills the texts and
 * photo and styles the status badge from a one-letter code; the approve and decline buttons are
 * shown only for pending items. feedbackAction sends the chosen code to the approve endpoint while
 * a progress dialog is shown. On success, setupStatus restyles the badge in place and an OkDialog
 * confirms the result.
 */
package com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forteachers;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.ReceivedFeedbackObject;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.google.gson.JsonObject;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeacherFeedbackUnapprovedView extends RecyclerView.ViewHolder {


    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_parent_name)
    TextView tv_parent_name;
    @BindView(R.id.tv_posted_time)
    TextView tv_posted_time;
    @BindView(R.id.tv_feedback)
    TextView tv_feedback;
    @BindView(R.id.tv_teachername)
    TextView tv_teachername;

    @BindView(R.id.layout_buttons)
    LinearLayout layout_buttons;
    @BindView(R.id.btn_decline)
    Button btn_decline;
    @BindView(R.id.btn_accept)
    Button btn_accept;

    @BindView(R.id.img_parent)
    CircleImageView img_parent;

    /**
     * Kept for its context, which is used for colours and image loading.
     */
    View rv;


    public TeacherFeedbackUnapprovedView(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        rv = itemView;
    }

    /**
     * The argument order differs from the decided-row holder: name goes into the teacher name
     * view, and parent_name and parent_photo fill the parent views.
     */
    public void setupViews(String name, String feedback, String time, String parent_name, String parent_photo, String statusCode, String usertype) {

        tv_teachername.setText(name);
        tv_feedback.setText(feedback);
        tv_posted_time.setText(time);
        tv_parent_name.setText(parent_name);

        Glide.with(rv.getContext()).load(parent_photo)
                .apply(RequestOptions.placeholderOf(R.drawable.ic_unknown_user))
                .into(img_parent);

        // For the "teacher" user type the badge is hidden, but the switch below still sets its
        // text and colour.
        if (usertype.equals("teacher")) {
            tv_status.setVisibility(View.GONE);
        }

        // "P" means pending, shown in light green with the buttons visible; "Y" means approved and
        // "R" means declined, and both hide the buttons. Any other code leaves the badge and
        // buttons as they were, which for a reused holder means the previous row's state.
        switch (statusCode) {
            case "P":
                tv_status.setBackgroundColor(ContextCompat.getColor(rv.getContext(), android.R.color.holo_green_light));
                tv_status.setText("Pending");
                layout_buttons.setVisibility(View.VISIBLE);
                break;
            case "Y":
                layout_buttons.setVisibility(View.GONE);
                tv_status.setBackgroundColor(ContextCompat.getColor(rv.getContext(), R.color.active_color));
                tv_status.setText("Approved");
                break;
            case "R":
                layout_buttons.setVisibility(View.GONE);
                tv_status.setBackgroundColor(ContextCompat.getColor(rv.getContext(), R.color.red_color));
                tv_status.setText("Declined");
                break;
        }
    }

    //api to decline or approve feedback
    public void feedbackAction(final ReceivedFeedbackObject object, final String condition, final Activity activity, final int position) {
        // The dialog is dismissed in both callbacks, so any new path that ends the request must
        // also close it.
        CustomProgressDialog.showDialog("Loading...", "Please wait.", activity);
        // The request carries the code and the feedback's id; the same call serves both approval
        // and decline.
        new SetRequest().get(activity)
                .set(AppController.get(activity).getService().approveFeedback(condition, object.getId()))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        CustomProgressDialog.dismissDialog();

                        //set adapter current status
                        setupStatus(condition);

                        // Any code other than "Y" is reported as denied, so sending "P" would also
                        // show that message.
                        if (condition.equals("Y")) {
                            new OkDialog("Feedback has been approved.", activity);
                        } else {
                            new OkDialog("Feedback has been denied.", activity);
                        }
                    }

                    @Override
                    public void OnError(String errorCode, String error, int position, int color) {
                        CustomProgressDialog.dismissDialog();
                        // The dialog shows the errorCode argument, not the error text. This
                        // callback's position parameter hides the method's own.
                        new OkDialog(errorCode, activity);
                    }
                });
    }

    /**
     * Uses the same mapping as the switch in setupViews; an unknown code changes nothing.
     */
    public void setupStatus(String condition) {
        switch (condition) {
            case "P":
                tv_status.setBackgroundColor(ContextCompat.getColor(rv.getContext(), android.R.color.holo_green_light));
                tv_status.setText("Pending");
                layout_buttons.setVisibility(View.VISIBLE);
                break;
            case "Y":
                layout_buttons.setVisibility(View.GONE);
                tv_status.setBackgroundColor(ContextCompat.getColor(rv.getContext(), R.color.active_color));
                tv_status.setText("Approved");
                break;
            case "R":
                layout_buttons.setVisibility(View.GONE);
                tv_status.setBackgroundColor(ContextCompat.getColor(rv.getContext(), R.color.red_color));
                tv_status.setText("Declined");
                break;
        }
    }
}
