/*
 * Binds SwitchLanguageActivity to its layout. The switchlanguagetxt and chosepreferredlanuagetxt
 * TextViews fill the activity's two label fields. The layout_english and layout_nepali rows call
 * onEnglishClick and onNepaliClick. The lookups are required, so this layout must define all four
 * ids.
 */
package com.jalvivio.schoolapp.languageselection;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class SwitchLanguageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SwitchLanguageActivity target;

  private View view2131231390;

  private View view2131231406;

  @UiThread
  public SwitchLanguageActivity_ViewBinding(SwitchLanguageActivity target) {
    // Binding without a view searches the activity window's decor view, so the layout must already
    // be attached to the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwitchLanguageActivity_ViewBinding(final SwitchLanguageActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.selectLanguagetxt = Utils.findRequiredViewAsType(source, R.id.switchlanguagetxt, "field 'selectLanguagetxt'", TextView.class);
    target.chosepreferredlanguage = Utils.findRequiredViewAsType(source, R.id.chosepreferredlanuagetxt, "field 'chosepreferredlanguage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_english, "method 'onEnglishClick'");
    view2131231390 = view;
    // The debouncing listener ignores a second tap that arrives before the first is handled, so
    // one double tap runs setupLanguage only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEnglishClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_nepali, "method 'onNepaliClick'");
    view2131231406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNepaliClick();
      }
    });
  }

  @Override
  public void unbind() {
    SwitchLanguageActivity target = this.target;
    // unbind may run only once; a second call throws instead of touching fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectLanguagetxt = null;
    target.chosepreferredlanguage = null;

    // Clearing the listeners before dropping the row references stops the rows from holding the
    // activity through the anonymous listeners.
    view2131231390.setOnClickListener(null);
    view2131231390 = null;
    view2131231406.setOnClickListener(null);
    view2131231406 = null;

    super.unbind();
  }
}
