/*
 * Connects the seventeen child views of PageOrderDetailPresentation to its fields by resource id
 * and releases them on unbind. Construction performs every lookup at once, so a layout missing any
 * of these ids fails immediately rather than later when viewData runs.
 */
package com.torlazo.hellobillretaillite.customerdisplay.orderdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlazo.hellobillretaillite.R;

public class PageOrderDetailPresentation_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fields; it is set to null once unbinding has run.
   */
  private PageOrderDetailPresentation target;

  public PageOrderDetailPresentation_ViewBinding(PageOrderDetailPresentation target) {
    // The target view is also the root searched for children, which matches the layout it inflates
    // into itself.
    this(target, target);
  }

  public PageOrderDetailPresentation_ViewBinding(PageOrderDetailPresentation target, View source) {
    this.target = target;

    // Some field names differ from their ids (tv_msg is bound to tvMessage, tv_sc to sc), so
    // renaming an id in the layout requires updating its line here.
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tv_msg'", TextView.class);
    target.tv_subtotal = Utils.findRequiredViewAsType(source, R.id.subtotal, "field 'tv_subtotal'", TextView.class);
    target.tv_customer = Utils.findRequiredViewAsType(source, R.id.customer, "field 'tv_customer'", TextView.class);
    target.tv_promotion = Utils.findRequiredViewAsType(source, R.id.promotion, "field 'tv_promotion'", TextView.class);
    target.tv_discount = Utils.findRequiredViewAsType(source, R.id.discount, "field 'tv_discount'", TextView.class);
    target.tv_sc = Utils.findRequiredViewAsType(source, R.id.sc, "field 'tv_sc'", TextView.class);
    target.tv_tax = Utils.findRequiredViewAsType(source, R.id.tax, "field 'tv_tax'", TextView.class);
    target.tv_rounding = Utils.findRequiredViewAsType(source, R.id.rounding, "field 'tv_rounding'", TextView.class);
    target.tv_grandtotal = Utils.findRequiredViewAsType(source, R.id.grandtotal, "field 'tv_grandtotal'", TextView.class);
    target.header_detail = Utils.findRequiredViewAsType(source, R.id.header_detail, "field 'header_detail'", LinearLayout.class);
    target.paymentList = Utils.findRequiredViewAsType(source, R.id.paymentList, "field 'paymentList'", LinearLayout.class);
    target.tvOutTitle = Utils.findRequiredViewAsType(source, R.id.tvOutTitle, "field 'tvOutTitle'", TextView.class);
    target.tvOut = Utils.findRequiredViewAsType(source, R.id.tvOut, "field 'tvOut'", TextView.class);

    // The info panel views are bound here too, with tvScan last; the order of the lookups has no
    // effect.
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.llInfo, "field 'llInfo'", LinearLayout.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.ivInfo = Utils.findRequiredViewAsType(source, R.id.ivInfo, "field 'ivInfo'", ImageView.class);
    target.tvScan = Utils.findRequiredViewAsType(source, R.id.tvScan, "field 'tvScan'", TextView.class);
  }

  @Override
  public void unbind() {
    PageOrderDetailPresentation target = this.target;
    // Calling unbind twice throws, because the target reference is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are cleared, viewData must not run again, since it dereferences every one
    // of them.
    target.tv_msg = null;
    target.tv_subtotal = null;
    target.tv_customer = null;
    target.tv_promotion = null;
    target.tv_discount = null;
    target.tv_sc = null;
    target.tv_tax = null;
    target.tv_rounding = null;
    target.tv_grandtotal = null;
    target.header_detail = null;
    target.paymentList = null;
    target.tvOutTitle = null;
    target.tvOut = null;
    target.llInfo = null;
    target.tvInfo = null;
    target.ivInfo = null;
    target.tvScan = null;
  }
}
