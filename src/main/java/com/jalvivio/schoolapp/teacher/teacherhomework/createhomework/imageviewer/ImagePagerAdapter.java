/*
 * Shows one full-screen, zoomable image page per string in the list it is given, parsing each
 * string as a Uri and loading it with Glide. instantiateItem inflates a page and attaches it to
 * the ViewPager, and destroyItem detaches it. The inflated root view is also the key that
 * identifies the page.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.imageviewer;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.jalvivio.schoolapp.R;
import com.ravikoradiya.zoomableimageview.ZoomableImageView;

import java.util.ArrayList;
import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {
    /**
     * The constructor replaces this with the caller's list by reference, so the page count follows
     * later changes to that same list once the pager is notified.
     */
    List<String> mlist = new ArrayList<>();

    public ImagePagerAdapter(List<String> mlist) {
        this.mlist = mlist;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page root itself as the key, so a view matches its key only
        // by identity.
        return view == ((RelativeLayout) object);
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        LayoutInflater layoutInflater =
                (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View itemView = layoutInflater.inflate(R.layout.row_full_image, null);

        ((ViewPager) container).addView(itemView);

        ZoomableImageView imageView =  itemView.findViewById(R.id.imageview);

        // Each entry is parsed as a Uri string, and Glide resolves that Uri when it loads the
        // image into the zoomable view.
        Uri uri = Uri.parse(mlist.get(position));

        Glide.with(itemView.getContext()).load(uri).into(imageView);

        // The returned view is the key that the pager later passes back to isViewFromObject and
        // destroyItem.
        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {


        ((ViewPager) container).removeView((View) object);
    }
}
