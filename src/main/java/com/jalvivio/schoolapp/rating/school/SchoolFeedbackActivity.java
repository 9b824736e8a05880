/*
 * Lets the user type a suggestion about the school and send it through FeedbackSendPresenter.
 * Labels switch between English and Nepali based on the saved language. sendFeedback checks the
 * field, opens a progress dialog and starts the request. The presenter answers through
 * onFeedBackSuccess or onFeedbackError, and both close that dialog before showing the message.
 */
package com.jalvivio.schoolapp.rating.school;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.rating.FeedbackSendContractor;
import com.jalvivio.schoolapp.rating.FeedbackSendPresenter;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.ClickableOkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.OkInterface;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;

public class SchoolFeedbackActivity extends BaseActivity implements FeedbackSendContractor.View{

    @BindView(R.id.img_school_logo)ImageView img_school_logo;
    @BindView(R.id.tv_school_name)TextView tv_school_name;
    @BindView(R.id.btn_send)Button btn_send;
    @BindView(R.id.et_feedback)EditText et_feedback;
    /**
     * Created in activityCreated with this view and Activity, so it exists before any click can
     * reach sendFeedback.
     */
    FeedbackSendPresenter presenter;
    @Override
    protected void activityCreated() {
        pageTitle("School Feedback",true);
        presenter = new FeedbackSendPresenter(this,getActivityContext());
        // Only the exact stored value "nepali" selects Nepali strings; a missing preference reads
        // as an empty string and falls to the English branch.
        if(SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.SelectedLanguage,"").equals("nepali")){
            btn_send.setText(NepaliLanguage.sendFeedback+"...");
            et_feedback.setHint(NepaliLanguage.enterYourSuggestionHere);
        }else {
            btn_send.setText("Send Feedback");
            et_feedback.setHint("Enter your suggestions here...");
        }
    }

    @OnClick(R.id.btn_send)public void sendFeedback(){
        // Empty text shows an OkDialog and sends nothing; any text of length one or more,
        // including spaces only, is sent exactly as typed.
        if(et_feedback.getText().toString().length()!=0){
            CustomProgressDialog.showDialog("Sending Feedback","Please wait..",getActivityContext());
            // The target type is the literal "School" with a fixed id string, whereas the teacher
            // screen passes an id taken from its intent.
            presenter.sendFeedback("School","152",et_feedback.getText().toString());

        }else{
            new OkDialog("Please enter your feedback.",getActivityContext());

        }
    }
    @OnClick(R.id.back)public void goback(){
        finish();
    }
    @Override
    public int myLayout() {
        return R.layout.activity_school_feedback;
    }

    @Override
    public void onFeedBackSuccess(String item) {
        CustomProgressDialog.dismissDialog();
        // The presenter's message is shown, and finish runs only after the user taps OK, so the
        // screen stays until the result is acknowledged.
        ClickableOkDialog clickableOkDialog = new ClickableOkDialog(item, getActivityContext(), new OkInterface() {
            @Override
            public void onOK() {
                finish();
            }
        });
    }

    @Override
    public void onFeedbackError(String message) {
        CustomProgressDialog.dismissDialog();
        // An error does not finish the activity, so the typed text remains for another attempt.
        OkDialog okDialog = new OkDialog(message,getActivityContext());
        
    }

    @Override
    public Activity getActivityContext() {
        return SchoolFeedbackActivity.this;
    }
}
