/*
 * Connects the three clickable views of MarksAssignOptionsTeacherActivity to its handler methods
 * and detaches them on unbind. The base binding is built first with the same target and source.
 * Each view is then found by id, kept in its own field so unbind can reach it later, and given a
 * DebouncingOnClickListener, which suppresses repeated clicks that arrive in quick succession.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.marksassignoptionsforclassteachers;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class MarksAssignOptionsTeacherActivity_ViewBinding extends BaseActivity_ViewBinding {

    private MarksAssignOptionsTeacherActivity target;

    /**
     * Card for normal entry, kept so unbind can remove its listener.
     */
    private View view2131230871;
    /**
     * Card for extra entry, kept for the same reason.
     */
    private View view2131230856;
    /**
     * Back image, kept for the same reason.
     */
    private View view2131230784;

    @UiThread
    public MarksAssignOptionsTeacherActivity_ViewBinding(MarksAssignOptionsTeacherActivity target) {
        // The one-argument form searches the whole window, starting at its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MarksAssignOptionsTeacherActivity_ViewBinding(final MarksAssignOptionsTeacherActivity target,
            View source) {
        // The base class binds its own views before this class binds any.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, and the string names the handler method in
        // that error.
        view = Utils.findRequiredView(source, R.id.card_normal_entry, "method 'normalEntry'");
        view2131230871 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.normalEntry();
            }
        });
        view = Utils.findRequiredView(source, R.id.card_extra_entry, "method 'extrEntry'");
        view2131230856 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.extrEntry();
            }
        });
        view = Utils.findRequiredView(source, R.id.back_img, "method 'closeApp'");
        view2131230784 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeApp();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because target is already null.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removing each listener drops the anonymous listener, which holds a reference to target.
        view2131230871.setOnClickListener(null);
        view2131230871 = null;
        view2131230856.setOnClickListener(null);
        view2131230856 = null;
        view2131230784.setOnClickListener(null);
        view2131230784 = null;

        // The base class is unbound last, after this class's own views.
        super.unbind();
    }
}
