/*
 * Binds the four views of a PagePriceSchemeEdit, looked up by id in a source view, into its fields
 * through Butter Knife, and clears them again on unbind.
 */
package com.torlazo.hellobillretaillite.customview.page;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlazo.hellobillretaillite.R;

public class PagePriceSchemeEdit_ViewBinding implements Unbinder {
  private PagePriceSchemeEdit target;

  /**
   * Uses the target itself as the view to search, so the target must already hold its inflated
   * layout when this runs.
   */
  public PagePriceSchemeEdit_ViewBinding(PagePriceSchemeEdit target) {
    this(target, target);
  }

  public PagePriceSchemeEdit_ViewBinding(PagePriceSchemeEdit target, View source) {
    this.target = target;

    target.llPriceSchemeEdit = Utils.findRequiredViewAsType(source, R.id.llPriceSchemeEdit, "field 'llPriceSchemeEdit'", LinearLayout.class);
    target.cbOverride = Utils.findRequiredViewAsType(source, R.id.cbOverride, "field 'cbOverride'", CheckBox.class);
    target.edPrice = Utils.findRequiredViewAsType(source, R.id.edPrice, "field 'edPrice'", EditText.class);
    target.tvPriceName = Utils.findRequiredViewAsType(source, R.id.tvPriceName, "field 'tvPriceName'", TextView.class);
  }

  @Override
  public void unbind() {
    PagePriceSchemeEdit target = this.target;
    // A second unbind fails fast here, because the first call already nulled the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llPriceSchemeEdit = null;
    target.cbOverride = null;
    target.edPrice = null;
    target.tvPriceName = null;
  }
}
