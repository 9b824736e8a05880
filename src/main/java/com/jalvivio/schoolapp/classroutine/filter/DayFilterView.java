/*
 * Holds one day-filter row: it binds a card and a title from the row view and shows a title. It
 * paints the row as selected, with white text on the active colour, or as unselected, with black
 * text on the background colour.
 */
package com.jalvivio.schoolapp.classroutine.filter;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;

public class DayFilterView extends RecyclerView.ViewHolder {
    /**
     * Kept so the colour methods can resolve colours through the row's Context.
     */
    View rview ;

    @BindView(R.id.card_filter)
    CardView card_filter ;
    @BindView(R.id.tv_title)
    TextView tv_title ;
    public DayFilterView(@NonNull View itemView) {
        super(itemView);
        rview = itemView ;
        // Fills the two annotated fields from itemView; until then they are null.
        ButterKnife.bind(this , itemView);
    }

    public void setupView(String title) {

        tv_title.setText(title);
    }
    

    public void setSelected() {
        tv_title.setTextColor(ContextCompat.getColor(rview.getContext(), android.R.color.white));
        card_filter.setCardBackgroundColor(ContextCompat.getColor(rview.getContext() , R.color.active_color));
    }

    public void setUnselected() {
        tv_title.setTextColor(ContextCompat.getColor(rview.getContext(),android.R.color.black));
        card_filter.setCardBackgroundColor(ContextCompat.getColor(rview.getContext() , R.color.bg_color));
    }
}
