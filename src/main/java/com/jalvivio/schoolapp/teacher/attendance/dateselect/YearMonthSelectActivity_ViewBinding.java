/*
 * Connects YearMonthSelectActivity to its layout. The constructor finds the required views, stores
 * the list view in the activity's field and wires the close button to closeAct. unbind undoes this
 * in reverse and may be called only once.
 */
package com.jalvivio.schoolapp.teacher.attendance.dateselect;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class YearMonthSelectActivity_ViewBinding extends BaseActivity_ViewBinding {

    private YearMonthSelectActivity target;

    private View fabClose;

    @UiThread
    public YearMonthSelectActivity_ViewBinding(YearMonthSelectActivity activity) {

        // With no view given, views are looked up from the activity window's decor view, the root
        // of its whole layout.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public YearMonthSelectActivity_ViewBinding(YearMonthSelectActivity target, View view) {

        super(target, view);
        this.target = target;

        // Throws if no view with this id exists or it is not a RecyclerView; the quoted text names
        // the field in that error.
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.rv_selectDate, "field 'recyclerView'", RecyclerView.class);
        fabClose = Utils.findRequiredView(view, R.id.fab_close, "method 'closeAct'");
        // The debouncing listener drops extra clicks that arrive in quick succession, so finish is
        // not run repeatedly from one burst of taps.
        fabClose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.closeAct();

            }
        });
    }

    @Override
    public void unbind() {

        YearMonthSelectActivity target = this.target;
        if (target == null) {
            // Clearing target first means any second unbind call lands here.
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.recyclerView = null;


        // The listener is removed before the reference is dropped, so the button no longer points
        // back at the finished activity.
        fabClose.setOnClickListener(null);
        fabClose = null;
        super.unbind();
    }
}
