/*
 * Looks up NewNoticesView's title TextView, ViewPager and CircleIndicator by id under the row root
 * and writes them into the holder's fields; unbind clears them again.
 */
package com.jalvivio.schoolapp.founder.views.notices;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

import me.relex.circleindicator.CircleIndicator;

public class NewNoticesView_ViewBinding implements Unbinder {
  private NewNoticesView target;

  @UiThread
  public NewNoticesView_ViewBinding(NewNoticesView target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The class argument checks the found view's type, so an element of another type carrying this
    // id makes binding fail instead of assigning the wrong view.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewNoticesView target = this.target;
    // Throws if unbind is called again after the bindings were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.viewpager = null;
    target.indicator = null;
  }
}
