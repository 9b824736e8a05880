package com.jalvivio.schoolapp.base;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

/**
 * Base of the app's list rows: binds the row's views with ButterKnife and keeps the row view in rv.
 */
public class BaseRecyclerView extends RecyclerView.ViewHolder {

    protected View rv;

    public BaseRecyclerView(@NonNull View itemView) {
        super(itemView);
        rv = itemView;
        ButterKnife.bind(this, itemView);
    }

    /** The stored preference, "" when absent. */
    public String getPref(String key) {
        return SharedPrefsHelper.getSharedPreferences(itemView.getContext(), key, "");
    }
}
