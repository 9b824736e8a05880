/*
 * Binds each saved LoggedInUsersDb row into a SavedLoginView. On a tap it starts
 * OneTapLoginActivity with that account's details as Intent extras. The adapter shows whatever
 * list it is given.
 */
package com.jalvivio.schoolapp.login.savedlogins;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.database.LoggedInUsersDb;
import com.jalvivio.schoolapp.login.OneTapLoginActivity;

import java.util.List;

/**
 * Saved accounts; a tap opens the one-tap login of that account.
 */
public class SavedLoginsAdapter extends BaseAdapter<LoggedInUsersDb> {

    /**
     * The list is held by reference, not copied, so it must stay valid for as long as the adapter
     * is attached.
     */
    public SavedLoginsAdapter(Activity activity, List<LoggedInUsersDb> list) {
        a = activity;
        mItemList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SavedLoginView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_saved_login, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Captured as final so the click listener opens the account bound at this moment, not
        // whatever item the holder shows later.
        final LoggedInUsersDb db = mItemList.get(position);
        ((SavedLoginView) holder).setupViews(db, a);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The receiving screen can find these values only under these exact keys, so a key
                // renamed here must also be renamed where it is read.
                a.startActivity(new Intent(a, OneTapLoginActivity.class)
                        .putExtra("orgid", db.getUserorgid())
                        .putExtra("fullname", db.getUserfullname())
                        .putExtra("usertype", db.getUsertype())
                        .putExtra("userimage", db.getUserimage())
                        .putExtra("password", db.getPassword())
                        .putExtra("mobile", db.getMobile_number())
                        .putExtra("savedpassword", db.isRememberPassword()));
            }
        });
    }
}
