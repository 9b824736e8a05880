/*
 * Holds the one text view of a label-only settings row and sets its text on bind.
 */
package com.jalvivio.schoolapp.settings;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;

public class SettingTextOnlyView extends RecyclerView.ViewHolder {

    @BindView(R.id.settingtxtonlytxt)
    TextView settingtxtonlytxt;

    public SettingTextOnlyView(@NonNull View view) {
        super(view);
        // Binds the text field; setUpViews depends on it being set first.
        ButterKnife.bind(this, view);
    }

    public void setUpViews(String text) {
        settingtxtonlytxt.setText(text);
    }
}
