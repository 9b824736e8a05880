/*
 * Connects ImageViewerActivity's img field to the ZoomableImageView with id R.id.img in a given
 * view tree, and clears that field again on unbind. The base binding is set up first and torn down
 * last.
 */
package com.jalvivio.schoolapp.imageviewer;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.ravikoradiya.zoomableimageview.ZoomableImageView;

public class ImageViewerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ImageViewerActivity target;

  @UiThread
  public ImageViewerActivity_ViewBinding(ImageViewerActivity target) {
    // With no explicit view, the window's decor view is searched, so the layout must already be
    // attached to the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageViewerActivity_ViewBinding(ImageViewerActivity target, View source) {
    super(target, source);

    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ZoomableImageView.class);
  }

  @Override
  public void unbind() {
    ImageViewerActivity target = this.target;
    // A second unbind call throws here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;

    super.unbind();
  }
}
