/*
 * Holds one row of a notification list: ButterKnife fills the three view fields when the holder is
 * built, and setupViews then picks a label and an icon from the type string and shows the message.
 * The holder keeps no data of its own, so each call to setupViews fully overwrites what a recycled
 * row showed before.
 */
package com.jalvivio.schoolapp.notification.notificationitemview;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;

public class NotificationItemView extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_notification_message)
    TextView tv_notification_message;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.img_type)
    ImageView img_type;

    public NotificationItemView(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setupViews(String message, String type) {
        // Matching ignores case, so "HomeWork" and "HOMEWORK" both take the homework branch; a
        // null type throws a NullPointerException here before any view changes.
        switch (type.toLowerCase()) {
            case "homework":
                tv_type.setText("Homework ");
                img_type.setImageResource(R.drawable.ic_homework);
                break;
            case "notice":
                tv_type.setText("Notice");
                img_type.setImageResource(R.drawable.ic_announce);
                break;
            case "attendance":
                tv_type.setText("Attendance");
                img_type.setImageResource(R.drawable.ic_self_attendance);
                break;
            // Any other type is shown exactly as passed, with the bell icon; for example "Exam"
            // shows the label "Exam".
            default:
                tv_type.setText(type);
                img_type.setImageResource(R.drawable.ic_bell);
        }


        tv_notification_message.setText(message);
    }
}
