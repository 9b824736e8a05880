/*
 * Connects SettingActivity's eight label and image fields to views found under a root view. It
 * also attaches a debouncing click listener to each of six panels, and each listener calls the
 * matching activity handler for language, password, default exam, profile, logout or default
 * class. Each panel view is kept in its own field so unbind can detach its listener. unbind nulls
 * the activity fields and the listeners, then calls the base unbind, and it may run only once.
 */
package com.jalvivio.schoolapp.settings;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class SettingActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SettingActivity target;

    /**
     * Each of these six fields holds one clickable panel, in the order they are bound below, so
     * unbind can clear its listener.
     */
    private View view2131230904;

    private View view2131230906;

    private View view2131231683;

    private View view2131231601;

    private View view2131231461;

    private View view2131231685;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // in place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        // The base class binding runs before this class's own lookups.
        super(target, source);

        this.target = target;

        // Every lookup is required: a missing id or a view of another type fails here with a
        // message naming the field.
        target.selectedexamtxt = Utils.findRequiredViewAsType(source, R.id.selectedexamtxt, "field 'selectedexamtxt'", TextView.class);
        target.selectedclasstxt = Utils.findRequiredViewAsType(source, R.id.selectedclasstxt, "field 'selectedclasstxt'", TextView.class);
        target.img_main_profile = Utils.findRequiredViewAsType(source, R.id.img_main_profile, "field 'img_main_profile'", CircleImageView.class);
        target.setDefaultClasstxt = Utils.findRequiredViewAsType(source, R.id.setDefaultClasstxt, "field 'setDefaultClasstxt'", TextView.class);
        target.setDefaultExamtxt = Utils.findRequiredViewAsType(source, R.id.setDefaultExamtxt, "field 'setDefaultExamtxt'", TextView.class);
        target.changepswdtxt = Utils.findRequiredViewAsType(source, R.id.changepswdtxt, "field 'changepswdtxt'", TextView.class);
        target.languagetxt = Utils.findRequiredViewAsType(source, R.id.languagetxt, "field 'languagetxt'", TextView.class);
        target.logouttxt = Utils.findRequiredViewAsType(source, R.id.logouttxt, "field 'logouttxt'", TextView.class);
        View view;
        // Panel views are looked up only to receive clicks and are not stored on the activity. The
        // description names the handler method instead.
        view = Utils.findRequiredView(source, R.id.changelanguagepanel, "method 'onChangeLanguage'");
        view2131230904 = view;
        // The debouncing listener ignores a quick repeat tap, so a fast double tap does not call
        // the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeLanguage();
            }
        });
        view = Utils.findRequiredView(source, R.id.changepswdpanel, "method 'onChangePassword'");
        view2131230906 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangePassword();
            }
        });
        view = Utils.findRequiredView(source, R.id.setDefaultExampanel, "method 'onsetDefaultExamClick'");
        view2131231683 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onsetDefaultExamClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.profile_panel, "method 'onProfileClick'");
        view2131231601 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onProfileClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.logoutpanel, "method 'onLogoutClicked'");
        view2131231461 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLogoutClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.setrDefaultClassPanel, "method 'setDefaultClass'");
        view2131231685 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setDefaultClass();
            }
        });
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // target is cleared first, so a second call fails at once instead of touching released
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.selectedexamtxt = null;
        target.selectedclasstxt = null;
        target.img_main_profile = null;
        target.setDefaultClasstxt = null;
        target.setDefaultExamtxt = null;
        target.changepswdtxt = null;
        target.languagetxt = null;
        target.logouttxt = null;

        // Listeners are removed from each stored panel so the panels no longer reference the
        // activity.
        view2131230904.setOnClickListener(null);
        view2131230904 = null;
        view2131230906.setOnClickListener(null);
        view2131230906 = null;
        view2131231683.setOnClickListener(null);
        view2131231683 = null;
        view2131231601.setOnClickListener(null);
        view2131231601 = null;
        view2131231461.setOnClickListener(null);
        view2131231461 = null;
        view2131231685.setOnClickListener(null);
        view2131231685 = null;

        super.unbind();
    }
}
