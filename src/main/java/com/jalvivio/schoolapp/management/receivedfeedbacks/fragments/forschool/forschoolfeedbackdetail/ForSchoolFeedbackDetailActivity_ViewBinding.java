/*
 * Connects this activity's four view fields to the views with matching ids, and clears them again
 * on unbind. It builds on the base activity's binding, which is set up first and torn down last.
 */
package com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forschool.forschoolfeedbackdetail;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class ForSchoolFeedbackDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ForSchoolFeedbackDetailActivity target;

    @UiThread
    public ForSchoolFeedbackDetailActivity_ViewBinding(ForSchoolFeedbackDetailActivity target) {
        // When no root view is given, the window's decor view is searched, so the whole activity
        // layout is covered.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForSchoolFeedbackDetailActivity_ViewBinding(ForSchoolFeedbackDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is absent or the view has another type; the quoted text
        // names the field in that message.
        target.img = Utils.findRequiredViewAsType(source, R.id.img_main_profile, "field 'img'", CircleImageView.class);
        target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
        target.feedbackdate = Utils.findRequiredViewAsType(source, R.id.feedbackdate, "field 'feedbackdate'", TextView.class);
        target.feedbackdetailtxt = Utils.findRequiredViewAsType(source, R.id.feedbackdetailtxt, "field 'feedbackdetailtxt'", TextView.class);
    }

    @Override
    public void unbind() {
        ForSchoolFeedbackDetailActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;
        target.username = null;
        target.feedbackdate = null;
        target.feedbackdetailtxt = null;

        super.unbind();
    }
}
