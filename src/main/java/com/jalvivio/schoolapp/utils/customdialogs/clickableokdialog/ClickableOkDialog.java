/*
 * Shows a message popup whose only exit is its OK button, then notifies the caller through
 * OkInterface. Construction shows the dialog at once. The two constructors run the same steps and
 * differ only in taking an Activity or any Context for the Dialog.
 */
package com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;

public class ClickableOkDialog {

    Dialog dialog;
    OkInterface okInterface = null;

    public ClickableOkDialog(String msg, Activity activity, OkInterface okInterface) {
        dialog = new Dialog(activity, R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.dialog_ok);
        // Not cancelable, so back press and outside taps are ignored and onOK can fire only from
        // the button.
        dialog.setCancelable(false);
        TextView tv_msg = dialog.findViewById(R.id.tv_msg);
        Button btn_ok = dialog.findViewById(R.id.btn_ok);
        tv_msg.setText(msg);
        this.okInterface = okInterface;
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the callback runs, so it is already closed when
                // onOK executes. A null okInterface gives a plain close.
                dialog.dismiss();
                if (okInterface != null)
                    okInterface.onOK();
            }
        });
        dialog.show();
    }

    public ClickableOkDialog(String msg, Context context, OkInterface okInterface) {
        dialog = new Dialog(context, R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.dialog_ok);
        dialog.setCancelable(false);
        TextView tv_msg = dialog.findViewById(R.id.tv_msg);
        Button btn_ok = dialog.findViewById(R.id.btn_ok);
        tv_msg.setText(msg);
        this.okInterface = okInterface;
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same order as the Activity constructor: close first, then the optional callback.
                dialog.dismiss();
                if (okInterface != null)
                    okInterface.onOK();
            }
        });
        dialog.show();
    }
}
