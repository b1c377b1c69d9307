/*
 * Binds the advanced security settings layout, which holds three LinearLayout rows, a container
 * LinearLayout, a page header and three Switch widgets. Construction goes through inflate, which
 * always delegates to bind, or through bind on an existing root. bind resolves the eight children
 * one after another in the order of the constructor's parameters and returns a fully populated
 * instance only when every lookup finds a view; the first failure aborts with a
 * NullPointerException naming that id. No field is reassigned after construction.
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
import com.torlazo.hellobillretaillite.customview.page.PageHeader;

public final class ActivitySettingAdvancedSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnApplyingDiscount;

  @NonNull
  public final LinearLayout btnItemOrderCancellation;

  @NonNull
  public final LinearLayout btnVoidBill;

  @NonNull
  public final LinearLayout llSettingContainer;

  @NonNull
  public final PageHeader pageHeader;

  @NonNull
  public final Switch tbApplyingDiscount;

  @NonNull
  public final Switch tbItemOrderCancellation;

  @NonNull
  public final Switch tbVoidBill;

  private ActivitySettingAdvancedSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnApplyingDiscount, @NonNull LinearLayout btnItemOrderCancellation,
      @NonNull LinearLayout btnVoidBill, @NonNull LinearLayout llSettingContainer,
      @NonNull PageHeader pageHeader, @NonNull Switch tbApplyingDiscount,
      @NonNull Switch tbItemOrderCancellation, @NonNull Switch tbVoidBill) {
    this.rootView = rootView;
    this.btnApplyingDiscount = btnApplyingDiscount;
    this.btnItemOrderCancellation = btnItemOrderCancellation;
    this.btnVoidBill = btnVoidBill;
    this.llSettingContainer = llSettingContainer;
    this.pageHeader = pageHeader;
    this.tbApplyingDiscount = tbApplyingDiscount;
    this.tbItemOrderCancellation = tbItemOrderCancellation;
    this.tbVoidBill = tbVoidBill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingAdvancedSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingAdvancedSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent generate the root's layout params
    // without adding the root, so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_setting_advanced_security, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingAdvancedSecurityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order, and each assigns id before searching, so the error path
      // can report exactly which one failed.
      id = R.id.btn_applying_discount;
      LinearLayout btnApplyingDiscount = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyingDiscount == null) {
        break missingId;
      }

      id = R.id.btn_item_order_cancellation;
      LinearLayout btnItemOrderCancellation = ViewBindings.findChildViewById(rootView, id);
      if (btnItemOrderCancellation == null) {
        break missingId;
      }

      id = R.id.btn_void_bill;
      LinearLayout btnVoidBill = ViewBindings.findChildViewById(rootView, id);
      if (btnVoidBill == null) {
        break missingId;
      }

      id = R.id.llSettingContainer;
      LinearLayout llSettingContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSettingContainer == null) {
        break missingId;
      }

      id = R.id.pageHeader;
      PageHeader pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }

      id = R.id.tb_applying_discount;
      Switch tbApplyingDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tbApplyingDiscount == null) {
        break missingId;
      }

      id = R.id.tb_item_order_cancellation;
      Switch tbItemOrderCancellation = ViewBindings.findChildViewById(rootView, id);
      if (tbItemOrderCancellation == null) {
        break missingId;
      }

      id = R.id.tb_void_bill;
      Switch tbVoidBill = ViewBindings.findChildViewById(rootView, id);
      if (tbVoidBill == null) {
        break missingId;
      }

      // All eight locals are non-null at this point; the root cast requires the layout root to be
      // a LinearLayout.
      return new ActivitySettingAdvancedSecurityBinding((LinearLayout) rootView,
          btnApplyingDiscount, btnItemOrderCancellation, btnVoidBill, llSettingContainer,
          pageHeader, tbApplyingDiscount, tbItemOrderCancellation, tbVoidBill);
    }
    // Example: with tb_applying_discount and tb_void_bill both missing, the break at
    // tb_applying_discount leaves id set to it, so that name is the one in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
