/*
 * Shows one teacher-feedback entry passed in through intent extras, and lets the user approve or
 * decline it while it is pending. activityCreated reads the extras, fills the ButterKnife-bound
 * views and turns the status code into a label, a colour and the visibility of the accept/decline
 * buttons. Both buttons lead to feedbackAction, which sends the new status code and the feedback
 * id to the approveFeedback call. On success, setupStatus redraws the status locally before a
 * result dialog opens. On error, the error message is shown.
 */
package com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forteachers.forteacherfeedbackdetail;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.yesnodialog.CustomYesNoDialog;
import com.jalvivio.schoolapp.utils.customdialogs.yesnodialog.OnDialogSelect;
import com.google.gson.JsonObject;

import de.hdodenhof.circleimageview.CircleImageView;

public class ForTeacherFeedbackDetailActivity extends BaseActivity {

    /**
     * Each field is filled by the generated ForTeacherFeedbackDetailActivity_ViewBinding, so every
     * id here must exist in activity_feedbackforteacher_detail with a matching view type.
     */
    @BindView(R.id.img_main_profile)
    CircleImageView img_main_profile;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.publisheddate)
    TextView publisheddate;
    @BindView(R.id.feedbackfor)
    TextView feedbackfor;
    @BindView(R.id.feedbackmessage)
    TextView feedbackmessage;
    @BindView(R.id.approvedstatus)
    TextView approvedstatus;
    @BindView(R.id.layout_buttons)
    LinearLayout layout_buttons;
    @BindView(R.id.btn_accept)
    Button btn_accept;
    @BindView(R.id.btn_decline)
    Button btn_decline;

    @Override
    protected void activityCreated() {
        pageTitle("Feedback for Teacher", true);

        // All values come from the launching intent, so its extras must be non-null; "position" is
        // read with getInt and so falls back to 0 when absent.
        String sendername = getIntent().getExtras().getString("sendername");
        String staffname = getIntent().getExtras().getString("staffname");
        String posteddate = getIntent().getExtras().getString("posteddate");
        String message = getIntent().getExtras().getString("message");
        String userphoto = getIntent().getExtras().getString("userphoto");
        String status = getIntent().getExtras().getString("status");
        final int position = getIntent().getExtras().getInt("position");
        final String id = getIntent().getExtras().getString("id");

        // Glide loads the photo URL asynchronously into the circular view and shows the
        // unknown-user drawable while loading.
        Glide
                .with(getActivityContext())
                .load(userphoto)
                .apply(RequestOptions.placeholderOf(R.drawable.ic_unknown_user))
                .into(img_main_profile);
        username.setText(sendername);
        publisheddate.setText(posteddate);
        feedbackfor.setText(staffname);
        feedbackmessage.setText(message);

        // The status must be non-null here. "P" keeps the accept/decline buttons visible, while
        // "Y" and "R" hide them. Any other code leaves the label and buttons as the layout defines
        // them.
        if (status.equals("P")) {
            approvedstatus.setText("Pending");
            approvedstatus.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.white_color));
            approvedstatus.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.school_color));
            layout_buttons.setVisibility(View.VISIBLE);
        } else if (status.equals("Y")) {
            layout_buttons.setVisibility(View.GONE);
            approvedstatus.setText("Approved");
            approvedstatus.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.white_color));
            approvedstatus.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.active_color));
        } else if (status.equals("R")) {
            layout_buttons.setVisibility(View.GONE);
            approvedstatus.setText("Declined");
            approvedstatus.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.white_color));
            approvedstatus.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.red_color));
        }

        btn_accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Accepting asks for confirmation first. Only onYes sends the request, and onNo
                // just closes the dialog.
                new CustomYesNoDialog(getActivityContext(), "Are you sure you want to accept this feedback?", new OnDialogSelect() {
                    @Override
                    public void onYes() {
                        Log.d("checker", "onYes: " + id);
                        feedbackAction(id, "Y", getActivityContext(), position);
                    }

                    @Override
                    public void onNo() {

                    }
                });
            }
        });

        btn_decline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Declining sends the "R" request straight away, with no confirmation dialog.
                feedbackAction(id, "R", getActivityContext(), position);
            }
        });

    }

    /**
     * condition is the new status code ("Y" or "R") sent with the feedback id. The progress dialog
     * opened here is dismissed on both the success path and the error path.
     */
    private void feedbackAction(String id, final String condition, final Activity activityContext, final int position) {
        CustomProgressDialog.showDialog("Loading...", "Please wait.", activityContext);
        new SetRequest()
                .get(activityContext)
                .set(AppController
                        .get(activityContext)
                        .getService()
                        .approveFeedback(condition, id))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        CustomProgressDialog.dismissDialog();
                        // The response body is not read, so the status shown comes from the code
                        // that was sent. After a successful "R", for example, the label becomes
                        // "Declined" and the buttons disappear.
                        setupStatus(condition);
                        // Any code other than "Y" is reported as a denial.
                        if (condition.equals("Y")) {
                            new OkDialog("Feedback has been approved.", activityContext);
                        } else {
                            new OkDialog("Feedback has been denied.", activityContext);
                        }
                    }

                    @Override
                    public void OnError(String errorMessage, String errorDetail, int errorCode, int errorType) {
                        Log.d("checker", "OnError: err " + errorMessage);
                        CustomProgressDialog.dismissDialog();
                        new OkDialog(errorMessage, activityContext);
                    }
                });
    }

    /**
     * Redraws only the background and text of the label plus the button visibility, so the text
     * colour set in activityCreated stays. A code that matches no case changes nothing.
     */
    private void setupStatus(String condition) {
        switch (condition) {
            case "Y":
                layout_buttons.setVisibility(View.GONE);
                approvedstatus.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.active_color));
                approvedstatus.setText("Approved");
                break;

            case "R":
                layout_buttons.setVisibility(View.GONE);
                approvedstatus.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.red_color));
                approvedstatus.setText("Declined");
                break;

            case "P":
                approvedstatus.setBackgroundColor(ContextCompat.getColor(getActivityContext(), android.R.color.holo_green_light));
                approvedstatus.setText("Pending");
                layout_buttons.setVisibility(View.VISIBLE);
                break;

        }
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_feedbackforteacher_detail;
    }
}
