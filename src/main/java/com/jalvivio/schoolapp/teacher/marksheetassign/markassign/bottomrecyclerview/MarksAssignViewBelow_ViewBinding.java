/*
 * Fills the seven view fields of a MarksAssignViewBelow from its item view and clears them again.
 * The constructor looks up each id in source and fails if a view is missing or has the wrong type.
 * unbind nulls the same fields and is valid only once: a second call finds target null and throws.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.markassign.bottomrecyclerview;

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

public class MarksAssignViewBelow_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and nulled by unbind; while it is non-null, the bindings are live.
     */
    private MarksAssignViewBelow target;

    @UiThread
    public MarksAssignViewBelow_ViewBinding(MarksAssignViewBelow target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the string names the field in that error.
        target.img_stu_below = Utils.findRequiredViewAsType(source, R.id.img_student_below, "field 'img_stu_below'", CircleImageView.class);
        target.stu_roll_below = Utils.findRequiredViewAsType(source, R.id.stu_roll_below, "field 'stu_roll_below'", TextView.class);
        target.tv_studentname = Utils.findRequiredViewAsType(source, R.id.tv_studentname, "field 'tv_studentname'", TextView.class);
        target.img_seen = Utils.findRequiredViewAsType(source, R.id.img_seen, "field 'img_seen'", ImageView.class);
        target.img_attendance_status = Utils.findRequiredViewAsType(source, R.id.img_attendance_status, "field 'img_attendance_status'", ImageView.class);
        target.card_selected = Utils.findRequiredViewAsType(source, R.id.card_selected, "field 'card_selected'", CardView.class);
        target.card_image_bg = Utils.findRequiredViewAsType(source, R.id.card_image_bg, "field 'card_image_bg'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MarksAssignViewBelow target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any repeated call fails at the guard above.
        this.target = null;

        target.img_stu_below = null;
        target.stu_roll_below = null;
        target.tv_studentname = null;
        target.img_seen = null;
        target.img_attendance_status = null;
        target.card_selected = null;
        target.card_image_bg = null;
    }
}
