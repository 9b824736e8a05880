/*
 * Supplies the walkthrough pages to a ViewPager from three parallel arrays of image, heading and
 * description. instantiateItem inflates one page layout per position, fills it from the arrays at
 * that index, adds it to the container and returns the view itself as the page key.
 * isViewFromObject matches on that identity, and destroyItem removes the same view.
 */
package com.jalvivio.schoolapp.walkthrough;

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

public class WalkThroughSliderAdapter extends PagerAdapter {

    Context context;
    LayoutInflater layoutInflater;

    public WalkThroughSliderAdapter(Context context) {
        this.context = context;
    }

    //Arrays
    public int[] slide_images = {
            R.drawable.ic_viewpager_multiplelogins,
            R.drawable.ic_viewpager_notice,
            R.drawable.ic_viewpager_routine,
            R.drawable.ic_viewpager_attendance,
            R.drawable.ic_viewpager_marksheet
    };


    /**
     * getCount uses this array's length, so slide_images and slide_descs need at least as many
     * entries or instantiateItem throws ArrayIndexOutOfBoundsException.
     */
    public String[] slide_headings = {
            "Multiple Logins",
            "Notice Board",
            "Routines",
            "Attendance",
            "Mark Sheet"
    };

    public String[] slide_descs = {
            "Multiple Login Facility for Convinence of multiple users",
            "Easy Notice Exchange between Parties",
            "Assigning and Viewing are just a Tap away",
            "Attendance can now be taken with few simple taps.",
            "Convinently get your students marksheet right in your smart phone"
    };


    @Override
    public int getCount() {
        return slide_headings.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The cast requires the page layout's root to be a RelativeLayout; another root type would
        // throw ClassCastException.
        return view == (RelativeLayout) object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without attaching so the view can be filled first and then added once,
        // explicitly, below.
        View view = layoutInflater.inflate(R.layout.walkthrough_slider_layout, container, false);

        ImageView slideImageView = (ImageView) view.findViewById(R.id.sliderimage);
        TextView slideHeading = (TextView) view.findViewById(R.id.sliderheading);
        TextView slideDesc = (TextView) view.findViewById(R.id.sliderdescription);

        // Position 2, for example, yields the routine image, the heading "Routines" and its
        // description.
        slideImageView.setImageResource(slide_images[position]);
        slideHeading.setText(slide_headings[position]);
        slideDesc.setText(slide_descs[position]);

        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        ((ViewPager) container).removeView((View) object);

    }
}
