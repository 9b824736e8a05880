/*
 * Holds one grid cell and fills it from a StaffAttendanceManagementObject: the name, the in and
 * out times, two verification checkboxes, the profile photo, and a card colour that marks staff
 * with no times at all. setupViews sets every displayed value on each call, so a recycled cell
 * never keeps values from its previous row.
 */
package com.jalvivio.schoolapp.management.takeattendance.staffattendance;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public class StaffAttendanceView extends BaseRecyclerView {

    @BindView(R.id.img_staff) CircleImageView img_staff;
    @BindView(R.id.tv_staffname) TextView tv_staffname;
    @BindView(R.id.cb_checkin) public CheckBox cb_checkin;
    @BindView(R.id.tv_intime) public TextView tv_intime;
    @BindView(R.id.cb_checkout) public CheckBox cb_checkout;
    @BindView(R.id.tv_outtime) public TextView tv_outtime;
    @BindView(R.id.card_item)
    public CardView card_item;
    @BindView(R.id.layout_out) public LinearLayout layout_out;
    @BindView(R.id.layout_in) public LinearLayout layout_in;
    public StaffAttendanceView(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Both verification flags must be non-null, because equals is called on them, and any value
     * other than Y leaves the box unchecked. For example, an invstatus of Y and an outvstatus of N
     * give a checked in-box and an unchecked out-box.
     */
    public void setupViews(StaffAttendanceManagementObject object, Activity activity) {

        tv_staffname.setText(object.getStaffname());

        if(object.getCheckintime()!=null)
        {
            tv_intime.setText(object.getCheckintime());
        }
        else
        {
            tv_intime.setText("N/A");

        }


        if(object.getCheckouttime()!=null)
        {
            tv_outtime.setText(object.getCheckouttime());
        }
        else
        {
            tv_outtime.setText("N/A");

        }



        if(object.getInvstatus().equals("Y"))
        {
            cb_checkin.setChecked(true);

        }
        else
        {
            cb_checkin.setChecked(false);
        }


        if(object.getOutvstatus().equals("Y"))
        {
            cb_checkout.setChecked(true);
        }
        else
        {
            cb_checkout.setChecked(false);

        }


        // Glide shows ic_staff while the photo loads.
        Glide.with(itemView.getContext()).load(object.getProfilephoto()).apply(RequestOptions.placeholderOf(R.drawable.ic_staff)).into(img_staff);


        // Only a row with neither time gets bg_color; a row with just one of the two times stays
        // white.
        if(object.getCheckouttime()==null && object.getCheckintime()==null)
        {
            card_item.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(),R.color.bg_color));

        }
        else
        {
            card_item.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(),R.color.white_color));

        }
    }
}
