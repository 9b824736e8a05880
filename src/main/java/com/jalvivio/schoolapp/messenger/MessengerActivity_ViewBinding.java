/*
 * Binds MessengerActivity's loader, error view and list fields on top of the base activity
 * bindings, and undoes them on unbind. The one-argument constructor searches the activity's whole
 * window decor view, while the two-argument one searches the given source view.
 */
package com.jalvivio.schoolapp.messenger;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class MessengerActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MessengerActivity target;

    @UiThread
    public MessengerActivity_ViewBinding(MessengerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessengerActivity_ViewBinding(MessengerActivity target, View source) {
        // The base bindings are applied first, before this class's required lookups run.
        super(target, source);
        this.target = target;

        target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
        target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MessengerActivity target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loader = null;
        target.error_view = null;
        target.recyclerview = null;

        // Own fields are cleared before delegating, so the base unbind runs last, reversing the
        // construction order.
        super.unbind();
    }
}
