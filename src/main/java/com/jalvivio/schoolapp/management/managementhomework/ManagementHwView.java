/*
 * Holds one homework row in the RecyclerView, with the subject name, status text and status icon
 * bound through Butter Knife. setupViews fills the row for one subject. When the homework is
 * checked it shows a tick and a checked/total count; otherwise it shows a cross and the bare
 * subject name.
 */
package com.jalvivio.schoolapp.management.managementhomework;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;

public class ManagementHwView extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_subjectname) TextView tv_subjectname;
    @BindView(R.id.tv_hw_status) TextView tv_hw_status;
    @BindView(R.id.img_status) ImageView img_status;

    /**
     * The item view is kept so its context can resolve colors in setupViews.
     */
    View rv;

    public ManagementHwView(@NonNull View itemView) {
        super(itemView);
        rv = itemView;
        ButterKnife.bind(this,itemView);
    }

    public void setupViews(String subject_name, boolean is_checked, String pending_hw, String checked_hw, String hw_checked_remarks) {

        tv_subjectname.setText(subject_name);
        // A null count is treated as "0". A non-numeric string would make parseInt throw in the
        // sum below.
        if(pending_hw==null)
        {
            pending_hw="0";
        }
        if(checked_hw==null)
        {
            checked_hw="0";
        }

        // Sums checked and pending counts. For example, checked "3" and pending "2" give a label
        // of "Math (3/5)".
        int total_checked = Integer.parseInt(checked_hw)+Integer.parseInt(pending_hw);

        if(is_checked)
        {
            img_status.setImageResource(R.drawable.ic_tick);
            img_status.setColorFilter(ContextCompat.getColor(rv.getContext(),R.color.active_color));

            tv_subjectname.setText(subject_name+" ("+checked_hw+"/"+total_checked+")");
            tv_hw_status.setText("Homework is checked");

        }
        else
        {
            img_status.setImageResource(R.drawable.ic_cross);
            img_status.setColorFilter(ContextCompat.getColor(rv.getContext(),android.R.color.holo_red_dark));
            tv_hw_status.setText("Homework not checked");
        }
    }
}
