/*
 * Connects ParentBillDetailActivity's annotated fields and its closeActivity handler to views
 * found under a root view, and disconnects them in unbind. The constructor looks up each view by
 * id and passes a description string that names the field, which is used in lookup error messages.
 * It also attaches a click listener on take_me_back. unbind clears the target first so that a
 * second call fails, then nulls every field, removes the listener, and finally hands over to the
 * base binding.
 */
package com.jalvivio.schoolapp.parent.billing.billdetail;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ParentBillDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private ParentBillDetailActivity target;

  /**
   * Keeps the take_me_back view so that unbind can remove the click listener set on it.
   */
  private View view2131231759;

  @UiThread
  public ParentBillDetailActivity_ViewBinding(ParentBillDetailActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentBillDetailActivity_ViewBinding(final ParentBillDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class, so a layout change surfaces here rather than as a null later.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tv_bill_month = Utils.findRequiredViewAsType(source, R.id.tv_bill_month, "field 'tv_bill_month'", TextView.class);
    target.tv_bill_number = Utils.findRequiredViewAsType(source, R.id.tv_bill_number, "field 'tv_bill_number'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_issue_date = Utils.findRequiredViewAsType(source, R.id.tv_issue_date, "field 'tv_issue_date'", TextView.class);
    target.tv_org_name = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tv_org_name'", TextView.class);
    target.tv_org_address = Utils.findRequiredViewAsType(source, R.id.tv_org_address, "field 'tv_org_address'", TextView.class);
    target.img_organization = Utils.findRequiredViewAsType(source, R.id.img_organization, "field 'img_organization'", CircleImageView.class);
    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", LinearLayout.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    view = Utils.findRequiredView(source, R.id.take_me_back, "method 'closeActivity'");
    view2131231759 = view;
    // The debouncing listener ignores rapid repeat taps, so closeActivity is not triggered several
    // times in one burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeActivity();
      }
    });
  }

  @Override
  public void unbind() {
    ParentBillDetailActivity target = this.target;
    // Clearing target before nulling fields makes a repeated unbind hit this check and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.tv_bill_month = null;
    target.tv_bill_number = null;
    target.tv_total = null;
    target.tv_issue_date = null;
    target.tv_org_name = null;
    target.tv_org_address = null;
    target.img_organization = null;
    target.layout_content = null;
    target.loader = null;
    target.error_view = null;

    view2131231759.setOnClickListener(null);
    view2131231759 = null;

    // Base bindings are released after this class's own fields and listener.
    super.unbind();
  }
}
