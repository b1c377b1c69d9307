/*
 * Connects each bound field of a PageItemVariantCreate to its view from the inflated layout, and
 * clears those fields again on unbind. The constructor looks up every view by resource ID and
 * assigns it to the matching field. unbind nulls the same fields and can run only once per
 * binding.
 */
package com.torlazo.hellobillretaillite.customview.page;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlazo.hellobillretaillite.R;

public class PageItemVariantCreate_ViewBinding implements Unbinder {
  private PageItemVariantCreate target;

  public PageItemVariantCreate_ViewBinding(PageItemVariantCreate target) {
    // The page itself is used as the search root, because init inflates the layout directly into
    // it.
    this(target, target);
  }

  public PageItemVariantCreate_ViewBinding(PageItemVariantCreate target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the ID is missing from the
    // layout or the view has another type. The description string is what appears in that message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.groupEditPriceScheme = Utils.findRequiredViewAsType(source, R.id.groupEditPriceScheme, "field 'groupEditPriceScheme'", Group.class);
    target.tvLabelVariantCode = Utils.findRequiredViewAsType(source, R.id.tvLabelVariantCode, "field 'tvLabelVariantCode'", TextView.class);
    target.tvLabelVariant = Utils.findRequiredViewAsType(source, R.id.tvLabelVariant, "field 'tvLabelVariant'", TextView.class);
    target.groupManualParentCOGS = Utils.findRequiredViewAsType(source, R.id.groupManualParentCOGS, "field 'groupManualParentCOGS'", Group.class);
    target.ivDeleteVariant = Utils.findRequiredViewAsType(source, R.id.ivDeleteVariant, "field 'ivDeleteVariant'", ImageView.class);
    target.edtVariantName = Utils.findRequiredViewAsType(source, R.id.edtVariantName, "field 'edtVariantName'", EditText.class);
    target.edtSku = Utils.findRequiredViewAsType(source, R.id.edtSku, "field 'edtSku'", EditText.class);
    target.edtBarcode = Utils.findRequiredViewAsType(source, R.id.edtBarcode, "field 'edtBarcode'", EditText.class);
    target.edtMinPrice = Utils.findRequiredViewAsType(source, R.id.edtMinPrice, "field 'edtMinPrice'", EditText.class);
    target.edtDefaultPrice = Utils.findRequiredViewAsType(source, R.id.edtDefaultPrice, "field 'edtDefaultPrice'", EditText.class);
    target.edtRetailItemManualCogs = Utils.findRequiredViewAsType(source, R.id.edtRetailItemManualCogs, "field 'edtRetailItemManualCogs'", EditText.class);
    target.scDiscontinued = Utils.findRequiredViewAsType(source, R.id.scDiscontinued, "field 'scDiscontinued'", SwitchCompat.class);
    target.scAllowBelowZero = Utils.findRequiredViewAsType(source, R.id.scAllowBelowZero, "field 'scAllowBelowZero'", SwitchCompat.class);
    target.scManualCogs = Utils.findRequiredViewAsType(source, R.id.scManualCogs, "field 'scManualCogs'", SwitchCompat.class);
    target.scAllowTax = Utils.findRequiredViewAsType(source, R.id.scAllowTax, "field 'scAllowTax'", SwitchCompat.class);
    target.spUnitType = Utils.findRequiredViewAsType(source, R.id.spUnitType, "field 'spUnitType'", Spinner.class);
    target.btnPriceScheme = Utils.findRequiredViewAsType(source, R.id.btnPriceScheme, "field 'btnPriceScheme'", Button.class);
    target.tvLabelPriceScheme = Utils.findRequiredViewAsType(source, R.id.tvLabelPriceScheme, "field 'tvLabelPriceScheme'", TextView.class);
    target.tvRpRetailItemManualCogs = Utils.findRequiredViewAsType(source, R.id.tvRpRetailItemManualCogs, "field 'tvRpRetailItemManualCogs'", TextView.class);
    // The background view is stored as a plain View, so it is looked up without a type check.
    target.bgEdtRetailItemManualCogs = Utils.findRequiredView(source, R.id.bgEdtRetailItemManualCogs, "field 'bgEdtRetailItemManualCogs'");
  }

  @Override
  public void unbind() {
    PageItemVariantCreate target = this.target;
    // The target is cleared first, so a second unbind call throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view reference set in the constructor is nulled here, so the page's fields must not be
    // used after unbinding.
    target.tvTitle = null;
    target.groupEditPriceScheme = null;
    target.tvLabelVariantCode = null;
    target.tvLabelVariant = null;
    target.groupManualParentCOGS = null;
    target.ivDeleteVariant = null;
    target.edtVariantName = null;
    target.edtSku = null;
    target.edtBarcode = null;
    target.edtMinPrice = null;
    target.edtDefaultPrice = null;
    target.edtRetailItemManualCogs = null;
    target.scDiscontinued = null;
    target.scAllowBelowZero = null;
    target.scManualCogs = null;
    target.scAllowTax = null;
    target.spUnitType = null;
    target.btnPriceScheme = null;
    target.tvLabelPriceScheme = null;
    target.tvRpRetailItemManualCogs = null;
    target.bgEdtRetailItemManualCogs = null;
  }
}
