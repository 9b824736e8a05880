/*
 * Connects HomeworkImageActivity to its views. The constructor finds the image view and the
 * download and back buttons under the given root, and attaches click listeners that call
 * downloadImage() and goBack(); unbind() reverses all of this.
 */
package com.jalvivio.schoolapp.parent.homework.homeworkdetail.homeworkImage;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class HomeworkImageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HomeworkImageActivity target;

  private View view2131231253;

  private View view2131231193;

  @UiThread
  public HomeworkImageActivity_ViewBinding(HomeworkImageActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeworkImageActivity_ViewBinding(final HomeworkImageActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // If the id is absent or the view has the wrong type, the lookup throws an error that names
    // the member in the description string.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.homework_image, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_download, "method 'downloadImage'");
    view2131231253 = view;
    // The debouncing listener drops a click that arrives before the previous one was processed, so
    // a double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.go_back, "method 'goBack'");
    view2131231193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    HomeworkImageActivity target = this.target;
    // Nulling target below marks the binding as spent, so a second unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;

    view2131231253.setOnClickListener(null);
    view2131231253 = null;
    view2131231193.setOnClickListener(null);
    view2131231193 = null;

    super.unbind();
  }
}
