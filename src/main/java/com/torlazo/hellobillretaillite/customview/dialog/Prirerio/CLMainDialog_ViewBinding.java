/*
 * Binds CLMainDialog's eight annotated row fields from the dialog's decor view and nulls them in
 * unbind. The one-argument constructor needs the content view already set. A missing id or wrong
 * view class makes findRequiredViewAsType throw with the field name.
 */
package com.torlazo.hellobillretaillite.customview.dialog.Prirerio;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlazo.hellobillretaillite.R;

public class CLMainDialog_ViewBinding implements Unbinder {
  private CLMainDialog target;

  public CLMainDialog_ViewBinding(CLMainDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public CLMainDialog_ViewBinding(CLMainDialog target, View source) {
    this.target = target;

    target.llDebitCard = Utils.findRequiredViewAsType(source, R.id.llDebitCard, "field 'llDebitCard'", LinearLayout.class);
    target.llCreditCard = Utils.findRequiredViewAsType(source, R.id.llCreditCard, "field 'llCreditCard'", LinearLayout.class);
    target.llGopay = Utils.findRequiredViewAsType(source, R.id.llGopay, "field 'llGopay'", LinearLayout.class);
    target.llShopee = Utils.findRequiredViewAsType(source, R.id.llShopee, "field 'llShopee'", LinearLayout.class);
    target.llOvo = Utils.findRequiredViewAsType(source, R.id.llOvo, "field 'llOvo'", LinearLayout.class);
    target.llLinkaja = Utils.findRequiredViewAsType(source, R.id.llLinkaja, "field 'llLinkaja'", LinearLayout.class);
    // Reads layout id PaidHistory into btnCheckLastPayment; renaming either side means changing
    // the annotation and this line together.
    target.btnCheckLastPayment = Utils.findRequiredViewAsType(source, R.id.PaidHistory, "field 'btnCheckLastPayment'", LinearLayout.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btnClose, "field 'btnClose'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CLMainDialog target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llDebitCard = null;
    target.llCreditCard = null;
    target.llGopay = null;
    target.llShopee = null;
    target.llOvo = null;
    target.llLinkaja = null;
    target.btnCheckLastPayment = null;
    target.btnClose = null;
  }
}
