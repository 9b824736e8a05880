/*
 * Builds and immediately shows a titleless confirmation dialog with a message and two choices,
 * labelled in Nepali or English according to the saved language preference. All of the work
 * happens in the constructor: it inflates the layout, sets the labels, wires the clicks and shows
 * the dialog. Only the yes choice reaches the caller, through the callback; the no choice just
 * closes the dialog.
 */
package com.jalvivio.schoolapp.utils.customdialogs.yesnodialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;

import de.hdodenhof.circleimageview.CircleImageView;

public class CustomYesNoDialog {

    Dialog dialog;
    TextView text,yes,no;
    CircleImageView user_img;
    TextView tv_username;
    RelativeLayout header_bg;

    OnDialogSelect onSelect = null;

    public CustomYesNoDialog(Activity activity, String msg,OnDialogSelect onSelect) {
        // custom dialog
        dialog = new Dialog(activity, R.style.AppTheme_PopTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_yes_no);

        text = dialog.findViewById(R.id.tv_message);
        yes = dialog.findViewById(R.id.tv_yes);
        no = dialog.findViewById(R.id.tv_no);


        // The default "" sends a missing preference to the English labels; only the exact value
        // "nepali" switches them.
        if(SharedPrefsHelper.getSharedPreferences(activity,SharedKeys.SelectedLanguage,"").equals("nepali")){
            yes.setText(NepaliLanguage.yes);
            no.setText(NepaliLanguage.no);
        }
        else{
            yes.setText("Yes");
            no.setText("No");
        }

        text.setText(msg);

        this.onSelect = onSelect;
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the callback, so it is already closed when onYes
                // runs; with a null callback the tap only closes it.
                dialog.dismiss();
                if(CustomYesNoDialog.this.onSelect != null)
                    CustomYesNoDialog.this.onSelect.onYes();
            }
        });

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }
}
