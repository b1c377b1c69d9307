/*
 * Binds the main settings layout, exposing five LinearLayout children and one Switch as final
 * fields alongside the root. Both inflate overloads lead into bind, which looks the six children
 * up in a fixed order and either returns the binding or throws NullPointerException with the
 * resource name of the first id not found. Callers read views straight from the public fields
 * after a successful bind.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAdvancedSecurity;

  @NonNull
  public final LinearLayout btnTablet;

  @NonNull
  public final LinearLayout btnToolboxSetting;

  @NonNull
  public final LinearLayout btnTriggerDrawer;

  @NonNull
  public final LinearLayout paymentMethodList;

  @NonNull
  public final Switch tbTablet;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAdvancedSecurity, @NonNull LinearLayout btnTablet,
      @NonNull LinearLayout btnToolboxSetting, @NonNull LinearLayout btnTriggerDrawer,
      @NonNull LinearLayout paymentMethodList, @NonNull Switch tbTablet) {
    this.rootView = rootView;
    this.btnAdvancedSecurity = btnAdvancedSecurity;
    this.btnTablet = btnTablet;
    this.btnToolboxSetting = btnToolboxSetting;
    this.btnTriggerDrawer = btnTriggerDrawer;
    this.paymentMethodList = paymentMethodList;
    this.tbTablet = tbTablet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the result is the layout root; attachToParent takes effect only
    // through addView below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_advanced_security;
      LinearLayout btnAdvancedSecurity = ViewBindings.findChildViewById(rootView, id);
      if (btnAdvancedSecurity == null) {
        break missingId;
      }

      id = R.id.btn_tablet;
      LinearLayout btnTablet = ViewBindings.findChildViewById(rootView, id);
      if (btnTablet == null) {
        break missingId;
      }

      id = R.id.btn_toolbox_setting;
      LinearLayout btnToolboxSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnToolboxSetting == null) {
        break missingId;
      }

      id = R.id.btn_trigger_drawer;
      LinearLayout btnTriggerDrawer = ViewBindings.findChildViewById(rootView, id);
      if (btnTriggerDrawer == null) {
        break missingId;
      }

      id = R.id.paymentMethodList;
      LinearLayout paymentMethodList = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodList == null) {
        break missingId;
      }

      id = R.id.tb_tablet;
      Switch tbTablet = ViewBindings.findChildViewById(rootView, id);
      if (tbTablet == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type makes bind fail with
      // ClassCastException even when all six children exist.
      return new ActivitySettingBinding((LinearLayout) rootView, btnAdvancedSecurity, btnTablet,
          btnToolboxSetting, btnTriggerDrawer, paymentMethodList, tbTablet);
    }
    // getResourceName turns the failed numeric id into its full package-qualified resource name
    // for the message; if btn_tablet were missing, the lookups after it would not run and it alone
    // would be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
