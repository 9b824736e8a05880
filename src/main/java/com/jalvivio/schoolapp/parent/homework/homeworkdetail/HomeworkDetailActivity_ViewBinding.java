/*
 * Connects HomeworkDetailActivity's annotated fields and click handlers to views found under a
 * source view, and later releases them. The single-argument constructor uses the window's decor
 * view as that source. Each lookup is required, so a missing view, or a view of another type,
 * fails during construction rather than later. unbind reverses every step and then calls
 * BaseActivity_ViewBinding.unbind.
 */
package com.jalvivio.schoolapp.parent.homework.homeworkdetail;

import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class HomeworkDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    private HomeworkDetailActivity target;

    /**
     * Holds the fab_share view so that unbind can remove its click listener.
     */
    private View view2131231168;

    /**
     * Holds the go_back view for the same reason; go_back has no field in the activity, only a
     * click handler.
     */
    private View view2131231193;

    @UiThread
    public HomeworkDetailActivity_ViewBinding(HomeworkDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeworkDetailActivity_ViewBinding(final HomeworkDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.tv_subjectname = Utils.findRequiredViewAsType(source, R.id.tv_subjectname, "field 'tv_subjectname'", TextView.class);
        target.tv_homework_date = Utils.findRequiredViewAsType(source, R.id.tv_homework_date, "field 'tv_homework_date'", TextView.class);
        target.tv_homework_description = Utils.findRequiredViewAsType(source, R.id.tv_homework_description, "field 'tv_homework_description'", TextView.class);
        target.tv_remarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tv_remarks'", TextView.class);
        target.tv_teachername = Utils.findRequiredViewAsType(source, R.id.tv_teachername, "field 'tv_teachername'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        // The fab_share view is both a field and the trigger for shareHomework, so it is looked up
        // once and then cast for the field.
        view = Utils.findRequiredView(source, R.id.fab_share, "field 'fab_share' and method 'shareHomework'");
        target.fab_share = Utils.castView(view, R.id.fab_share, "field 'fab_share'", FloatingActionButton.class);
        view2131231168 = view;
        // DebouncingOnClickListener drops repeat clicks that arrive right after an accepted one,
        // which keeps a double tap from running the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareHomework();
            }
        });
        view = Utils.findRequiredView(source, R.id.go_back, "method 'goBack'");
        view2131231193 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });
    }

    @Override
    public void unbind() {
        HomeworkDetailActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.tv_subjectname = null;
            target.tv_homework_date = null;
            target.tv_homework_description = null;
            target.tv_remarks = null;
            target.tv_teachername = null;
            target.recyclerView = null;
            target.fab_share = null;

            view2131231168.setOnClickListener(null);
            view2131231168 = null;
            view2131231193.setOnClickListener(null);
            view2131231193 = null;
        }

        super.unbind();
    }
}
