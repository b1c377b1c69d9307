/*
 * Looks up the close button and payment list of a DialogDetail by id and assigns them to its
 * fields, failing if either is missing or of another class. unbind clears both fields once; a
 * second call throws because the target reference is already null.
 */
package com.torlazo.hellobillretaillite.customview.dialog;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlazo.hellobillretaillite.R;

public class DialogDetail_ViewBinding implements Unbinder {
  private DialogDetail target;

  public DialogDetail_ViewBinding(DialogDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogDetail_ViewBinding(DialogDetail target, View source) {
    this.target = target;

    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btnClose, "field 'btnClose'", Button.class);
    target.rvPaymentList = Utils.findRequiredViewAsType(source, R.id.rvPaymentList, "field 'rvPaymentList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DialogDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.rvPaymentList = null;
  }
}
