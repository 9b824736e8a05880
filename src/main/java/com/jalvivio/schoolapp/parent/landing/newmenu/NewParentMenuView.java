/*
 * Holds one menu row. setupViews shows the item's image and title. Items of type 1 are drawn in
 * red_color, and every other type gets the row's normal look.
 */
package com.jalvivio.schoolapp.parent.landing.newmenu;

import android.content.res.ColorStateList;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;

public class NewParentMenuView extends BaseRecyclerView {
    @BindView(R.id.img_item)
    ImageView img_item;
    @BindView(R.id.tv_item)
    TextView tv_item;
    @BindView(R.id.bottom_margin)
    public View bottom_margin;

    private ColorStateList defaultTextColors;

    public NewParentMenuView(@NonNull View itemView) {
        super(itemView);
    }

    public void setupViews(NewMenuObject object){
        img_item.setImageResource(object.getImage());
        tv_item.setText(object.getTitle());
        // The text colours are saved on the first bind, before any red is applied, so they are the
        // layout's own colours.
        if(defaultTextColors == null){
            defaultTextColors = tv_item.getTextColors();
        }
        if(object.getType() == 1){
            img_item.setColorFilter(ContextCompat.getColor( itemView.getContext(), R.color.red_color));
            tv_item.setTextColor(ContextCompat.getColor( itemView.getContext(), R.color.red_color));
        } else {
            img_item.clearColorFilter();
            tv_item.setTextColor(defaultTextColors);
        }
    }
}
