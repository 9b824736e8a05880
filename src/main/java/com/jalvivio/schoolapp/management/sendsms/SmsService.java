package com.jalvivio.schoolapp.management.sendsms;

import android.app.IntentService;
import android.content.Intent;
import android.telephony.SmsManager;
import android.util.Log;

import java.util.ArrayList;

/**
 * Sends one text to several numbers directly through SmsManager, one number at a time.
 */
public class SmsService extends IntentService {

    String number = "";

  public SmsService() {
      super("service");
  }

  @Override
  protected void onHandleIntent(Intent workIntent) {
      // Expects the extras "mobile", with numbers joined by ";", and "msg".
      number = workIntent.getExtras().getString("mobile");
      String message = workIntent.getExtras().getString("msg");

      // Get the default SmsManager and split the message into parts.
      SmsManager sm = SmsManager.getDefault();
      // divideMessage splits text too long for one SMS into parts, and sendMultipartTextMessage
      // delivers them as one joined message.
      ArrayList<String> msgParts = sm.divideMessage(message);

      String[] numbers = number.split(";");

      Log.d("checker", "onHandleIntent: "+numbers.length +" numbers ==> "+number);


      //Send the same SMS to each contact number
      for(int i =0; i<numbers.length;i++){
          Log.d("checker", "onHandleIntent: "+numbers[i]);

          sm.sendMultipartTextMessage(numbers[i], null, msgParts, null,null);
          //Wait three seconds before the next number.
          try {
              // This runs on the IntentService worker thread, so the pause does not block the UI.
              // Ten numbers take about 30 s.
              Thread.sleep(3000);
          } catch (Exception e) {
              Log.d("checker", "onHandleIntent: "+e.getLocalizedMessage());
              // With the interrupt flag restored, every later sleep throws at once, so the
              // remaining numbers go out without pauses.
              Thread.currentThread().interrupt();
          }

      }

  }


}
