/*
 * Binds PrivateChatActivity's list field and routes clicks on the takemeback view to
 * closeActivity, layered over the base activity bindings. The click view is kept in a field so
 * unbind can detach its listener. A layout missing the recyclerview or takemeback id fails
 * construction.
 */
package com.jalvivio.schoolapp.messenger.privatechat;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class PrivateChatActivity_ViewBinding extends BaseActivity_ViewBinding {
    private PrivateChatActivity target;

    private View takemebackView;

    @UiThread
    public PrivateChatActivity_ViewBinding(PrivateChatActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrivateChatActivity_ViewBinding(final PrivateChatActivity target, View source) {
        super(target, source);
        this.target = target;

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.takemeback, "method 'closeActivity'");
        takemebackView = view;
        // DebouncingOnClickListener ignores further clicks until its debounce resets, so a quick
        // double tap does not call closeActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeActivity();
            }
        });
    }

    @Override
    public void unbind() {
        PrivateChatActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;

        // Removing the listener drops its reference to target, so the view no longer holds on to
        // the activity.
        takemebackView.setOnClickListener(null);
        takemebackView = null;

        super.unbind();
    }
}
