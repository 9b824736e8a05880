/*
 * Shows one staff member in a grid cell: a profile photo loaded with Glide, the name, and a status
 * icon whose look depends on the item's checked flag. The ic_staff placeholder is shown while the
 * photo loads. The adapter calls setupViews for each position, and cells are reused for other
 * items, so both branches set the icon, its tint and the card colour. This way nothing from a
 * previously shown item is left behind.
 */
package com.jalvivio.schoolapp.management.takeattendance.staffattendance.notifyforattendance;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;
import com.jalvivio.schoolapp.management.takeattendance.staffattendance.StaffAttendanceManagementObject;

import de.hdodenhof.circleimageview.CircleImageView;

public class NotifyForAttendanceView extends BaseRecyclerView {

    @BindView(R.id.img_staff)
    CircleImageView img_staff;
    @BindView(R.id.tv_staffname)
    TextView tv_staffname;
    @BindView(R.id.img_status)
    ImageView img_status;
    @BindView(R.id.card_item)
    CardView card_item;

    public NotifyForAttendanceView(@NonNull View itemView) {
        super(itemView);
    }

    public void setupViews(StaffAttendanceManagementObject mclass) {

        Glide.with(itemView.getContext())
                .load(mclass.getProfilephoto())
                .apply(RequestOptions.placeholderOf(R.drawable.ic_staff))
                .into(img_staff);
        tv_staffname.setText(mclass.getStaffname());
        // A checked item shows a tick tinted active_color on a white card. An unchecked item shows
        // a cross tinted red_color on bg_color, which matches what the activity counts as
        // selected.
        if (mclass.isChecked()) {
            img_status.setImageResource(R.drawable.ic_tick);
            img_status.setColorFilter(ContextCompat.getColor(itemView.getContext(), R.color.active_color));
            card_item.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(),R.color.white_color));
        }
        else
        {
            img_status.setImageResource(R.drawable.ic_cross);
            img_status.setColorFilter(ContextCompat.getColor(itemView.getContext(), R.color.red_color));
            card_item.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(),R.color.bg_color));
        }
    }
}
