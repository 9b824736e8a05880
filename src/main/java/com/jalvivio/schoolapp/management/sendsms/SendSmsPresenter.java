package com.jalvivio.schoolapp.management.sendsms;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/*This presenter will deliver the response to the main view, and it will handle to open the sms view activity - to send sms.*/

public class SendSmsPresenter implements SendSmsContractor.Presenter {

    /**
     * context is the application context passed in by the activity, so starting an activity from
     * it needs FLAG_ACTIVITY_NEW_TASK.
     */
    SendSmsContractor.View view;
    Context context;

    public SendSmsPresenter(SendSmsContractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /*This method sends a request to the server to get the mobile numbers*/
    @Override
    public void requestMobileNumbers(String to) {
        //req to server and in response return the SendSmsObject. ITs just all stored mobiles by distribution
        new SetRequest()
                .get(context)
                .set(AppController
                        .get(context)
                        .getService()
                        .smsmobilenumber(to))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        // The reply is read again through Gson into MobileNumbersResponse.
                        // getResponse() carries the two number lists.
                        ResponseClass.MobileNumbersResponse response =  AppController.get(context).getGson().fromJson(object.toString(),ResponseClass.MobileNumbersResponse.class);
                        view.onMobileNumbersResponse(response.getResponse());
                    }

                    @Override
                    public void OnError(String errorMessage, String errorDetail, int errorCode, int errorType) {
                        view.onMobileNumbersError(errorMessage);
                    }
                });
    }

    /*This method will send the prepared mobile numbers to the default sms application */
    @Override
    public void sendSms(SendSmsObject object, int position, String message) {
        //The position is the position selected in the chooser.

        switch (position){
            // Each case copies into a new list, so the SendSmsObject held by the activity is never
            // modified. A position other than 0–2 does nothing and calls no view method.
            case 0:
                //Get the mobile numbers and send them all phones
                //if both are equals 0 there is no one to send the message.
                if(object.getStudentmobileList().size() ==0 && object.getStaffmobileList().size()==0){
                    //No one to deliver the sms to.
                    view.onSmsSendError();
                }
                else{
                    List<String> mobiles = new ArrayList<>();
                    mobiles.addAll(object.getStaffmobileList());
                    mobiles.addAll(object.getStudentmobileList());
                    continueSendingSms(mobiles,message);
                }
                break;

            case 1:
                //Get the mobile numbers selected
                if(object.getStaffmobileList().size()!=0){
                    List<String> mobiles = new ArrayList<>();
                    mobiles.addAll(object.getStaffmobileList());
                    continueSendingSms(mobiles,message);
                }
                else{
                    view.onSmsSendError();
                }
                break;

            case 2:
                //Get the mobile numbers selected
                if(object.getStudentmobileList().size()!=0){
                    List<String> mobiles = new ArrayList<>();
                    mobiles.addAll(object.getStudentmobileList());
                    continueSendingSms(mobiles,message);
                }
                else{
                    view.onSmsSendError();
                }
                break;
        }

    }

    /*This method opens the default sms application with all the numbers as receivers.*/
    public void continueSendingSms(List<String> mobiles, String message){

        //Some manufacturers uses ; to separate sms numbers
        //But other manufacturers as Samsung uses , to separate sms numbers

        //So we put a condition to know if we have a Samsung phone and concat the numbers with a comma (,)

        String type = "; ";

        // Lower-casing first makes the check match "Samsung", "SAMSUNG" and other spellings.
        if(Build.MANUFACTURER.toLowerCase().contains("samsung")){
            type = ", ";
        }

        //The numbers will be here.
        String mobile = "";

        //Concat the numbers using the type operator until the last number.
        for(int i =0; i<mobiles.size();i++){
            // The separator goes only between entries. ["111", "222", "333"] becomes "111; 222;
            // 333", or "111, 222, 333" on Samsung. An empty list leaves "".
            if(i==0){
                mobile = mobiles.get(i);
            }
            else{
                mobile = mobile+type+mobiles.get(i);
            }
        }

        // Uri.fromParts encodes the joined numbers as the scheme-specific part. "sms_body" only
        // pre-fills the text, and the user still sends it from the SMS app.
        Intent intent = new Intent(Intent.ACTION_VIEW,Uri.fromParts("sms", mobile, null));
        intent.putExtra("sms_body", message);
        // Required because the context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }

}
