/*
 * Assigns the routine activity's TabLayout and ViewPager fields from views found by id, after the
 * base binding constructor runs, and clears them on unbind before handing off to the base unbind.
 */
package com.jalvivio.schoolapp.teacher.teacherhome.teacherroutine.teacherroutinedetail;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class TeacherRoutineDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TeacherRoutineDetailActivity target;

  @UiThread
  public TeacherRoutineDetailActivity_ViewBinding(TeacherRoutineDetailActivity target) {
    // With no root given, lookups search the window's decor view, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherRoutineDetailActivity_ViewBinding(TeacherRoutineDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TeacherRoutineDetailActivity target = this.target;
    // A second unbind fails here because the first nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.viewpager = null;

    super.unbind();
  }
}
