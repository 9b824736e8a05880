/*
 * Holder for one calendar day cell: it shows the day number and colours the card and text, using
 * red text for cells whose weekday is 7.
 */
package com.jalvivio.schoolapp.demo.demoteacher.demoteacherattendance.viewtype;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;
import com.jalvivio.schoolapp.demo.demoteacher.demoteacherattendance.DemoTeacherAttendanceObject;

public class DemoAttendanceContentView extends BaseRecyclerView {

    @BindView(R.id.tv_calendar_date)
    TextView demoCalDate;

    @BindView(R.id.card_bg)
    CardView demo_card_bg;

    View view;


    public DemoAttendanceContentView(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        view = itemView;
    }

    /**
     * The default white card and black text are applied first, so a reused holder that last showed
     * a weekday-7 cell does not keep red text.
     */
    public void setupViews(DemoTeacherAttendanceObject object)
    {
        demoCalDate.setText(object.getDayOfMonth() + "");
        setAttendanceColors(R.color.white_color, R.color.black);

        if(object.getDayOfWeek() == 7){
            setAttendanceColors(R.color.white_color, R.color.red_color);
        }

    }

    /**
     * Both arguments are colour resource ids, resolved through ContextCompat against the item
     * view's context.
     */
    public void  setAttendanceColors(int card_bg_color, int text_color)
    {
        demo_card_bg.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(), card_bg_color));
        demoCalDate.setTextColor(ContextCompat.getColor(itemView.getContext(), text_color));
    }

}
