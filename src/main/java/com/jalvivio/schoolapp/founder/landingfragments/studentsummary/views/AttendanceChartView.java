/*
 * Holds one attendance chart row of the summary list and, when bound, sets its heading in the
 * bebasneue font loaded from the app assets.
 */
package com.jalvivio.schoolapp.founder.landingfragments.studentsummary.views;

import android.app.Activity;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;

public class AttendanceChartView extends BaseRecyclerView {
    @BindView(R.id.row_heading)
    TextView tv_heading;

    public AttendanceChartView(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    /**
     * The activity argument is not read; the typeface is built from the item view's own context
     * assets on every bind.
     */
    public void setupviews(Activity a){
        Typeface face = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/bebasneue.otf");
        tv_heading.setTypeface(face);
    }
}
