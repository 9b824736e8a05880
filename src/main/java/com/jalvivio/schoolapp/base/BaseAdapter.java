package com.jalvivio.schoolapp.base;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's list adapters: subclasses keep their activity in a and their rows in mItemList.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Activity a;
    /** The activity, for adapters that keep it under this name. */
    protected Activity activity;
    protected List<T> mItemList = new ArrayList<>();

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    /** The stored preference, "" when absent. */
    public String getPref(Context context, String key) {
        return SharedPrefsHelper.getSharedPreferences(context, key, "");
    }
}
