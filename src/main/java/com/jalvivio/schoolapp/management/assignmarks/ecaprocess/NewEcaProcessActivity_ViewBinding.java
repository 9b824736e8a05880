/*
 * Binds the layout's views into NewEcaProcessActivity's fields. It also wires four clickable views
 * to activity methods: reload_exams to refreshExams, refresh_topics to refreshTitles,
 * refresh_class to refreshClassLists and btn_continue to continueProcess. The constructor looks up
 * each view by ID under the source view, and unbind reverses this by clearing the fields and
 * detaching the listeners. The superclass binding is set up first in the constructor and torn down
 * last in unbind.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaprocess;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class NewEcaProcessActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept only so unbind can reach the activity. It is set to null on the first unbind, which makes
   * a second call throw.
   */
  private NewEcaProcessActivity target;

  /**
   * Holds the reload_exams view so unbind can remove its click listener. The next three view
   * fields do the same for refresh_topics, refresh_class and btn_continue.
   */
  private View view2131231624;

  private View view2131231621;

  private View view2131231619;

  private View view2131230807;

  @UiThread
  public NewEcaProcessActivity_ViewBinding(NewEcaProcessActivity target) {
    // Uses the window's decor view as the root, so each ID is searched across the whole activity
    // window rather than a single sub-layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewEcaProcessActivity_ViewBinding(final NewEcaProcessActivity target, View source) {
    // The base binding runs first, so the superclass's own views are bound before this class's
    // fields.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the ID is not found under the source view or the view is not
    // of the given type. The quoted text names the field in that error.
    target.layout_class_section = Utils.findRequiredViewAsType(source, R.id.layout_class_section, "field 'layout_class_section'", LinearLayout.class);
    target.layout_topics = Utils.findRequiredViewAsType(source, R.id.layout_topics, "field 'layout_topics'", LinearLayout.class);
    target.sp_exam = Utils.findRequiredViewAsType(source, R.id.sp_exam, "field 'sp_exam'", Spinner.class);
    target.loader_exam = Utils.findRequiredViewAsType(source, R.id.loader_exam, "field 'loader_exam'", ProgressBar.class);
    target.error_exam = Utils.findRequiredViewAsType(source, R.id.error_exam, "field 'error_exam'", ImageView.class);
    // Views that take a click handler are found untyped first, so the same view can be cast into
    // its field and also be given a listener.
    view = Utils.findRequiredView(source, R.id.reload_exams, "field 'reload_exams' and method 'refreshExams'");
    target.reload_exams = Utils.castView(view, R.id.reload_exams, "field 'reload_exams'", ImageView.class);
    view2131231624 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so rapid taps call refreshExams once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshExams();
      }
    });
    target.sp_eca_portfolio = Utils.findRequiredViewAsType(source, R.id.sp_eca_portfolio, "field 'sp_eca_portfolio'", Spinner.class);
    target.sp_topic = Utils.findRequiredViewAsType(source, R.id.sp_topic, "field 'sp_topic'", Spinner.class);
    target.loader_topics = Utils.findRequiredViewAsType(source, R.id.loader_topics, "field 'loader_topics'", ProgressBar.class);
    target.error_topics = Utils.findRequiredViewAsType(source, R.id.error_topics, "field 'error_topics'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.refresh_topics, "field 'refresh_topics' and method 'refreshTitles'");
    target.refresh_topics = Utils.castView(view, R.id.refresh_topics, "field 'refresh_topics'", ImageView.class);
    view2131231621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshTitles();
      }
    });
    target.sp_class_section = Utils.findRequiredViewAsType(source, R.id.sp_class_section, "field 'sp_class_section'", Spinner.class);
    target.loader_class_section = Utils.findRequiredViewAsType(source, R.id.loader_class_section, "field 'loader_class_section'", ProgressBar.class);
    target.error_class = Utils.findRequiredViewAsType(source, R.id.error_class, "field 'error_class'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.refresh_class, "field 'refresh_class' and method 'refreshClassLists'");
    target.refresh_class = Utils.castView(view, R.id.refresh_class, "field 'refresh_class'", ImageView.class);
    view2131231619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshClassLists();
      }
    });
    target.layout_section = Utils.findRequiredViewAsType(source, R.id.layout_section, "field 'layout_section'", LinearLayout.class);
    target.sp_section = Utils.findRequiredViewAsType(source, R.id.sp_section, "field 'sp_section'", Spinner.class);
    target.loader_section = Utils.findRequiredViewAsType(source, R.id.loader_section, "field 'loader_section'", ProgressBar.class);
    target.error_section = Utils.findRequiredViewAsType(source, R.id.error_section, "field 'error_section'", ImageView.class);
    // refresh_section is bound as a field only and gets no click listener here.
    target.refresh_section = Utils.findRequiredViewAsType(source, R.id.refresh_section, "field 'refresh_section'", ImageView.class);
    // btn_continue is stored in no activity field; only its listener and the view field used by
    // unbind refer to it.
    view = Utils.findRequiredView(source, R.id.btn_continue, "method 'continueProcess'");
    view2131230807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueProcess();
      }
    });
  }

  @Override
  public void unbind() {
    NewEcaProcessActivity target = this.target;
    // A second unbind throws instead of passing silently, because target was cleared by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view, so the views are no longer reachable
    // through the activity.
    target.layout_class_section = null;
    target.layout_topics = null;
    target.sp_exam = null;
    target.loader_exam = null;
    target.error_exam = null;
    target.reload_exams = null;
    target.sp_eca_portfolio = null;
    target.sp_topic = null;
    target.loader_topics = null;
    target.error_topics = null;
    target.refresh_topics = null;
    target.sp_class_section = null;
    target.loader_class_section = null;
    target.error_class = null;
    target.refresh_class = null;
    target.layout_section = null;
    target.sp_section = null;
    target.loader_section = null;
    target.error_section = null;
    target.refresh_section = null;

    // Each anonymous listener holds the activity. Removing the listener before dropping the stored
    // view stops the view from keeping the activity reachable.
    view2131231624.setOnClickListener(null);
    view2131231624 = null;
    view2131231621.setOnClickListener(null);
    view2131231621 = null;
    view2131231619.setOnClickListener(null);
    view2131231619 = null;
    view2131230807.setOnClickListener(null);
    view2131230807 = null;

    // The superclass is unbound last, the reverse of the constructor, which bound it first.
    super.unbind();
  }
}
