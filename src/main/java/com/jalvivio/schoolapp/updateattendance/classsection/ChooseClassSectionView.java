/*
 * Holds the single text view of a class-section row, bound by ButterKnife when the holder is
 * created, and sets its text on each bind.
 */
package com.jalvivio.schoolapp.updateattendance.classsection;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;

public class ChooseClassSectionView extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_class_section)
    TextView tv_class_section;

    public ChooseClassSectionView(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Called from the adapter's onBindViewHolder with the section name.
     */
    public void setupViews(String name){
        tv_class_section.setText(name);
    }
}
