package com.jalvivio.schoolapp.parent.landing.newmenu;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;

import java.util.List;

/**
 * Adapter for the parent menu sheet. It keeps the caller's list object itself, so rows change only
 * after the caller edits that list and calls a notify method.
 */
public class NewParentMenuAdapter extends BaseAdapter<NewMenuObject> {

    /**
     * Creates the adapter over the given menu items
     */
    public NewParentMenuAdapter(Activity activity, List<NewMenuObject> mItemList) {
        this.mItemList = mItemList;
        this.a = activity;
    }

    /**
     * inflates a new menu row
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_new_menu_view, parent, false);
        return new NewParentMenuView(itemView);

    }

    /**
     * binds the menu item at the given position; the last row hides its bottom margin
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only ever builds NewParentMenuView.
        NewParentMenuView newParentMenuView = (NewParentMenuView) holder;
        newParentMenuView.setupViews(mItemList.get(position));

        // Only the final row hides its bottom margin. With the eight items the fragment adds, that
        // is position 7.
        if (position == mItemList.size() - 1)
            newParentMenuView.bottom_margin.setVisibility(View.INVISIBLE);
    }

    /**
     * return the size of list
     */
    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
