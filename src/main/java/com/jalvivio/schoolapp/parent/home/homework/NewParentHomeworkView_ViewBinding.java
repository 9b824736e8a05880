/*
 * Fills and releases the two view fields of NewParentHomeworkView. The constructor looks each one
 * up by id under the given root view and casts it, and unbind sets them back to null so the holder
 * no longer refers to those views.
 */
package com.jalvivio.schoolapp.parent.home.homework;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.customviews.NewHeaderTextView;

public class NewParentHomeworkView_ViewBinding implements Unbinder {
    private NewParentHomeworkView target;

    @UiThread
    public NewParentHomeworkView_ViewBinding(NewParentHomeworkView target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has another type; the quoted field name goes
        // into that error message.
        target.row_heading = Utils.findRequiredViewAsType(source, R.id.row_heading, "field 'row_heading'", NewHeaderTextView.class);
        target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewParentHomeworkView target = this.target;
        // Reading target into a local and clearing it before the fields makes a second unbind call
        // fail here instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.row_heading = null;
        target.tv_detail = null;
    }
}
