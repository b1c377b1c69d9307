/*
 * Connects the voucher ViewHolder's four view fields to views found by id in the row layout, and
 * unbind releases them again. Binding happens once, from the holder's constructor.
 */
package com.torlazo.hellobillretaillite.adapter.tada;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlazo.hellobillretaillite.R;

public class TadaVoucherListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TadaVoucherListAdapter.ViewHolder target;

  public TadaVoucherListAdapter$ViewHolder_ViewBinding(TadaVoucherListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the layout or the view is of
    // another type.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvVoucherName = Utils.findRequiredViewAsType(source, R.id.tvVoucherName, "field 'tvVoucherName'", TextView.class);
    target.wbView = Utils.findRequiredViewAsType(source, R.id.wbView, "field 'wbView'", WebView.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    TadaVoucherListAdapter.ViewHolder target = this.target;
    // A second unbind throws because target is already null. The reference is cleared before the
    // fields so the holder is not kept alive.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvVoucherName = null;
    target.wbView = null;
    target.btnDelete = null;
  }
}
