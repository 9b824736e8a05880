/*
 * Events row holder whose only work is applying the Bebas Neue font from assets to its day label;
 * tv_day is used right after super, so it must already be bound by then.
 */
package com.jalvivio.schoolapp.founder.views.events;

import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;

public class NewEventsView extends BaseRecyclerView {
    @BindView(R.id.tv_day) TextView tv_day;
    public NewEventsView(@NonNull View itemView) {
        super(itemView);
        Typeface typeface = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/bebasneue.otf");
        tv_day.setTypeface(typeface);
    }
}
