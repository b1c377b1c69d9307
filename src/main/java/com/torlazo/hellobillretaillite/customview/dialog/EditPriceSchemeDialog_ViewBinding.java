/*
 * ButterKnife binding for EditPriceSchemeDialog that fills its three @BindView fields from the
 * dialog's decor view, so it works only after setContentView has run, and clears them again on
 * unbind.
 */
package com.torlazo.hellobillretaillite.customview.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlazo.hellobillretaillite.R;

public class EditPriceSchemeDialog_ViewBinding implements Unbinder {
  private EditPriceSchemeDialog target;

  public EditPriceSchemeDialog_ViewBinding(EditPriceSchemeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditPriceSchemeDialog_ViewBinding(EditPriceSchemeDialog target, View source) {
    this.target = target;

    target.llPriceScheme = Utils.findRequiredViewAsType(source, R.id.llPriceScheme, "field 'llPriceScheme'", LinearLayout.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", TextView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'btnConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    EditPriceSchemeDialog target = this.target;
    // unbind works once; a second call throws because the target reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llPriceScheme = null;
    target.btnCancel = null;
    target.btnConfirm = null;
  }
}
