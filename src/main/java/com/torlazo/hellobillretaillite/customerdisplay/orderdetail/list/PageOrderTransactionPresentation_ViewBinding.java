/*
 * Connects PageOrderTransactionPresentation's annotated fields to views found by ID in its
 * inflated layout, and clears them again on unbind. The three required views must exist or the
 * lookup fails, while the grand total views stay null when the layout lacks them.
 */
package com.torlazo.hellobillretaillite.customerdisplay.orderdetail.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlazo.hellobillretaillite.R;

public class PageOrderTransactionPresentation_ViewBinding implements Unbinder {
  private PageOrderTransactionPresentation target;

  @UiThread
  public PageOrderTransactionPresentation_ViewBinding(PageOrderTransactionPresentation target) {
    // The target itself is the root to search, since it is a CardView holding its own inflated
    // layout.
    this(target, target);
  }

  @UiThread
  public PageOrderTransactionPresentation_ViewBinding(PageOrderTransactionPresentation target,
      View source) {
    this.target = target;

    target.lv_order = Utils.findRequiredViewAsType(source, R.id.lv_order, "field 'lv_order'", RecyclerView.class);
    target.header_order = Utils.findRequiredViewAsType(source, R.id.header_order, "field 'header_order'", LinearLayout.class);
    target.empty_list = Utils.findRequiredViewAsType(source, R.id.empty_list, "field 'empty_list'", TextView.class);
    target.tv_grandtotal = Utils.findOptionalViewAsType(source, R.id.grandtotal, "field 'tv_grandtotal'", TextView.class);
    target.ll_grand_total = Utils.findOptionalViewAsType(source, R.id.ll_grand_total, "field 'll_grand_total'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    PageOrderTransactionPresentation target = this.target;
    // unbind works only once: target is nulled here, so a second call throws instead of touching
    // released fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_order = null;
    target.header_order = null;
    target.empty_list = null;
    target.tv_grandtotal = null;
    target.ll_grand_total = null;
  }
}
