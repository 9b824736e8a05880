/*
 * Connects TeacherLedgerFragment to its layout. The constructor looks up each view by id and
 * stores it in the fragment's matching field, and unbind clears those fields again. The
 * constructor must run before the fragment touches any bound view, and unbind may be called only
 * once.
 */
package com.jalvivio.schoolapp.teacher.teacherledger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class TeacherLedgerFragment_ViewBinding implements Unbinder {
    private TeacherLedgerFragment target;

    @UiThread
    public TeacherLedgerFragment_ViewBinding(TeacherLedgerFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the quoted text
        // names the field in that error.
        target.examinationSpinnerBlock = Utils.findRequiredViewAsType(source, R.id.examinationSpinnerBlock, "field 'examinationSpinnerBlock'", LinearLayout.class);
        target.classSectionSpinnerBlock = Utils.findRequiredViewAsType(source, R.id.classSectionSpinnerBlock, "field 'classSectionSpinnerBlock'", LinearLayout.class);
        target.selectClassSpinner = Utils.findRequiredViewAsType(source, R.id.selectClassSpinner, "field 'selectClassSpinner'", Spinner.class);
        target.sp_exams = Utils.findRequiredViewAsType(source, R.id.selectExaminationspinner, "field 'sp_exams'", Spinner.class);
        target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
        target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
        target.generateledgerbtn = Utils.findRequiredViewAsType(source, R.id.generateledgerbtn, "field 'generateledgerbtn'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeacherLedgerFragment target = this.target;
        // A second unbind finds target already null and throws, so teardown must call it exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields means the fragment no longer holds any of the bound views after
        // unbinding.
        target.examinationSpinnerBlock = null;
        target.classSectionSpinnerBlock = null;
        target.selectClassSpinner = null;
        target.sp_exams = null;
        target.loader = null;
        target.error_view = null;
        target.generateledgerbtn = null;
    }
}
