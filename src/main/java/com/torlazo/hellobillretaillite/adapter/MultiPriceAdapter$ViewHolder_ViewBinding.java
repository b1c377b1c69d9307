/*
 * Looks up the price name text and the set-price layout of a MultiPriceAdapter row by id, failing
 * if a view is missing or of the wrong type, and clears both fields again on unbind.
 */
package com.torlazo.hellobillretaillite.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlazo.hellobillretaillite.R;

public class MultiPriceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MultiPriceAdapter.ViewHolder target;

  public MultiPriceAdapter$ViewHolder_ViewBinding(MultiPriceAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvPriceName = Utils.findRequiredViewAsType(source, R.id.tvPriceName, "field 'tvPriceName'", TextView.class);
    target.btnSetPrice = Utils.findRequiredViewAsType(source, R.id.btnSetPrice, "field 'btnSetPrice'", LinearLayout.class);
  }

  /**
   * Can run once per binding; a second call finds target already null and throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    MultiPriceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPriceName = null;
    target.btnSetPrice = null;
  }
}
