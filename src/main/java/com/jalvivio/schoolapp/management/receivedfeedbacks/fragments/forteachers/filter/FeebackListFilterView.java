/*
 * Row holder for the filter choice list. Its title, caption and selection card are bound once on
 * creation, and setupViews then fills them for each row.
 */
package com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forteachers.filter;

import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;

public class FeebackListFilterView extends RecyclerView.ViewHolder {


    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_caption)
    TextView tv_caption;
    @BindView(R.id.card_selected)
    CardView card_selected;

    public FeebackListFilterView(@NonNull View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }

    /**
     * When status is true the selection card is shown. When it is false the card is hidden with
     * INVISIBLE, which keeps its space, so marked and unmarked rows have the same layout.
     */
    public void setupViews(boolean status, String name, String details) {
        if (status)
            card_selected.setVisibility(View.VISIBLE);
        else
            card_selected.setVisibility(View.INVISIBLE);
        tv_title.setText(name);
        tv_caption.setText(details);
    }
}
