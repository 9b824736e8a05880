/*
 * Holds the home notice carousel. setupview creates the presenter, sets the heading font and
 * attaches a pager adapter that shares mlist, then starts loading. The presenter fills mlist
 * through onDataResponse.
 */
package com.jalvivio.schoolapp.parent.home.notice;

import android.app.Activity;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.notice.NoticeObject;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class NoticeView extends RecyclerView.ViewHolder implements NewNoticeContractor.View {
    @BindView(R.id.row_heading)
    TextView tv_heading;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.indicator)
    CircleIndicator indicator;
    NoticeViewPagerAdapter adapter;
    NewNoticePresenter presenter;
    /**
     * This is the same instance the adapter reads, so refilling it here changes what the pager
     * shows.
     */
    List<NoticeObject> mlist = new ArrayList<>();


    public NoticeView(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setupview(Activity activity) {
        presenter = new NewNoticePresenter(this, itemView.getContext());

        Typeface typeface = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/bebasneue.otf");
        tv_heading.setTypeface(typeface);

        adapter = new NoticeViewPagerAdapter(mlist);
        viewpager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        init();
    }


    public void init() {
        presenter.init();
    }

    @Override
    public void onDataResponse(List<NoticeObject> list) {
        // Clearing and refilling in place keeps the adapter's reference valid, and
        // notifyDataSetChanged then rebuilds every page.
        mlist.clear();
        mlist.addAll(list);
        adapter.notifyDataSetChanged();
        // The indicator is attached again after the data change so its dots follow the new page
        // count.
        indicator.setViewPager(viewpager);

    }
}
