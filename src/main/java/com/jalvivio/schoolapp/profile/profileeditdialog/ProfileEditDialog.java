/*
 * Shows a dialog for editing one profile value as free text and sends the new text to the server.
 * The constructor inflates the layout, fills the icon, label and current value, wires Save and
 * Cancel, and shows the dialog at once. Save calls saveProcess only when the text is non-empty;
 * saveProcess shows a progress dialog, issues changeMyProfile(key, value) through SetRequest and
 * reports the result to the ProfileEditInterface passed in. That interface must be non-null, since
 * both callbacks call it directly.
 */
package com.jalvivio.schoolapp.profile.profileeditdialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.google.gson.JsonObject;

public class ProfileEditDialog {
    Dialog dialog;
    Activity activity;
    ProfileEditInterface profileEditInterface = null;


    /**
     * key is both the label text shown and the field name sent to the server; image is a drawable
     * resource id for the icon.
     */
    public ProfileEditDialog(String key, String value, int image, Activity activity, ProfileEditInterface profileEditInterface) {
        this.activity = activity;
        dialog = new Dialog(activity, R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.layout_profile_edit);

        ImageView img_key = (ImageView) dialog.findViewById(R.id.img_key);
        final EditText et_value = (EditText) dialog.findViewById(R.id.et_value);
        TextView tv_label = (TextView) dialog.findViewById(R.id.tv_label);

        Button btn_save = (Button) dialog.findViewById(R.id.btn_save);
        Button btn_cancel = (Button) dialog.findViewById(R.id.btn_cancel);

        img_key.setImageResource(image);
        et_value.setText(value);
        tv_label.setText(key);

        this.profileEditInterface = profileEditInterface;

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only length is checked, so a single space is sent, while an empty box keeps the
                // dialog open with an inline error.
                if(et_value.getText().toString().length()!=0)
                saveProcess(key, et_value.getText().toString(), activity.getApplicationContext());
                else
                {
                    et_value.setError("This field cannot be empty.");
                    et_value.requestFocus();
                }
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // The back key can also close the dialog, with no save and no callback.
        dialog.setCancelable(true);

        dialog.show();
    }

    public void saveProcess(final String key, final String value, Context context)
    {
        CustomProgressDialog.showDialog("Please wait..","Saving profile",activity);
        SetRequest setRequest = new SetRequest().get(context);

        // The request is built from the application context, while the progress dialog is attached
        // to the stored activity.
        setRequest.set(AppController.get(context).getService().changeMyProfile(key, value)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject jsonObject) {
                // The dialog closes only on success, so after an error it stays open and the user
                // can retry with the same input.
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
