/*
 * Shows one feedback in full. It reads the sender photo, name, message and posted date from the
 * launching intent's extras and sets the page title. It then loads the photo into the round image
 * view and fills the three text views.
 */
package com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forschool.forschoolfeedbackdetail;

import android.app.Activity;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public class ForSchoolFeedbackDetailActivity extends BaseActivity {

    @BindView(R.id.img_main_profile)
    CircleImageView img;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.feedbackdate)
    TextView feedbackdate;
    @BindView(R.id.feedbackdetailtxt)
    TextView feedbackdetailtxt;

    @Override
    public int myLayout() {
        return R.layout.activity_forschool_feedbackdetail;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    protected void activityCreated() {
        // The launching intent must carry extras holding these four keys; a key that is missing
        // gives a null string here.
        String personpic = getActivityContext().getIntent().getExtras().getString("personphoto");
        String personname = getActivityContext().getIntent().getExtras().getString("sendername");
        String feedbackmessage = getActivityContext().getIntent().getExtras().getString("message");
        String posteddate = getActivityContext().getIntent().getExtras().getString("posteddate");

        pageTitle("Feedback", true);

        // The unknown-user drawable is shown while the sender photo loads.
        Glide.with(getActivityContext()).load(personpic)
                .apply(RequestOptions.placeholderOf(R.drawable.ic_unknown_user))
                .into(img);
        username.setText(personname);
        feedbackdate.setText(posteddate);
        feedbackdetailtxt.setText(feedbackmessage);

    }
}
