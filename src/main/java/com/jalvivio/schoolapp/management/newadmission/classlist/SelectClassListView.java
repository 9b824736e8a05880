/*
 * View holder whose single TextView, bound by ButterKnife to the tv_yearMonth id, shows a class
 * name; setupViews writes the name on each bind.
 */
package com.jalvivio.schoolapp.management.newadmission.classlist;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * One class name of the admission class picker.
 */
public class SelectClassListView extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_yearMonth)
    TextView className;

    public SelectClassListView(@NonNull View itemView) {
        super(itemView);
        // The bind must run here, before any setupViews call, or className is still null.
        ButterKnife.bind(this, itemView);
    }

    public void setupViews(String name, Activity activity) {
        className.setText(name);
    }
}
