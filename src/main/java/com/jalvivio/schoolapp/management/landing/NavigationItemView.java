/*
 * Holds one clickable item row of the navigation list. The constructor binds the icon and title
 * views, and setupViews fills them from the entry's image resource and title. The adapter attaches
 * the click handler itself, so this holder only displays the entry.
 */
package com.jalvivio.schoolapp.management.landing;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;

public class NavigationItemView extends BaseRecyclerView{

    @BindView(R.id.img_item)
    ImageView img_item;

    @BindView(R.id.tv_title)
    TextView tv_title;

    public NavigationItemView(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    public void setupViews(NavigationObject object){
        img_item.setImageResource(object.getImage());
        tv_title.setText(object.getTitle());
    }
}
