/*
 * Holds the views of a settings row with an icon, a title and a subtitle, and fills them when the
 * adapter binds the row.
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

public class SettingDoubleLabelView extends RecyclerView.ViewHolder {

    View view;

    @BindView(R.id.settingMenuLabel)
    TextView settingMenuLabel;

    @BindView(R.id.settingMenuSublabel)
    TextView settingMenuSublabel;

    @BindView(R.id.settingMenuIcon)
    ImageView settingMenuIcon;



    public SettingDoubleLabelView(@NonNull View view) {
        super(view);

        // Fills the annotated fields from the row view; this must run before setUpView, which
        // writes to them.
        ButterKnife.bind(this, view);

        this.view = view;
    }

    /**
     * icon is a drawable resource id; a null label or subText leaves that TextView empty.
     */
    public void setUpView(int icon, String label, String subText) {

        settingMenuLabel.setText(label);
        settingMenuSublabel.setText(subText);
        settingMenuIcon.setImageResource(icon);
    }
}
