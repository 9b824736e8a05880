/*
 * Notices row holder that binds a title, a ViewPager and a CircleIndicator, and sets the Bebas
 * Neue font from assets on the title.
 */
package com.jalvivio.schoolapp.founder.views.notices;

import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;
import com.jalvivio.schoolapp.parent.home.notice.NoticeViewPagerAdapter;

import me.relex.circleindicator.CircleIndicator;

public class NewNoticesView extends BaseRecyclerView {
    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.viewpager) ViewPager viewpager;
    @BindView(R.id.indicator) CircleIndicator indicator;
    NoticeViewPagerAdapter viewPagerAdapter;

    public NewNoticesView(@NonNull View itemView) {
        super(itemView);
        // The font is loaded from assets each time a holder is constructed; tv_title must already
        // be bound when super returns.
        Typeface typeface = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/bebasneue.otf");
        tv_title.setTypeface(typeface);
    }
}
