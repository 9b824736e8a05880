/*
 * Feeds one list mixing first-letter header items and staff items into two row layouts, choosing
 * the layout by each item's isHeader flag. getItemViewType picks the type, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills it by checking the holder's class.
 * Staff rows open a StaffDetailFragment dialog through the FragmentManager passed in.
 */
package com.jalvivio.schoolapp.stafflisting;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.stafflisting.staffdetail.StaffDetailFragment;

import java.util.List;

/**
 * Staff directory rows: first-letter headers and staff rows. A staff row opens its details in
 * StaffDetailFragment (argument "obj").
 */
public class StaffListingAdapter extends BaseAdapter<StaffObject> {

    /**
     * These two view-type ids are what getItemViewType returns and what onCreateViewHolder tests;
     * any value other than HEADER falls through to a staff row.
     */
    private static final int HEADER = 0;
    private static final int STAFF = 1;
    FragmentManager fragmentManager;

    public StaffListingAdapter(List<StaffObject> list, Activity activity, FragmentManager fragmentManager) {
        this.mItemList = list;
        this.a = activity;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER) {
            return new StaffListingHeaderVIew(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_staff_listing_header, parent, false));
        }
        return new StaffListingView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_staff_listing, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final StaffObject staff = mItemList.get(position);
        // Header holders are only ever created for header items, so they read just the letter. The
        // position goes to the header view as well, and the method returns before any click
        // listener is set.
        if (holder instanceof StaffListingHeaderVIew) {
            ((StaffListingHeaderVIew) holder).setupView(staff.getLetter(), position);
            return;
        }
        StaffListingView row = (StaffListingView) holder;
        row.setupView(staff.getProfilephoto(), staff.getStaffname(), staff.getMobilenumber(), staff.getEmail(),
                staff.getLocaladdress(), staff.getDesignationname());
        row.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // StaffObject is Serializable, which is what lets the whole item travel under
                // "obj". It is shown under the fragment tag "staff_detail".
                bundle.putSerializable("obj", staff);
                StaffDetailFragment detail = new StaffDetailFragment();
                detail.setArguments(bundle);
                detail.show(fragmentManager, "staff_detail");
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // isHeader is false for items Gson builds from the staff list, so only items made with the
        // (true, letter) constructor become headers.
        return mItemList.get(position).isHeader() ? HEADER : STAFF;
    }
}
