/*
 * Wires the views of a DialogDSP layout into that dialog's fields and later clears them. A
 * constructor looks up each view by id from a source view and assigns it, cast to the field's
 * type. unbind then nulls all those fields once, and a second unbind throws.
 */
package com.torlazo.hellobillretaillite.customview.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlazo.hellobillretaillite.R;

public class DialogDSP_ViewBinding implements Unbinder {
  private DialogDSP target;

  /**
   * With no source given, the dialog window's decor view is searched, so the dialog's content must
   * already be set or the lookups fail.
   */
  public DialogDSP_ViewBinding(DialogDSP target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogDSP_ViewBinding(DialogDSP target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class makes the call throw, and
    // the quoted field name goes into that error message. Some ids are spelled differently from
    // their field, such as iv_powered_by for ivPoweredBy and tv_title_popup for tvTitlePopup.
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btnClose, "field 'btnClose'", LinearLayout.class);
    target.btnCheckStatus = Utils.findRequiredViewAsType(source, R.id.btnCheckStatus, "field 'btnCheckStatus'", Button.class);
    target.btnForceConfirm = Utils.findRequiredViewAsType(source, R.id.btnForceConfirm, "field 'btnForceConfirm'", Button.class);
    target.ivQRCode = Utils.findRequiredViewAsType(source, R.id.ivQrCode, "field 'ivQRCode'", ImageView.class);
    target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tvPayment, "field 'tvPayment'", TextView.class);
    target.btnRetryQRCode = Utils.findRequiredViewAsType(source, R.id.btnRetryQRCode, "field 'btnRetryQRCode'", Button.class);
    target.pbLoadingCircle = Utils.findRequiredViewAsType(source, R.id.pbLoadingCircle, "field 'pbLoadingCircle'", ProgressBar.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
    target.llQRCode = Utils.findRequiredViewAsType(source, R.id.llQRCode, "field 'llQRCode'", LinearLayout.class);
    target.llPoweredBy = Utils.findRequiredViewAsType(source, R.id.llPoweredBy, "field 'llPoweredBy'", LinearLayout.class);
    target.ivQRISLogo = Utils.findRequiredViewAsType(source, R.id.ivQRISLogo, "field 'ivQRISLogo'", ImageView.class);
    target.ivPoweredBy = Utils.findRequiredViewAsType(source, R.id.iv_powered_by, "field 'ivPoweredBy'", ImageView.class);
    target.tvTitlePopup = Utils.findRequiredViewAsType(source, R.id.tv_title_popup, "field 'tvTitlePopup'", TextView.class);
    target.tvMerchantName = Utils.findRequiredViewAsType(source, R.id.tvMerchantName, "field 'tvMerchantName'", TextView.class);
    target.tvMerchantID = Utils.findRequiredViewAsType(source, R.id.tvMerchantID, "field 'tvMerchantID'", TextView.class);
    target.tvTerminalID = Utils.findRequiredViewAsType(source, R.id.tvTerminalID, "field 'tvTerminalID'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogDSP target = this.target;
    // A null target marks this binding as used up, so calling unbind twice is an error rather than
    // a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field leaves the dialog holding no view references after unbind; any code that
    // touches these fields afterwards sees null.
    target.btnClose = null;
    target.btnCheckStatus = null;
    target.btnForceConfirm = null;
    target.ivQRCode = null;
    target.tvPayment = null;
    target.btnRetryQRCode = null;
    target.pbLoadingCircle = null;
    target.pbLoading = null;
    target.llQRCode = null;
    target.llPoweredBy = null;
    target.ivQRISLogo = null;
    target.ivPoweredBy = null;
    target.tvTitlePopup = null;
    target.tvMerchantName = null;
    target.tvMerchantID = null;
    target.tvTerminalID = null;
  }
}
