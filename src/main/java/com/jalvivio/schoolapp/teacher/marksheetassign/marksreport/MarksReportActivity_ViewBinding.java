/*
 * Binds MarksReportActivity. It fills the recyclerview, txt_title, tv_subjectname and card_save
 * fields from the view tree, and routes clicks on card_save and toolbar_img_back to saveResults
 * and goBakc. Because card_save is both a field and a click target, it is found once, cast to
 * CardView for the field, and also kept as a plain View for unbind. unbind clears the fields,
 * detaches both listeners and then calls the base class; calling it twice throws.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.marksreport;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class MarksReportActivity_ViewBinding extends BaseActivity_ViewBinding {

    private MarksReportActivity target;

    /**
     * The save card, kept so unbind can remove its listener.
     */
    private View view2131230878;
    /**
     * The toolbar back image, kept for the same reason.
     */
    private View view2131231797;

    @UiThread
    public MarksReportActivity_ViewBinding(MarksReportActivity target) {
        // The one-argument form searches from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MarksReportActivity_ViewBinding(final MarksReportActivity target, View source) {
        // The base class binds its views first.
        super(target, source);

        this.target = target;

        View view;
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'",
                RecyclerView.class);
        target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
        target.tv_subjectname = Utils.findRequiredViewAsType(source, R.id.tv_subjectname, "field 'tv_subjectname'",
                TextView.class);
        // Looked up once as a plain View, because it serves both as the card_save field and as the
        // saveResults click target.
        view = Utils.findRequiredView(source, R.id.card_save, "field 'card_save' and method 'saveResults'");
        // castView throws if the view found is not a CardView.
        target.card_save = Utils.castView(view, R.id.card_save, "field 'card_save'", CardView.class);
        view2131230878 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.saveResults();
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbar_img_back, "method 'goBakc'");
        view2131231797 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBakc();
            }
        });
    }

    @Override
    public void unbind() {
        MarksReportActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before anything else, so a repeated unbind fails at the guard above.
        this.target = null;

        target.recyclerview = null;
        target.txt_title = null;
        target.tv_subjectname = null;
        target.card_save = null;

        // Detaching the listeners releases their references to the activity.
        view2131230878.setOnClickListener(null);
        view2131230878 = null;
        view2131231797.setOnClickListener(null);
        view2131231797 = null;

        // The base bindings are released last.
        super.unbind();
    }
}
