/*
 * Holds one list row that shows a class name and an optional tick image, with its views bound by
 * ButterKnife when the holder is created.
 */
package com.jalvivio.schoolapp.management.takeattendance.classlisting;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;

public class ClassListView extends RecyclerView.ViewHolder {


    @BindView(R.id.tv_classname)
    TextView tv_classname;
    @BindView(R.id.img_tick)
    ImageView img_tick;

    @BindView(R.id.main_linear_layout)
    LinearLayout main_linear_layout;

    public ClassListView(@NonNull View itemView) {
        super(itemView);

        // Fills the annotated fields from this row's layout; the setup methods below rely on them
        // being set.
        ButterKnife.bind(this, itemView);
    }

    public void setupViews(String item) {

        tv_classname.setText(item);
    }

    /**
     * The tick state is set explicitly either way, so a recycled row never keeps the tick from the
     * item it showed before.
     */
    public void setupViews(String item, boolean isTicked) {

        tv_classname.setText(item);

        if (isTicked)
            setSelected();
        else
            unSelectItem();

    }


    public void setSelected() {
        img_tick.setVisibility(View.VISIBLE);

    }

    public void unSelectItem() {
        // GONE also removes the image's space from the row layout, unlike INVISIBLE.
        img_tick.setVisibility(View.GONE);

    }


}
