/*
 * Connects SettingActivity1's fields to views found under a root view, and routes clicks on the
 * back image to onBackPressed through a debouncing listener. unbind reverses this and may run only
 * once.
 */
package com.jalvivio.schoolapp.settings;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class SettingActivity1_ViewBinding extends BaseActivity_ViewBinding {
    private SettingActivity1 target;

    /**
     * Kept so that unbind can remove the click listener from the back image.
     */
    private View view2131231230;

    @UiThread
    public SettingActivity1_ViewBinding(SettingActivity1 target) {
        // Uses the window's decor view as the root, so binding must happen after the content view
        // is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity1_ViewBinding(final SettingActivity1 target, View source) {
        super(target, source);

        this.target = target;

        target.settingRecyclerView = Utils.findRequiredViewAsType(source, R.id.settingRecyclerView, "field 'settingRecyclerView'", RecyclerView.class);
        View view;
        // This is a required lookup, and the description string is used in the error when the view
        // is absent.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onBackPressed'");
        target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
        view2131231230 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackPressed();
            }
        });
    }

    @Override
    public void unbind() {
        SettingActivity1 target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.settingRecyclerView = null;
        target.img_back = null;

        view2131231230.setOnClickListener(null);
        view2131231230 = null;

        super.unbind();
    }
}
