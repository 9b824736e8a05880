package com.jalvivio.schoolapp.management.sendsms;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.optionschooser.OptionsChooserGeneralActivity;

import java.util.ArrayList;

/**
 * Lets management pick a receiver group. The message is handed to the device's default SMS app,
 * which does the sending.
 */
public class SendSmsActivity extends BaseActivity implements SendSmsContractor.View {

    @BindView(R.id.layout_receiver) RelativeLayout layout_receiver;
    @BindView(R.id.tv_selected_receiver) TextView tv_selected_receiver;
    @BindView(R.id.et_message) EditText et_message;
    @BindView(R.id.tv_counter) TextView tv_counter;

    //The presenter
    SendSmsPresenter presenter;

    //Receiver groups that can be requested from the server
    private String All = "all";
    private String Student = "student";
    private String Staff = "staff";
    /**
     * Index into options. Values 0, 1 and 2 must follow the order the options are added, because
     * handleTextCounter and the presenter's sendSms switch use the same indices.
     */
    int current_position = 0; //Default selected value

    //This is the data used for the options chooser
    private ArrayList<String> options = new ArrayList<>();

    //This is the static string for every option.
    private String allSelected = "Students, staff and teachers";
    private String staffSelected = "Staff and teachers only";
    private String studentSelected = "Students only";

    SendSmsObject object = new SendSmsObject(); //The mobile numbers the sms can be sent to (none until loaded)

    /*This code is for recognizing the request to a chooser*/
    private int PICK_OPTION = 400;

    @Override
    protected void activityCreated() {

        pageTitle("SEND SMS", true);
        hideShadow();

        //Create the presenter with the application context
        presenter = new SendSmsPresenter(this, getActivityContext().getApplicationContext());

        //Load options to the chooser
        options.add(allSelected);
        // Order matters: staff is at 1 and students at 2.
        options.add(staffSelected);
        options.add(studentSelected);

        //Request data from the server
        requestMobileNumbers();

        //Show warning dialog
        new OkDialog("Please be advised that the charges for the sms will be deducted from your SIM balance.\n\nWe recommend you to buy SMS packs from your SIM provider before you continue.",getActivityContext());

    }

    /*This method just initiate the request for the mobile numbers*/
    public void requestMobileNumbers(){
        CustomProgressDialog.showDialog("Please wait..","Loading Data",getActivityContext());
        // Always asks for the "all" group. Narrowing to staff or students happens locally from the
        // two lists returned.
        presenter.requestMobileNumbers(All);
    }

    /*When the server sends the response, this method initiates and sets the textview counter*/
    @Override
    public void onMobileNumbersResponse(SendSmsObject object) {
        CustomProgressDialog.dismissDialog();

        this.object = object;

        // + is left-associative, so the two sizes are added before the text is joined. 3 staff and
        // 5 students give "8 messages will be sent.", not "35 ...".
        tv_counter.setText(this.object.getStaffmobileList().size()+ this.object.getStudentmobileList().size()+" messages will be sent.");
        tv_counter.setVisibility(View.VISIBLE);

    }

    /*When there is an error, show a dialog with the error*/
    @Override
    public void onMobileNumbersError(String message) {
        CustomProgressDialog.dismissDialog();
        new OkDialog(message,getActivityContext());
    }

    /*If there is no one is selected as receiver of the message, this error is show.*/
    @Override
    public void onSmsSendError() {
        CustomProgressDialog.dismissDialog();
        new OkDialog("No one to deliver the sms to.",getActivityContext());
    }

    /*This method runs when you click the receiver selector to open the chooser activity.*/
    @OnClick(R.id.layout_receiver)
    public void openChooser(){
        Intent request = new Intent(getActivityContext(),OptionsChooserGeneralActivity.class);
        request.putStringArrayListExtra("list",options);
        startActivityForResult(request,PICK_OPTION);
    }

    /*When you get back from the chooser, we receive the position selected and show its text.*/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK){
            // Only a RESULT_OK return changes the selection, so cancelling the chooser keeps the
            // previous group. A missing extra falls back to 0, "all".
            current_position = data.getIntExtra("position",0);
            tv_selected_receiver.setText(options.get(current_position));
            //Also show the number of messages that will be sent.
            handleTextCounter();
        }
    }

    /*This method sets the text counter of the messages that will be sent*/
    public void handleTextCounter(){
        // Positions outside 0–2 leave the counter text unchanged.
        switch (current_position){
            case 0:
                tv_counter.setText(object.getStaffmobileList().size()+ object.getStudentmobileList().size()+" messages will be sent.");
                break;
            case 1:
                tv_counter.setText(object.getStaffmobileList().size()+" messages will be sent.");
                break;
            case 2:
                tv_counter.setText(object.getStudentmobileList().size()+" messages will be sent.");
                break;
        }
    }

    @OnClick(R.id.tv_send)
    public void confirmMessageSend(){
        // An empty message is blocked here, because the presenter does not check it.
        if(et_message.getText().toString().length()==0){
            et_message.setError("Please enter your message.");
            et_message.requestFocus();
        }
        else{
            CustomProgressDialog.showDialog("Please wait..","Setting up",getActivityContext());
            // The presenter does not dismiss this dialog when the SMS app opens. onResume does it
            // when the user returns.
            presenter.sendSms(object,current_position,et_message.getText().toString());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes any progress dialog still open when coming back from the SMS app or another
        // screen.
        CustomProgressDialog.dismissDialog();
    }

    @Override
    public Activity getActivityContext() {
        return SendSmsActivity.this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_send_sms;

    }
}
