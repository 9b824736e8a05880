/*
 * Wires an AttachedFileView to its inflated row. The constructor looks up the thumbnail, delete
 * icon and card by id, failing if any is missing or of another type, and routes debounced clicks
 * on the delete icon to deleteItem. unbind nulls those fields and detaches the listener.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.forattachments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class AttachedFileView_ViewBinding implements Unbinder {
  private AttachedFileView target;

  /**
   * Keeps the delete icon so that unbind can remove its click listener.
   */
  private View view2131231250;

  @UiThread
  public AttachedFileView_ViewBinding(final AttachedFileView target, View source) {
    this.target = target;

    View view;
    target.img_file = Utils.findRequiredViewAsType(source, R.id.img_file, "field 'img_file'", ImageView.class);
    // Found as a plain View first because it serves both the field and the click handler, then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'img_delete' and method 'deleteItem'");
    target.img_delete = Utils.castView(view, R.id.img_delete, "field 'img_delete'", ImageView.class);
    view2131231250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteItem();
      }
    });
    target.card_image = Utils.findRequiredViewAsType(source, R.id.card_image, "field 'card_image'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttachedFileView target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_file = null;
    target.img_delete = null;
    target.card_image = null;

    view2131231250.setOnClickListener(null);
    view2131231250 = null;
  }
}
