/*
 * Holds one row of the events list and fills it from an event. ButterKnife binds the fields in the
 * constructor, and either setupViews overload then writes to them.
 */
package com.jalvivio.schoolapp.events;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;

public class EventsView extends RecyclerView.ViewHolder {

    View view;
    @BindView(R.id.tv_date)
    TextView tv_date;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_description)
    TextView tv_description;

    @BindView(R.id.tv_general_event)
    TextView tv_general_event;

    @BindView(R.id.img_status)
    ImageView img_status;

    public EventsView(@NonNull View itemView) {
        super(itemView);
        // Binding must come first, because both setupViews overloads write to the bound fields.
        ButterKnife.bind(this, itemView);
        view = itemView;
    }

    /**
     * Only the day part of a hyphen-separated date is shown, e.g. "2076-05-12" shows "12". The
     * status picks an icon case-insensitively; resource 0 clears the image, so regular and any
     * other status, such as examination, show no icon.
     */
    public void setupViews(String date, String title, String desc, String status) {
        String[] eventDate = date.split("-");
        tv_date.setText(eventDate[2]);
        tv_title.setText(title);
        tv_description.setText(desc);
        switch (status.toLowerCase()) {
            case "holiday":
                img_status.setImageResource(R.drawable.ic_holiday);
                break;
            case "program":
                img_status.setImageResource(R.drawable.ic_program);
                break;
            case "exam":
                img_status.setImageResource(R.drawable.ic_exam);
                break;
            case "regular":
                img_status.setImageResource(0);
                break;
            default:
                img_status.setImageResource(0);
        }

    }
    /**
     * A null title hides both the title and the description. The description is shown only when a
     * title exists. Each branch sets the visibility, so a recycled row shows what its event has.
     */
    public void setupViews(EventsObject newThing) {
        // The date needs at least three hyphen-separated parts, or reading index 2 throws.
        String[] eventDate = newThing.getEventdatebs().split("-");
        tv_date.setText(eventDate[2]);
        if(newThing.getEventtile() != null) {
            tv_title.setText(newThing.getEventtile());
            tv_title.setVisibility(View.VISIBLE);
            tv_description.setVisibility(View.VISIBLE);
            tv_description.setText(newThing.getDescription());
        }else{
            tv_title.setVisibility(View.GONE);
            tv_description.setVisibility(View.GONE);
        }
        // This line is set independently of the title, so a row can show either line, both, or
        // only the date.
        if(newThing.getEventname_english() != null) {
            tv_general_event.setText(newThing.getEventname_english());
            tv_general_event.setVisibility(View.VISIBLE);
        }else{
            tv_general_event.setVisibility(View.GONE);
        }
    }

}
