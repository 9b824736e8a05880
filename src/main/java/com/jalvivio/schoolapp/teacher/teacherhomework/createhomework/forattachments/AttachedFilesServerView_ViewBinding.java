/*
 * Wires an AttachedFilesServerView to its inflated row. The constructor looks up the thumbnail,
 * delete icon and card by id, failing if any is missing or of another type, and sends debounced
 * taps on the delete icon to deleteProcess. unbind clears those fields and the listener.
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

public class AttachedFilesServerView_ViewBinding implements Unbinder {
  private AttachedFilesServerView target;

  /**
   * Keeps the delete icon so that unbind can detach its listener.
   */
  private View view2131231250;

  @UiThread
  public AttachedFilesServerView_ViewBinding(final AttachedFilesServerView target, View source) {
    this.target = target;

    View view;
    target.img_file = Utils.findRequiredViewAsType(source, R.id.img_file, "field 'img_file'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'img_delete' and method 'deleteProcess'");
    target.img_delete = Utils.castView(view, R.id.img_delete, "field 'img_delete'", ImageView.class);
    view2131231250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteProcess();
      }
    });
    target.card_image = Utils.findRequiredViewAsType(source, R.id.card_image, "field 'card_image'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttachedFilesServerView target = this.target;
    // Throws on a repeated unbind, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_file = null;
    target.img_delete = null;
    target.card_image = null;

    // The listener is cleared before the reference is dropped; once the reference is gone, the
    // listener can no longer be reached.
    view2131231250.setOnClickListener(null);
    view2131231250 = null;
  }
}
