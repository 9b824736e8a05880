/*
 * Holds the class-section title and a spacer view, both bound by ButterKnife; the adapter calls
 * setupViews on each bind and passes whether this header is at position 0.
 */
package com.jalvivio.schoolapp.management.managementhomework;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Full-width class-section header of the homework grid; the top margin is left out for the first.
 */
public class ManagementHwHeaderView extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_classname)
    TextView tv_classname;
    @BindView(R.id.margin)
    View margin;

    public ManagementHwHeaderView(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setupViews(String classname, boolean first) {
        tv_classname.setText(classname);
        // Visibility is set both ways because holders are recycled: a header reused at the top
        // after sitting lower must hide its spacer again.
        margin.setVisibility(first ? View.GONE : View.VISIBLE);
    }
}
