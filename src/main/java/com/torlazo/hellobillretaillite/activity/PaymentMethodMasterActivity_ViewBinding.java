/*
 * Connects the master activity's list and header fields to their layout views and clears them
 * again. The one-argument constructor searches the window's decor view; the other looks up each id
 * in source with a required type check. unbind nulls both fields and throws if it is called a
 * second time.
 */
package com.torlazo.hellobillretaillite.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;

public class PaymentMethodMasterActivity_ViewBinding implements Unbinder {
  private PaymentMethodMasterActivity target;

  public PaymentMethodMasterActivity_ViewBinding(PaymentMethodMasterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentMethodMasterActivity_ViewBinding(PaymentMethodMasterActivity target, View source) {
    this.target = target;

    // Fails at bind time if rvPaymentMethod is missing or is not a RecyclerView, before init uses
    // it.
    target.rvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.rvPaymentMethod, "field 'rvPaymentMethod'", RecyclerView.class);
    target.pageHeader = Utils.findRequiredViewAsType(source, R.id.pageHeader, "field 'pageHeader'", PageHeader.class);
  }

  @Override
  public void unbind() {
    PaymentMethodMasterActivity target = this.target;
    // The target is cleared before the fields, so any repeat call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPaymentMethod = null;
    target.pageHeader = null;
  }
}
