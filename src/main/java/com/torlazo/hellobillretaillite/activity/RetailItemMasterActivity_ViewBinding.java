/*
 * Binds thirteen view fields of RetailItemMasterActivity to views looked up by id under a root
 * view, and clears those fields again in unbind. The constructor fills every field at once, so the
 * layout must already be inflated when it runs, and unbind may be called only once per binding.
 */
package com.torlazo.hellobillretaillite.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlazo.hellobillretaillite.R;

public class RetailItemMasterActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null here marks the binding as already cleared.
   */
  private RetailItemMasterActivity target;

  public RetailItemMasterActivity_ViewBinding(RetailItemMasterActivity target) {
    // Uses the window's decor view as the root, so the lookups search the activity's whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public RetailItemMasterActivity_ViewBinding(RetailItemMasterActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field in the given string when the id is
    // absent or the view has another type, so a layout edit that drops one of these ids breaks
    // binding at once.
    target.tvLabelVariant = Utils.findRequiredViewAsType(source, R.id.tvLabelVariant, "field 'tvLabelVariant'", TextView.class);
    target.ivCamera = Utils.findRequiredViewAsType(source, R.id.ivCamera, "field 'ivCamera'", ImageView.class);
    target.ivItemImage = Utils.findRequiredViewAsType(source, R.id.ivItemImage, "field 'ivItemImage'", ImageView.class);
    target.edtRetailItemName = Utils.findRequiredViewAsType(source, R.id.edtRetailItemName, "field 'edtRetailItemName'", EditText.class);
    target.edtRetailItemCode = Utils.findRequiredViewAsType(source, R.id.edtRetailItemCode, "field 'edtRetailItemCode'", EditText.class);
    target.edtRetailItemDesc = Utils.findRequiredViewAsType(source, R.id.edtRetailItemDesc, "field 'edtRetailItemDesc'", EditText.class);
    target.spCategory = Utils.findRequiredViewAsType(source, R.id.spCategory, "field 'spCategory'", Spinner.class);
    target.llVariants = Utils.findRequiredViewAsType(source, R.id.llVariants, "field 'llVariants'", LinearLayout.class);
    target.llParentCategorySpec = Utils.findRequiredViewAsType(source, R.id.llParentCategorySpec, "field 'llParentCategorySpec'", LinearLayout.class);
    target.scEnableVariant = Utils.findRequiredViewAsType(source, R.id.scEnableVariant, "field 'scEnableVariant'", SwitchCompat.class);
    target.scAllowDecimal = Utils.findRequiredViewAsType(source, R.id.scAllowDecimal, "field 'scAllowDecimal'", SwitchCompat.class);
    target.btnAddVariant = Utils.findRequiredViewAsType(source, R.id.btnAddVariant, "field 'btnAddVariant'", Button.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", Button.class);
  }

  @Override
  public void unbind() {
    RetailItemMasterActivity target = this.target;
    // A second unbind call ends here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above also catches a repeated call.
    this.target = null;

    // Nulling drops the activity's references to the views once the binding ends.
    target.tvLabelVariant = null;
    target.ivCamera = null;
    target.ivItemImage = null;
    target.edtRetailItemName = null;
    target.edtRetailItemCode = null;
    target.edtRetailItemDesc = null;
    target.spCategory = null;
    target.llVariants = null;
    target.llParentCategorySpec = null;
    target.scEnableVariant = null;
    target.scAllowDecimal = null;
    target.btnAddVariant = null;
    target.btnDelete = null;
  }
}
