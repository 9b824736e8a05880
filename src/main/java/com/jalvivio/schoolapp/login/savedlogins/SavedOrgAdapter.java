/*
 * Inflates row_saved_org and lets SavedOrgView fill each row from the LoggedInSchoolsDb at that
 * position. The rows have no click handling.
 */
package com.jalvivio.schoolapp.login.savedlogins;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.database.LoggedInSchoolsDb;

import java.util.List;

/**
 * Schools of the saved accounts.
 */
public class SavedOrgAdapter extends BaseAdapter<LoggedInSchoolsDb> {

    /**
     * The caller's list is kept as is and read directly at bind time, so it must not be closed or
     * cleared while shown.
     */
    public SavedOrgAdapter(Activity activity, List<LoggedInSchoolsDb> list) {
        a = activity;
        mItemList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SavedOrgView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_saved_org, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((SavedOrgView) holder).setupViews(mItemList.get(position));
    }
}
