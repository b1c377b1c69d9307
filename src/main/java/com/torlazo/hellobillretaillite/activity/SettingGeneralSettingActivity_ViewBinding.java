/*
 * Binds eight views from the general-settings layout to fields of SettingGeneralSettingActivity,
 * and later clears them. Each lookup uses ButterKnife's Utils.findRequiredViewAsType, which fails
 * with an exception naming the field when the id is absent or the view has another type. unbind
 * may run only once per binding, because it drops its target reference before it clears the
 * fields.
 */
package com.torlazo.hellobillretaillite.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlazo.hellobillretaillite.R;

public class SettingGeneralSettingActivity_ViewBinding implements Unbinder {
    private SettingGeneralSettingActivity target;

    public SettingGeneralSettingActivity_ViewBinding(SettingGeneralSettingActivity target) {
        // Searching from the window's decor view means any view anywhere in the activity's window
        // can be found, not just views inside the content frame.
        this(target, target.getWindow().getDecorView());
    }

    public SettingGeneralSettingActivity_ViewBinding(SettingGeneralSettingActivity target, View source) {
        // The target is kept only so that unbind can later clear the same activity's fields.
        this.target = target;

        target.llTerminalNumber = Utils.findRequiredViewAsType(source, R.id.ll_terminal_number, "field 'llTerminalNumber'", LinearLayout.class);
        target.edTerminalNumber = Utils.findRequiredViewAsType(source, R.id.edTerminalNumber, "field 'edTerminalNumber'", EditText.class);
        target.llAdvancedPettyCash = Utils.findRequiredViewAsType(source, R.id.llAdvancedPettyCash, "field 'llAdvancedPettyCash'", LinearLayout.class);
        target.scShowUnitType = Utils.findRequiredViewAsType(source, R.id.scShowUnitType, "field 'scShowUnitType'", SwitchCompat.class);
        target.scAdvancedPettyCash = Utils.findRequiredViewAsType(source, R.id.scAdvancedPettyCash, "field 'scAdvancedPettyCash'", SwitchCompat.class);
        target.scPrintReceipt2TimesAuto = Utils.findRequiredViewAsType(source, R.id.scPrintReceipt2TimesAuto, "field 'scPrintReceipt2TimesAuto'", SwitchCompat.class);
        target.llShowItemBundle = Utils.findRequiredViewAsType(source, R.id.llShowItemBundle, "field 'llShowItemBundle'", LinearLayout.class);
        target.scShowItemBundle = Utils.findRequiredViewAsType(source, R.id.scShowItemBundle, "field 'scShowItemBundle'", SwitchCompat.class);
    }

    @Override
    public void unbind() {
        SettingGeneralSettingActivity target = this.target;
        // A second unbind finds the target already null and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the binding no longer holds
        // the activity once unbinding starts.
        this.target = null;

        target.llTerminalNumber = null;
        target.edTerminalNumber = null;
        target.llAdvancedPettyCash = null;
        target.scShowUnitType = null;
        target.scAdvancedPettyCash = null;
        target.scPrintReceipt2TimesAuto = null;
        target.llShowItemBundle = null;
        target.scShowItemBundle = null;
    }
}
