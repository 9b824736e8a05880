/*
 * Connects ExportAttendanceFragment's recyclerView and error_view fields to the views with ids
 * recyclerview and error_view under the given root, and Utils.findRequiredViewAsType fails if
 * either required view is missing. unbind clears both fields and the stored target, so calling it
 * a second time throws IllegalStateException.
 */
package com.jalvivio.schoolapp.management.takeattendance.attendancereport.exportstaffattendancereport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;

public class ExportAttendanceFragment_ViewBinding implements Unbinder {
    private ExportAttendanceFragment target;

    @UiThread
    public ExportAttendanceFragment_ViewBinding(ExportAttendanceFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExportAttendanceFragment target = this.target;
        // A null target means unbind has already run on this binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.error_view = null;
    }
}
