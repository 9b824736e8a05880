/*
 * Row holder for the attendance section heading: it binds a title label and a link label, then
 * fills them with a custom font, fixed link text and the current month's name.
 */
package com.jalvivio.schoolapp.parent.home.attendance;

import android.app.Activity;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;
import com.jalvivio.schoolapp.utils.DateRoundOff;

public class NewParentAttendanceView  extends BaseRecyclerView {
    @BindView(R.id.row_heading)
    TextView tv_heading;
    @BindView(R.id.tv_view_more)
    TextView tv_view_more;

    public NewParentAttendanceView(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setupviews(Activity activity) {
        // The typeface is read from the app assets on every call, and only the heading gets it;
        // the link label keeps the font from its layout.
        Typeface typeface = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/bebasneue.otf");
        tv_heading.setTypeface(typeface);
        tv_view_more.setText("VIEW DETAIL");
        // The month arrives as text and is parsed to an int before being mapped to a month name,
        // so a non-numeric value would throw NumberFormatException here.
        tv_heading.setText("ATTENDANCE" + " (" + DateRoundOff.getNepaliMonthName(Integer.parseInt(DateRoundOff.getThisMonthOnly())) + ")");

    }
}
