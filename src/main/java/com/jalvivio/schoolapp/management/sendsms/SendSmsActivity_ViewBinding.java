/*
 * Generated ButterKnife binding for the SMS screen. It fills four view fields and attaches two
 * click handlers: the receiver row opens the chooser and the send view confirms the message. Both
 * handlers use DebouncingOnClickListener, which drops a repeated click that arrives before the
 * first one has finished. The clicked views are kept so unbind can detach their listeners after
 * nulling the fields.
 */
package com.jalvivio.schoolapp.management.sendsms;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class SendSmsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SendSmsActivity target;

  /**
   * Held only so unbind can remove the receiver row's click listener.
   */
  private View layoutReceiverView;

  private View sendView;

  @UiThread
  public SendSmsActivity_ViewBinding(SendSmsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendSmsActivity_ViewBinding(final SendSmsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // layout_receiver is both a field and a click target, so it is found once as a plain View and
    // then cast.
    view = Utils.findRequiredView(source, R.id.layout_receiver, "field 'layout_receiver' and method 'openChooser'");
    target.layout_receiver = Utils.castView(view, R.id.layout_receiver, "field 'layout_receiver'", RelativeLayout.class);
    layoutReceiverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openChooser();
      }
    });
    target.tv_selected_receiver = Utils.findRequiredViewAsType(source, R.id.tv_selected_receiver, "field 'tv_selected_receiver'", TextView.class);
    target.et_message = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'et_message'", EditText.class);
    target.tv_counter = Utils.findRequiredViewAsType(source, R.id.tv_counter, "field 'tv_counter'", TextView.class);
    // tv_send has no field, only a click method, so it stays a plain View.
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'confirmMessageSend'");
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.confirmMessageSend();
      }
    });
  }

  @Override
  public void unbind() {
    SendSmsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_receiver = null;
    target.tv_selected_receiver = null;
    target.et_message = null;
    target.tv_counter = null;

    // Detaching the listeners stops these views from holding onto the activity after unbind.
    layoutReceiverView.setOnClickListener(null);
    layoutReceiverView = null;
    sendView.setOnClickListener(null);
    sendView = null;

    super.unbind();
  }
}
