/*
 * Supplies one pager page per notice. Each page is an inflated card showing the notice's title,
 * its posted date converted from milliseconds, and its description.
 */
package com.jalvivio.schoolapp.parent.home.notice;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.notice.NoticeObject;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

import java.util.ArrayList;
import java.util.List;

public class NoticeViewPagerAdapter extends PagerAdapter {
    List<NoticeObject> mlist = new ArrayList<>();

    public NoticeViewPagerAdapter(List<NoticeObject> mlist) {
        // The caller's list is kept by reference, not copied, so the caller's later changes appear
        // after notifyDataSetChanged.
        this.mlist = mlist;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // The page object is the root view returned by instantiateItem, so this cast requires that
        // layout's root to be a RelativeLayout.
        return view == (RelativeLayout) o;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes every notifyDataSetChanged destroy and rebuild all pages, so changed
        // notices are redrawn even when the count stays the same.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The view is inflated without a parent and added to the pager by hand below, because
        // instantiateItem must attach the page itself.
        View v = inflater.inflate(R.layout.row_notice_vp_view, null);

        ViewPager vp = (ViewPager) container;
        vp.addView(v);

        ImageView img_background_type = v.findViewById(R.id.img_background_type);
        TextView tv_title = v.findViewById(R.id.tv_title);
        TextView tv_date = v.findViewById(R.id.tv_date);
        TextView tv_description = v.findViewById(R.id.tv_description);
        TextView tv_school_name = v.findViewById(R.id.tv_school_name);

        tv_title.setText(mlist.get(position).getNoticetitle());
        tv_date.setText(DateRoundOff.convertMillisToDateTime(mlist.get(position).getPosteddatetime()));
        tv_description.setText(mlist.get(position).getDescription());

        // organization name row is disabled
        if ("152".equals("32"))
            tv_school_name.setText(SharedPrefsHelper.getSharedPreferences(v.getContext(), SharedKeys.OrganizationName, ""));

        return v;
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ViewPager vp = (ViewPager) container;
        View v = (View) object;
        vp.removeView(v);
    }
}
