/*
 * Connects NewParentMenuFragment to its inflated layout. The constructor finds each required view
 * by id, casts it and stores it in the fragment's fields, then wires the close image to
 * closeActivity. unbind reverses this by nulling those fields and removing the click listener.
 * unbind can run only once; a second call throws IllegalStateException.
 */
package com.jalvivio.schoolapp.parent.landing.newmenu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NewParentMenuFragment_ViewBinding implements Unbinder {
  private NewParentMenuFragment target;

  /**
   * Holds the close view so that unbind can detach its click listener.
   */
  private View view2131231244;

  @UiThread
  public NewParentMenuFragment_ViewBinding(final NewParentMenuFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails here, with a message naming the field.
    target.img_organization = Utils.findRequiredViewAsType(source, R.id.img_organization, "field 'img_organization'", CircleImageView.class);
    target.tv_school_name = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tv_school_name'", TextView.class);
    target.tv_school_address = Utils.findRequiredViewAsType(source, R.id.tv_school_address, "field 'tv_school_address'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_close, "method 'closeActivity'");
    view2131231244 = view;
    // DebouncingOnClickListener ignores taps that arrive in quick succession, so a fast double tap
    // does not run closeActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewParentMenuFragment target = this.target;
    // target is nulled right after this check, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_organization = null;
    target.tv_school_name = null;
    target.tv_school_address = null;
    target.recyclerview = null;

    view2131231244.setOnClickListener(null);
    view2131231244 = null;
  }
}
