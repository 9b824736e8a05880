/*
 * Shows one staff member's photo and name from the launching intent and sends typed feedback about
 * that person through FeedbackSendPresenter. activityCreated reads the extras before setupViews
 * uses them. A click on btn_send checks the field, opens a progress dialog and sends under the
 * type "Teacher" with the staff id. The presenter's success or error callback closes the dialog
 * and shows its message; only success finishes the screen, and only after the user taps OK.
 */
package com.jalvivio.schoolapp.rating.teachers;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.rating.FeedbackSendContractor;
import com.jalvivio.schoolapp.rating.FeedbackSendPresenter;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.ClickableOkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.OkInterface;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeachersFeedbackActivity extends BaseActivity implements FeedbackSendContractor.View{

    @BindView(R.id.img_staff_logo)CircleImageView img_staff_logo;
    @BindView(R.id.tv_staff_name)TextView tv_staff_name;
    @BindView(R.id.et_feedback)EditText et_feedback;
    /**
     * Filled from the intent extras "id", "name" and "image"; any extra the caller leaves out
     * stays null.
     */
    String staffid,staffname,image;
    FeedbackSendPresenter presenter;
    @Override
    protected void activityCreated() {
        pageTitle("Teacher Feedback",true);
        presenter = new FeedbackSendPresenter(this,getActivityContext());
        // Must run before setupViews, which reads image and staffname.
        receivingIntents();
        setupViews();
    }

    private void setupViews() {
        // Shows the ic_staff placeholder in the circular view until the image at the given
        // location has loaded.
        Glide.with(getActivityContext())
                .load(image)
                .apply(RequestOptions.placeholderOf(R.drawable.ic_staff))
                .into(img_staff_logo);
        tv_staff_name.setText(staffname);

    }

    private void receivingIntents() {
        staffid = getIntent().getStringExtra("id");
        staffname = getIntent().getStringExtra("name");
        image = getIntent().getStringExtra("image");
    }

    @Override
    public int myLayout() {
        return R.layout.activity_teacher_feedback;
    }
    @OnClick(R.id.btn_send)public void sendFeedback(){
        // Empty text shows an OkDialog and sends nothing; otherwise the text goes out unchanged.
        if(et_feedback.getText().toString().length()!=0){
            CustomProgressDialog.showDialog("Sending Feedback", "Please Wait!", getActivityContext());
            // staffid is passed exactly as read from the "id" extra.
            presenter.sendFeedback("Teacher",staffid,et_feedback.getText().toString());
        }else {
            OkDialog okDialog = new OkDialog("Please enter a feedback",getActivityContext());
        }
    }

    @Override
    public void onFeedBackSuccess(String item) {
        CustomProgressDialog.dismissDialog();
        // finish waits for the OK tap, so the user sees the presenter's message before the screen
        // closes.
        ClickableOkDialog clickableOkDialog =  new ClickableOkDialog(item, getActivityContext(), new OkInterface() {
            @Override
            public void onOK() {
                finish();
            }
        });
    }

    @Override
    public void onFeedbackError(String message) {
        CustomProgressDialog.dismissDialog();
     // The activity stays open after an error, so the typed feedback can be sent again.
     OkDialog okDialog = new OkDialog(message,getActivityContext());
    }

    @Override
    @OnClick(R.id.back)public void goBack() {
        finish();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
