/*
 * Connects the editor activity's view fields to the views in its layout, and lets them be released
 * later. The one-argument constructor searches the window's decor view. The two-argument
 * constructor looks up each id in source, and findRequiredViewAsType fails if a view is missing or
 * has a different type. unbind nulls the five fields and can run only once per binding.
 */
package com.torlazo.hellobillretaillite.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;

public class PaymentMethodEditorMasterActivity_ViewBinding implements Unbinder {
  private PaymentMethodEditorMasterActivity target;

  public PaymentMethodEditorMasterActivity_ViewBinding(
      PaymentMethodEditorMasterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentMethodEditorMasterActivity_ViewBinding(
      PaymentMethodEditorMasterActivity target, View source) {
    this.target = target;

    // The description strings name the field, so a failed lookup reports which binding is broken.
    target.pageHeader = Utils.findRequiredViewAsType(source, R.id.pageHeader, "field 'pageHeader'", PageHeader.class);
    target.spType = Utils.findRequiredViewAsType(source, R.id.spType, "field 'spType'", Spinner.class);
    target.spPredifinePaymentMethod = Utils.findRequiredViewAsType(source, R.id.spPredifinedPaymentMethod, "field 'spPredifinePaymentMethod'", Spinner.class);
    target.edPaymentMethodName = Utils.findRequiredViewAsType(source, R.id.edtPaymentMethodName, "field 'edPaymentMethodName'", EditText.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", Button.class);
  }

  @Override
  public void unbind() {
    PaymentMethodEditorMasterActivity target = this.target;
    // A second unbind throws instead of silently clearing again, because the target reference is
    // already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageHeader = null;
    target.spType = null;
    target.spPredifinePaymentMethod = null;
    target.edPaymentMethodName = null;
    target.btnDelete = null;
  }
}
