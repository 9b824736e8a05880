/*
 * Shows one class-section row with its attendance status, chosen from the section's verification
 * flag. A flag of "Y" means verified, any other non-null value means waiting for verification, and
 * null means attendance was not taken. Each state sets its own text, color and icon.
 */
package com.jalvivio.schoolapp.management.takeattendance.classlisting;

import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;
import com.jalvivio.schoolapp.teacher.classfilter.ClassSectionObject;

public class ManagementAttendanceClassListView extends BaseRecyclerView {

    @BindView(R.id.tv_classname)
    TextView tv_classname;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.img_status)
    ImageView img_status;
    @BindView(R.id.card_status)
    CardView card_status;

    public ManagementAttendanceClassListView(@NonNull View itemView) {
        super(itemView);
    }

    public void setupViews(ClassSectionObject object) {

        // Only the grade name after "Grade: " is bolded, the same way ClassListingActivity styles
        // its date label.
        setModifiedText("Grade: ", object.getClasssectionname());


        // The three branches set text, color and icon each time, so a recycled row keeps nothing
        // from its previous item.
        if (object.getIsverified() != null) {
            if (object.getIsverified().equals("Y")) {
                tv_status.setText("Attendance has been verified.");
                setTextColor(R.color.active_color);
                setImageStatus(R.drawable.ic_tick);

            } else  {
                tv_status.setText("Attendance waiting for verification.");
                setImageStatus(R.drawable.ic_pending);
                setTextColor(android.R.color.holo_green_light);

            }

        } else {
            tv_status.setText("Attendance has not been taken!");
            setTextColor(android.R.color.darker_gray);
            setImageStatus(R.drawable.ic_cross);

        }

    }


    public void setImageStatus(int imageid) {
        img_status.setImageResource(imageid);
        // The icon is always tinted white, whatever drawable it shows.
        img_status.setColorFilter(ContextCompat.getColor(this.itemView.getContext(), R.color.white_color));

    }

    public void setTextColor(int color) {
        tv_status.setTextColor(ContextCompat.getColor(this.itemView.getContext(), color));
        // The same color is used for the status text and the card background.
        card_status.setCardBackgroundColor(ContextCompat.getColor(this.itemView.getContext(), color));

    }


    public void setModifiedText(String heading, String value) {

        String detail = heading + value;
        Spannable spannable = new SpannableStringBuilder(heading + "" + value);

        spannable.setSpan(new StyleSpan(Typeface.BOLD), heading.length(), detail.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv_classname.setText(spannable);

    }


}
