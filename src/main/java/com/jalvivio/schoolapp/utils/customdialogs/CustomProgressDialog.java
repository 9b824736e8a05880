/*
 * Shows a non-cancelable loading popup with a title and message and keeps it in one static field,
 * so any caller can later close it with dismissDialog. Only the most recently shown dialog is
 * reachable.
 */
package com.jalvivio.schoolapp.utils.customdialogs;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;

public class CustomProgressDialog {

    public static Dialog dialog;

    public static void showDialog(String msg, String title, Activity activity) {
        dialog = new Dialog(activity, R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.dialog_loading);
        dialog.setCancelable(false);
        TextView tv_msg = dialog.findViewById(R.id.tv_msg);
        TextView tv_title = dialog.findViewById(R.id.tv_title);
        tv_msg.setText(msg);
        tv_title.setText(title);
        dialog.show();
    }

    public static void dismissDialog() {
        try {
            // Any exception is swallowed, including the null field when no dialog was ever shown.
            dialog.dismiss();
        } catch (Exception e) {

        }
    }
}
