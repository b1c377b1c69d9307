/*
 * Binds a CLOvoDialog's ten view fields to the views with matching resource ids, and later clears
 * them again. The one-argument constructor searches under the dialog window's decor view, so the
 * dialog's content must already be set when it runs. The two-argument form accepts any root view.
 * Each binding instance serves one target: unbind drops its reference, and a second call throws.
 */
package com.torlazo.hellobillretaillite.customview.dialog.Prirerio;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.torlazo.hellobillretaillite.R;

public class CLOvoDialog_ViewBinding implements Unbinder {
  private CLOvoDialog target;

  public CLOvoDialog_ViewBinding(CLOvoDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public CLOvoDialog_ViewBinding(CLOvoDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view is not of the given
    // class, and the quoted field name appears in the message. The searched layout must therefore
    // contain all ten ids.
    target.llPayLayout = Utils.findRequiredViewAsType(source, R.id.llPayLayout, "field 'llPayLayout'", LinearLayout.class);
    target.edPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edPhoneNumber, "field 'edPhoneNumber'", TextInputEditText.class);
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.btnPay, "field 'btnPay'", Button.class);
    target.fmLoading = Utils.findRequiredViewAsType(source, R.id.fmLoading, "field 'fmLoading'", FrameLayout.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btnRetry, "field 'btnRetry'", Button.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btnClose, "field 'btnClose'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.btnCheck = Utils.findRequiredViewAsType(source, R.id.btnCheck, "field 'btnCheck'", Button.class);
    target.btnForceConfirm = Utils.findRequiredViewAsType(source, R.id.btnForceConfirm, "field 'btnForceConfirm'", Button.class);
  }

  @Override
  public void unbind() {
    CLOvoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference before the fields makes a repeated unbind fail at the check above
    // instead of clearing the fields again.
    this.target = null;

    target.llPayLayout = null;
    target.edPhoneNumber = null;
    target.btnPay = null;
    target.fmLoading = null;
    target.btnRetry = null;
    target.btnClose = null;
    target.tvStatus = null;
    target.tvPrice = null;
    target.btnCheck = null;
    target.btnForceConfirm = null;
  }
}
