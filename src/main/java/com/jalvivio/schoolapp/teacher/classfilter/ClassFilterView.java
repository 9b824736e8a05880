/*
 * Holds one grid cell of the class filter list: a title text inside a card, switched between a
 * selected look (white text on the active color) and a normal look (black text on the background
 * color).
 */
package com.jalvivio.schoolapp.teacher.classfilter;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;

public class ClassFilterView extends  RecyclerView.ViewHolder{

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.card_filter)
    CardView card_filter;

    /**
     * Item view kept to supply the Context needed for color lookups.
     */
    View rview;


    public ClassFilterView(@NonNull View itemView) {
        super(itemView);
        this.rview=itemView;
        ButterKnife.bind(this,itemView);
    }

    public void setupView(String title)
    {
        tv_title.setText(title);
    }

    /**
     * Both text and card colors change, so setNotSelected must be called when a recycled cell
     * shows an unmarked row.
     */
    public void setSelected()
    {
        tv_title.setTextColor(ContextCompat.getColor(rview.getContext(),android.R.color.white));
        card_filter.setCardBackgroundColor(ContextCompat.getColor(rview.getContext(),R.color.active_color));

    }


    public void setNotSelected()
    {
        tv_title.setTextColor(ContextCompat.getColor(rview.getContext(),android.R.color.black));
        card_filter.setCardBackgroundColor(ContextCompat.getColor(rview.getContext(),R.color.bg_color));
    }



}
