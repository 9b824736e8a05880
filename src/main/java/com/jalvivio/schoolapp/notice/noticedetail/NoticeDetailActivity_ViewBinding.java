/*
 * Connects NoticeDetailActivity to its layout: the constructor looks up each required view by id,
 * stores it in the activity's fields and routes taps on the notice image and the share button to
 * openFullImage and shareNotice. unbind reverses this by clearing the fields and the listeners,
 * and it may run only once.
 */
package com.jalvivio.schoolapp.notice.noticedetail;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class NoticeDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NoticeDetailActivity target;

  private View imgNoticeView;

  private View imgShareView;

  @UiThread
  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target) {
    // With no root view given, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeDetailActivity_ViewBinding(final NoticeDetailActivity target, View source) {
    // The base binding runs first, so the fields BaseActivity declares are set before this class's
    // own.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_notice, "field 'img_notice' and method 'openFullImage'");
    target.img_notice = Utils.castView(view, R.id.img_notice, "field 'img_notice'", ImageView.class);
    // The clickable views are kept so that unbind can still detach their listeners after the
    // activity's fields are cleared.
    imgNoticeView = view;
    // The debouncing listener suppresses a burst of repeated taps on the image.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openFullImage();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_desription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_desription'", TextView.class);
    target.tv_posted_time = Utils.findRequiredViewAsType(source, R.id.tv_posted_time, "field 'tv_posted_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_share, "method 'shareNotice'");
    imgShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareNotice();
      }
    });
  }

  @Override
  public void unbind() {
    NoticeDetailActivity target = this.target;
    // A second unbind fails at once instead of clearing state that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_notice = null;
    target.tv_title = null;
    target.tv_desription = null;
    target.tv_posted_time = null;

    imgNoticeView.setOnClickListener(null);
    imgNoticeView = null;
    imgShareView.setOnClickListener(null);
    imgShareView = null;

    super.unbind();
  }
}
