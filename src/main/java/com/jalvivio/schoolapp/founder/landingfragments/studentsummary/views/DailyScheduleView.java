/*
 * Holds one daily schedule row of the summary list and, when bound, sets its heading in the
 * bebasneue font read from the app assets.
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

public class DailyScheduleView  extends BaseRecyclerView {
    @BindView(R.id.row_heading)
    TextView tv_heading;

    public DailyScheduleView(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    /**
     * The activity argument is unused; the typeface comes from the item view's context assets,
     * loaded anew on each bind.
     */
    public void setupview(Activity a){
        Typeface face = Typeface.createFromAsset(itemView.getContext().getAssets(),"fonts/bebasneue.otf");
        tv_heading.setTypeface(face);
    }
}
