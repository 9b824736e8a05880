/*
 * Butter Knife binding that fills the fragment's img_school and recyclerview fields from the
 * inflated view and clears them again on unbind. findRequiredViewAsType fails if either id is
 * missing or has another view type, so the layout must hold both. A binding can be unbound once
 * only.
 */
package com.jalvivio.schoolapp.teacher.teacherlanding;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class TeacherBottomNavigationFragment_ViewBinding implements Unbinder {
  private TeacherBottomNavigationFragment target;

  @UiThread
  public TeacherBottomNavigationFragment_ViewBinding(TeacherBottomNavigationFragment target,
      View source) {
    this.target = target;

    target.img_school = Utils.findRequiredViewAsType(source, R.id.img_school, "field 'img_school'", ImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherBottomNavigationFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_school = null;
    target.recyclerview = null;
  }
}
