/*
 * ButterKnife binding code for TSPForNoticeView. It looks up the photo, name, status icon, card
 * and blur overlay by id in the item view and assigns them to the holder's fields. It sets no
 * click listeners. unbind nulls the five fields and throws if it is called a second time.
 */
package com.jalvivio.schoolapp.management.noticepublish.tspfornotice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TSPForNoticeView_ViewBinding implements Unbinder {
    private TSPForNoticeView target;

    @UiThread
    public TSPForNoticeView_ViewBinding(TSPForNoticeView target, View source) {
        this.target = target;

        // Each required lookup fails immediately, naming the field, if the item layout lacks the
        // id or holds a view of a different type there.
        target.image = Utils.findRequiredViewAsType(source, R.id.img_student, "field 'image'", CircleImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.tv_student, "field 'name'", TextView.class);
        target.img_status = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'img_status'", ImageView.class);
        target.card_bg = Utils.findRequiredViewAsType(source, R.id.card_bg, "field 'card_bg'", CardView.class);
        target.img_blur = Utils.findRequiredViewAsType(source, R.id.img_blur, "field 'img_blur'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TSPForNoticeView target = this.target;
        // Clearing target before the fields marks this binding as released, so a repeated unbind
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.name = null;
        target.img_status = null;
        target.card_bg = null;
        target.img_blur = null;
    }
}
