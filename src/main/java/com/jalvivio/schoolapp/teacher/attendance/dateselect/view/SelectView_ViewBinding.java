/*
 * Binds SelectView's single text view from a row's layout and releases it again. unbind clears the
 * reference and throws if it is called a second time.
 */
package com.jalvivio.schoolapp.teacher.attendance.dateselect.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class SelectView_ViewBinding implements Unbinder {

    private SelectView target;

    @UiThread
    public SelectView_ViewBinding(SelectView target, View source) {

        this.target = target;

        // Throws if the row layout has no tv_yearMonth view or it is not a TextView.
        target.monthYear = Utils.findRequiredViewAsType(source, R.id.tv_yearMonth, "field 'monthYear'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulled before the field is cleared, so a repeat unbind sees null and throws.
        this.target = null;

        target.monthYear = null;
    }
}
