/*
 * Static helpers that show two styled snackbars. One is a long-duration message with an OK action.
 * The other is an indefinite message with a spinner before the text, which stays until
 * dismissProgressSnack is called. Each Snackbar is stored in a static field so its action or the
 * dismiss helper can reach it, and every new call replaces the stored reference.
 */
package com.jalvivio.schoolapp.utils;

import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;

public class CustomSnackBar {

    public static Snackbar snackBar;
    public static Snackbar snacks;
    public static void showSnackBar(View view, String message) {
        snackBar = Snackbar
                .make(view, message, Snackbar.LENGTH_LONG)
                .setActionTextColor(ContextCompat.getColor(view.getContext(), android.R.color.white))
                .setAction("OK", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The action refers to the static field because, inside the builder chain,
                        // no local variable holds the snackbar yet.
                        snackBar.dismiss();
                    }
                });
        snackBar.getView().setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.active_color));
        // The message text is turned white to match the white action text on the custom background
        // colour.
        TextView textView =  snackBar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(ContextCompat.getColor(view.getContext(), android.R.color.white));
        snackBar.show();
    }

    public static void showProgressSnackBar(View view, String message) {
        snacks = Snackbar
                .make(view, message, Snackbar.LENGTH_INDEFINITE)
                .setActionTextColor(ContextCompat.getColor(view.getContext(), android.R.color.white));
        TextView textView =  snacks.getView().findViewById(R.id.snackbar_text);
        ViewGroup parent = (ViewGroup) textView.getParent();
        ProgressBar progressBar = new ProgressBar(view.getContext());
        // Inserted at index 0 of the text view's parent so the spinner appears before the message.
        parent.addView(progressBar, 0);
        snacks.getView().setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.colorPrimaryDark));
        TextView textView_ =  snacks.getView().findViewById(R.id.snackbar_text);
        textView_.setTextColor(ContextCompat.getColor(view.getContext(), android.R.color.white));
        snacks.show();
    }

    public static void dismissProgressSnack() {
        // Dismisses only the snackbar from the most recent showProgressSnackBar call.
        snacks.dismiss();
    }
}
