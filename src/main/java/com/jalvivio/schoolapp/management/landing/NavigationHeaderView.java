/*
 * Holds one header row of the navigation list. The constructor binds tv_item from the row view,
 * and setupViews writes the entry's title into it. The adapter uses this holder for entries of
 * view type 1.
 */
package com.jalvivio.schoolapp.management.landing;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;

public class NavigationHeaderView extends BaseRecyclerView {

    @BindView(R.id.tv_item)
    TextView tv_item;

    public NavigationHeaderView(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    public void setupViews(NavigationObject object){
        tv_item.setText(object.getTitle());
    }
}
