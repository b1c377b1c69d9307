/*
 * Binds DialogSummaryByTerminal's three view fields to the views with matching ids, found under
 * the dialog window's decor view or a given root, and nulls them on unbind. A missing id or wrong
 * view class throws at construction. A second unbind throws because the target reference is
 * already cleared.
 */
package com.torlazo.hellobillretaillite.customview.dialog.Summary;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlazo.hellobillretaillite.R;

public class DialogSummaryByTerminal_ViewBinding implements Unbinder {
  private DialogSummaryByTerminal target;

  public DialogSummaryByTerminal_ViewBinding(DialogSummaryByTerminal target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogSummaryByTerminal_ViewBinding(DialogSummaryByTerminal target, View source) {
    this.target = target;

    target.edSummaryTerminal = Utils.findRequiredViewAsType(source, R.id.edSummaryTerminal, "field 'edSummaryTerminal'", EditText.class);
    // The two buttons are bound as TextView, so the layout may use any TextView subclass for them.
    target.btnCancelSummaryTerminal = Utils.findRequiredViewAsType(source, R.id.btnCancelSummaryTerminal, "field 'btnCancelSummaryTerminal'", TextView.class);
    target.btnSaveSummaryTerminal = Utils.findRequiredViewAsType(source, R.id.btnSaveSummaryTerminal, "field 'btnSaveSummaryTerminal'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogSummaryByTerminal target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edSummaryTerminal = null;
    target.btnCancelSummaryTerminal = null;
    target.btnSaveSummaryTerminal = null;
  }
}
