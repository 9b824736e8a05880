/*
 * Attaches NoticePublishActivity's title and description fields, image button, image preview, save
 * label and save card to views found under a root view. Taps on the image button and the save card
 * go to addImage and saveNotice. The single-argument constructor takes the activity's window decor
 * view as that root. unbind clears every field, removes both click listeners held in
 * view2131230802 and view2131230878, and then lets the base class unbind.
 */
package com.jalvivio.schoolapp.management.noticepublish;

import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class NoticePublishActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NoticePublishActivity target;

  private View view2131230802;

  private View view2131230878;

  @UiThread
  public NoticePublishActivity_ViewBinding(NoticePublishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticePublishActivity_ViewBinding(final NoticePublishActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup fails here if the id is absent or the view has another type, so the
    // activity never sees a null field.
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.et_description = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'et_description'", EditText.class);
    // The image button is looked up once and then used both as the fab_addimage field, cast to
    // FloatingActionButton, and as the target of the click listener.
    view = Utils.findRequiredView(source, R.id.btn_addimage, "field 'fab_addimage' and method 'addImage'");
    target.fab_addimage = Utils.castView(view, R.id.btn_addimage, "field 'fab_addimage'", FloatingActionButton.class);
    view2131230802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addImage();
      }
    });
    target.uploaded_image = Utils.findRequiredViewAsType(source, R.id.uploaded_image, "field 'uploaded_image'", ImageView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    // The save card is handled the same way: one lookup serves both the card_save field and the
    // listener that calls saveNotice.
    view = Utils.findRequiredView(source, R.id.card_save, "field 'card_save' and method 'saveNotice'");
    target.card_save = Utils.castView(view, R.id.card_save, "field 'card_save'", CardView.class);
    view2131230878 = view;
    // The debouncing listener filters quick repeated taps before they reach saveNotice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveNotice();
      }
    });
  }

  @Override
  public void unbind() {
    NoticePublishActivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_title = null;
    target.et_description = null;
    target.fab_addimage = null;
    target.uploaded_image = null;
    target.tv_save = null;
    target.card_save = null;

    // Removing the listeners keeps later taps from reaching an activity that has been released.
    view2131230802.setOnClickListener(null);
    view2131230802 = null;
    view2131230878.setOnClickListener(null);
    view2131230878 = null;

    // The base class's bindings are released last, after this class's own fields and listeners.
    super.unbind();
  }
}
