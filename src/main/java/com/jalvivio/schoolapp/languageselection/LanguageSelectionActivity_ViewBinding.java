/*
 * Wires LanguageSelectionActivity to its layout. Two TextViews are looked up and assigned to the
 * activity's label fields. The English and Nepali rows get click listeners that call selectEnglish
 * and selectNepali. The row views are kept in fields so unbind can detach their listeners and drop
 * every reference to the activity.
 */
package com.jalvivio.schoolapp.languageselection;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class LanguageSelectionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LanguageSelectionActivity target;

  private View view2131231390;

  private View view2131231406;

  @UiThread
  public LanguageSelectionActivity_ViewBinding(LanguageSelectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LanguageSelectionActivity_ViewBinding(final LanguageSelectionActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws, naming the field or method, if the id is absent or has another
    // type, so a layout mismatch shows up at bind time.
    target.selectLanguagetxt = Utils.findRequiredViewAsType(source, R.id.selectlanguagetxt, "field 'selectLanguagetxt'", TextView.class);
    target.chosepreferredlanguage = Utils.findRequiredViewAsType(source, R.id.chosepreferredlanguage, "field 'chosepreferredlanguage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_english, "method 'selectEnglish'");
    view2131231390 = view;
    // The debouncing listener ignores a second quick tap that arrives before the first is handled,
    // so one double tap calls selectEnglish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectEnglish();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_nepali, "method 'selectNepali'");
    view2131231406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectNepali();
      }
    });
  }

  @Override
  public void unbind() {
    LanguageSelectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectLanguagetxt = null;
    target.chosepreferredlanguage = null;

    // Listeners are removed before the references are nulled, so the rows no longer reach the
    // activity through the anonymous listeners.
    view2131231390.setOnClickListener(null);
    view2131231390 = null;
    view2131231406.setOnClickListener(null);
    view2131231406 = null;

    super.unbind();
  }
}
