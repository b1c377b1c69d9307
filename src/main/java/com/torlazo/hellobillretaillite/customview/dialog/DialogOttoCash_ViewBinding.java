/*
 * Fills DialogOttoCash's three button fields by looking up their ids in a source view; the
 * one-argument constructor uses the dialog window's decor view as that source. unbind clears the
 * fields and works once per binding.
 */
package com.torlazo.hellobillretaillite.customview.dialog;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlazo.hellobillretaillite.R;

public class DialogOttoCash_ViewBinding implements Unbinder {
  private DialogOttoCash target;

  public DialogOttoCash_ViewBinding(DialogOttoCash target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogOttoCash_ViewBinding(DialogOttoCash target, View source) {
    this.target = target;

    // The quoted description names the field in the error ButterKnife raises when the view is
    // missing or of the wrong type.
    target.btnYesOttoCash = Utils.findRequiredViewAsType(source, R.id.btnYesOttoCash, "field 'btnYesOttoCash'", TextView.class);
    target.btnNoOttoCash = Utils.findRequiredViewAsType(source, R.id.btnNoOttoCash, "field 'btnNoOttoCash'", TextView.class);
    target.btnCloseOttoCash = Utils.findRequiredViewAsType(source, R.id.ibCloseOttoCash, "field 'btnCloseOttoCash'", ImageButton.class);
  }

  @Override
  public void unbind() {
    DialogOttoCash target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnYesOttoCash = null;
    target.btnNoOttoCash = null;
    target.btnCloseOttoCash = null;
  }
}
