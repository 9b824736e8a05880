/*
 * Holds the icon and single title of a settings row and fills them when the adapter binds the row.
 */
package com.jalvivio.schoolapp.settings;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;

public class SettingSingleLabelView extends RecyclerView.ViewHolder {

    View view;

    @BindView(R.id.settingLabel)
    TextView settingLabel;

    @BindView(R.id.settingIcon)
    ImageView settingIcon;

    public SettingSingleLabelView(@NonNull View view) {
        super(view);
        ButterKnife.bind(this, view);
        this.view = view;
    }

    /**
     * icon is a drawable resource id; a null label leaves the TextView empty.
     */
    public void setUpView(int icon, String label) {
        settingLabel.setText(label);
        settingIcon.setImageResource(icon);
    }
}
