/*
 * Wires the two child views of PageFinishTransactionPresentation to its fields by id and clears
 * them again through the Unbinder contract.
 */
package com.torlazo.hellobillretaillite.customerdisplay.orderdetail;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlazo.hellobillretaillite.R;

public class PageFinishTransactionPresentation_ViewBinding implements Unbinder {
  private PageFinishTransactionPresentation target;

  public PageFinishTransactionPresentation_ViewBinding(PageFinishTransactionPresentation target) {
    // Looks the views up inside the target itself.
    this(target, target);
  }

  public PageFinishTransactionPresentation_ViewBinding(PageFinishTransactionPresentation target,
          View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or of another view
    // type.
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PageFinishTransactionPresentation target = this.target;
    // A second unbind call throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.pbLoading = null;
  }
}
