/*
 * Wires a PaymentDetailAdapter.ViewHolder's four view fields to views found by ID under a row's
 * root view, and clears them on unbind. findRequiredViewAsType throws if a view is missing or has
 * the wrong type, and its message names the field.
 */
package com.torlazo.hellobillretaillite.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlazo.hellobillretaillite.R;

public class PaymentDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PaymentDetailAdapter.ViewHolder target;

  public PaymentDetailAdapter$ViewHolder_ViewBinding(PaymentDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivType = Utils.findRequiredViewAsType(source, R.id.ivType, "field 'ivType'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    PaymentDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later unbind hit the guard above and throw, so
    // the bindings are released at most once.
    this.target = null;

    target.ivType = null;
    target.tvType = null;
    target.tvPrice = null;
    target.btnDelete = null;
  }
}
