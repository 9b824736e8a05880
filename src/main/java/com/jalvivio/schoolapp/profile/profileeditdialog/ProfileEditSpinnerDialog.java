/*
 * Shows a dialog that edits one profile value by choosing from a spinner, then sends the choice to
 * the server. The constructor fills option_list from ProfileAttributes depending on key, backs the
 * spinner with that list, and tracks the current choice in selected_item through the selection
 * listener. Save sends selected_item through saveProcess, which calls changeMyProfile(key, value)
 * and reports to the ProfileEditInterface passed to the constructor. Only a successful save closes
 * the dialog, and Cancel closes it without saving.
 */
package com.jalvivio.schoolapp.profile.profileeditdialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.utils.ProfileAttributes;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class ProfileEditSpinnerDialog {
    Dialog dialog;
    /**
     * Written by the spinner listener and read by Save; starts as the empty string in the
     * constructor until a selection is reported.
     */
    String selected_item;
    Activity activity;
    List<String> option_list=new ArrayList<>();
    ProfileEditInterface profileEditInterface=null;

    public ProfileEditSpinnerDialog(String key, String value, int image, Activity activity, ProfileEditInterface profileEditInterface) {
        this.activity = activity;
        dialog = new Dialog(activity, R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.layout_profile_edit_spinner);

        ImageView img_key = (ImageView) dialog.findViewById(R.id.img_key);
        final Spinner sp_value = (Spinner) dialog.findViewById(R.id.sp_value);
        TextView tv_label = (TextView) dialog.findViewById(R.id.tv_label);

        Button btn_save = (Button) dialog.findViewById(R.id.btn_save);
        Button btn_cancel = (Button) dialog.findViewById(R.id.btn_cancel);

        img_key.setImageResource(image);
        tv_label.setText(key);
        option_list.clear();
        selected_item="";

        // Only the exact keys "bloodgroup" and "gender" load options, since equals is case
        // sensitive; any other key, such as "Gender", leaves the list and the spinner empty.
        if(key.equals("bloodgroup"))
            option_list.addAll(ProfileAttributes.getBloodGroups());
        else if(key.equals("gender"))
            option_list.addAll(ProfileAttributes.getGenderList());

        // The adapter is backed by option_list itself, so positions reported by the spinner index
        // that same list.
        ArrayAdapter arrayAdapter=new ArrayAdapter(activity, android.R.layout.simple_spinner_item,option_list);
        sp_value.setAdapter(arrayAdapter);
        arrayAdapter.notifyDataSetChanged();

        sp_value.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i maps directly into option_list because the adapter shows that list in
                // order; for example, choosing the third row stores option_list.get(2).
                selected_item = option_list.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });



        this.profileEditInterface = profileEditInterface;

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No emptiness check is made here; whatever selected_item holds at the moment of
                // the click is sent.
                saveProcess(key, selected_item, activity.getApplicationContext());

            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setCancelable(true);

        dialog.show();
    }

    public void saveProcess(final String key, final String value, Context context)
    {
        CustomProgressDialog.showDialog("Please wait..","Saving profile",activity);
        SetRequest setRequest = new SetRequest().get(context);

        setRequest.set(AppController.get(context).getService().changeMyProfile(key, value)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject jsonObject) {
                // The listener is told before dismiss; on error the dialog stays open so another
                // option can be chosen and saved.
                profileEditInterface.onSaveSuccess(key, value);
                dialog.dismiss();
            }

            @Override
            public void OnError(String s, String s1, int i, int i1) {
                profileEditInterface.onSaveFailure(s);
            }
        });
    }


}
