/*
 * Binds and unbinds the six view fields of PopupSummarySettingMenu for ButterKnife, looking each
 * one up by ID in the given root view.
 */
package com.torlazo.hellobillretaillite.customview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlazo.hellobillretaillite.R;

public class PopupSummarySettingMenu_ViewBinding implements Unbinder {
  private PopupSummarySettingMenu target;

  public PopupSummarySettingMenu_ViewBinding(PopupSummarySettingMenu target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view ID is missing from the layout or has another type,
    // so the layout must contain all six views.
    target.btn_hide_name = Utils.findRequiredViewAsType(source, R.id.btn_hide_name, "field 'btn_hide_name'", Switch.class);
    target.llSummaryByTerminal = Utils.findRequiredViewAsType(source, R.id.llSummaryByTerminal, "field 'llSummaryByTerminal'", LinearLayout.class);
    target.btnSummaryByTerminal = Utils.findRequiredViewAsType(source, R.id.btnSummaryByTerminal, "field 'btnSummaryByTerminal'", TextView.class);
    target.llSummaryByStaff = Utils.findRequiredViewAsType(source, R.id.llSummaryByStaff, "field 'llSummaryByStaff'", LinearLayout.class);
    target.btnSummaryByStaff = Utils.findRequiredViewAsType(source, R.id.btnSummaryByStaff, "field 'btnSummaryByStaff'", TextView.class);
    target.btnClosingTime = Utils.findRequiredViewAsType(source, R.id.btn_closing_time, "field 'btnClosingTime'", Switch.class);
  }

  @Override
  public void unbind() {
    // Unbinding clears the target reference first, so a second unbind call throws
    // IllegalStateException instead of clearing twice.
    PopupSummarySettingMenu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the popup's view fields are null, and any code that still reads them would fail.
    target.btn_hide_name = null;
    target.llSummaryByTerminal = null;
    target.btnSummaryByTerminal = null;
    target.llSummaryByStaff = null;
    target.btnSummaryByStaff = null;
    target.btnClosingTime = null;
  }
}
