/*
 * Shows a themed dialog that either announces an update with a fixed text and an Update button, or
 * just shows the given text with only a Later button. Both buttons dismiss the dialog first.
 * Update then hands the given address to an ACTION_VIEW intent started from the calling activity.
 */
package com.jalvivio.schoolapp.utils.customdialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;

/**
 * Tells the user that a newer version of the app exists. Given a download address (http/https),
 * "Update" opens it; any other text is shown as the message.
 */
public class AppUpdateDialog {

    public static void showDialog(final String messageOrUrl, final Activity activity) {
        final Dialog dialog = new Dialog(activity, R.style.AppTheme_PopTheme);
        dialog.setContentView(R.layout.dialog_app_update);
        TextView tv_msg = dialog.findViewById(R.id.tv_msg);
        Button btn_update = dialog.findViewById(R.id.btn_update);
        Button btn_later = dialog.findViewById(R.id.btn_later);

        final boolean isUrl = messageOrUrl != null
                && (messageOrUrl.startsWith("http://") || messageOrUrl.startsWith("https://"));
        // Null and empty input also fall back to the fixed text. Since isUrl is false for them,
        // the dialog then shows no Update button.
        if (isUrl || messageOrUrl == null || messageOrUrl.isEmpty()) {
            tv_msg.setText("A new version of the app is available. Please update to continue with the latest features.");
        } else {
            tv_msg.setText(messageOrUrl);
        }
        // Hiding Update for anything that is not an address means its listener never parses plain
        // message text as a Uri.
        btn_update.setVisibility(isUrl ? View.VISIBLE : View.GONE);
        btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(messageOrUrl)));
            }
        });
        btn_later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
