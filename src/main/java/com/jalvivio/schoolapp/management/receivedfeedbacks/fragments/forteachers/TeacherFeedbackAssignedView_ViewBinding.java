/*
 * Finds the five views of a decided-feedback row under the row's root view and stores them in the
 * holder's fields. unbind clears them and marks the binding as used up.
 */
package com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forteachers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeacherFeedbackAssignedView_ViewBinding implements Unbinder {
    private TeacherFeedbackAssignedView target;

    @UiThread
    public TeacherFeedbackAssignedView_ViewBinding(TeacherFeedbackAssignedView target, View source) {
        this.target = target;

        // A missing id or a wrong view type makes the lookup throw, with the quoted field name in
        // the message.
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        target.tv_parent_name = Utils.findRequiredViewAsType(source, R.id.tv_parent_name, "field 'tv_parent_name'", TextView.class);
        target.tv_posted_time = Utils.findRequiredViewAsType(source, R.id.tv_posted_time, "field 'tv_posted_time'", TextView.class);
        target.tv_feedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tv_feedback'", TextView.class);
        target.img_parent = Utils.findRequiredViewAsType(source, R.id.img_parent, "field 'img_parent'", CircleImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeacherFeedbackAssignedView target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are set to null after the target reference is cleared, so the holder keeps no
        // view references.
        target.tv_status = null;
        target.tv_parent_name = null;
        target.tv_posted_time = null;
        target.tv_feedback = null;
        target.img_parent = null;
    }
}
