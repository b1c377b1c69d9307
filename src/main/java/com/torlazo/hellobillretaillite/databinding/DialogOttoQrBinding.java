/*
 * Gives typed access to the nineteen views of the dialog_otto_qr layout under its FrameLayout
 * root: three Buttons, three LinearLayouts, three ImageViews, a second FrameLayout, two
 * ProgressBars and seven TextViews. Both inflate overloads funnel into bind, which checks the
 * nineteen ids in declaration order and either builds the binding or throws with the first absent
 * one. Once built, its fields are final and are set once in the private constructor.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class DialogOttoQrBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCheckStatus;

  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final Button btnForceConfirm;

  @NonNull
  public final Button btnRetryQRCode;

  @NonNull
  public final ImageView ivPoweredBy;

  @NonNull
  public final ImageView ivQRISLogo;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * Typed FrameLayout despite the ll prefix, so LinearLayout-specific calls such as setOrientation
   * are unavailable on it.
   */
  @NonNull
  public final FrameLayout llPayLayout;

  @NonNull
  public final LinearLayout llPoweredBy;

  @NonNull
  public final LinearLayout llQRCode;

  /**
   * pbLoading and pbLoadingCircle are two separate ProgressBars, each with its own id and each
   * required.
   */
  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ProgressBar pbLoadingCircle;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView tvMerchantID;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTerminalID;

  @NonNull
  public final TextView tvTitlePopup;

  /**
   * Takes the root and nineteen views in the same order bind finds them; arguments must line up
   * with these parameters, because several share a type, such as the seven TextViews, and a swap
   * would still compile.
   */
  private DialogOttoQrBinding(@NonNull FrameLayout rootView, @NonNull Button btnCheckStatus,
      @NonNull LinearLayout btnClose, @NonNull Button btnForceConfirm,
      @NonNull Button btnRetryQRCode, @NonNull ImageView ivPoweredBy, @NonNull ImageView ivQRISLogo,
      @NonNull ImageView ivQrCode, @NonNull FrameLayout llPayLayout,
      @NonNull LinearLayout llPoweredBy, @NonNull LinearLayout llQRCode,
      @NonNull ProgressBar pbLoading, @NonNull ProgressBar pbLoadingCircle,
      @NonNull TextView textView19, @NonNull TextView tvMerchantID, @NonNull TextView tvMerchantName,
      @NonNull TextView tvPayment, @NonNull TextView tvStatus, @NonNull TextView tvTerminalID,
      @NonNull TextView tvTitlePopup) {
    this.rootView = rootView;
    this.btnCheckStatus = btnCheckStatus;
    this.btnClose = btnClose;
    this.btnForceConfirm = btnForceConfirm;
    this.btnRetryQRCode = btnRetryQRCode;
    this.ivPoweredBy = ivPoweredBy;
    this.ivQRISLogo = ivQRISLogo;
    this.ivQrCode = ivQrCode;
    this.llPayLayout = llPayLayout;
    this.llPoweredBy = llPoweredBy;
    this.llQRCode = llQRCode;
    this.pbLoading = pbLoading;
    this.pbLoadingCircle = pbLoadingCircle;
    this.textView19 = textView19;
    this.tvMerchantID = tvMerchantID;
    this.tvMerchantName = tvMerchantName;
    this.tvPayment = tvPayment;
    this.tvStatus = tvStatus;
    this.tvTerminalID = tvTerminalID;
    this.tvTitlePopup = tvTitlePopup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOttoQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOttoQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the inflated root; addView below does that only on request, and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_otto_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOttoQrBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block replaces nineteen separate throws: every failed check breaks out to the
    // shared error code after the block.
    missingId: {
      id = R.id.btnCheckStatus;
      Button btnCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckStatus == null) {
        break missingId;
      }

      id = R.id.btnClose;
      LinearLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnForceConfirm;
      Button btnForceConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnForceConfirm == null) {
        break missingId;
      }

      id = R.id.btnRetryQRCode;
      Button btnRetryQRCode = ViewBindings.findChildViewById(rootView, id);
      if (btnRetryQRCode == null) {
        break missingId;
      }

      // ivPoweredBy is read from R.id.iv_powered_by, one of two ids here in underscore form; the
      // other is tv_title_popup.
      id = R.id.iv_powered_by;
      ImageView ivPoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (ivPoweredBy == null) {
        break missingId;
      }

      id = R.id.ivQRISLogo;
      ImageView ivQRISLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivQRISLogo == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      // The cast happens at this assignment, so an llPayLayout view that is not a FrameLayout
      // throws ClassCastException instead of returning null.
      id = R.id.llPayLayout;
      FrameLayout llPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPayLayout == null) {
        break missingId;
      }

      id = R.id.llPoweredBy;
      LinearLayout llPoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (llPoweredBy == null) {
        break missingId;
      }

      id = R.id.llQRCode;
      LinearLayout llQRCode = ViewBindings.findChildViewById(rootView, id);
      if (llQRCode == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.pbLoadingCircle;
      ProgressBar pbLoadingCircle = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingCircle == null) {
        break missingId;
      }

      // textView19 is required like the others, so a layout without it makes bind throw here.
      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.tvMerchantID;
      TextView tvMerchantID = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantID == null) {
        break missingId;
      }

      id = R.id.tvMerchantName;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTerminalID;
      TextView tvTerminalID = ViewBindings.findChildViewById(rootView, id);
      if (tvTerminalID == null) {
        break missingId;
      }

      // tv_title_popup is the last check, so it is reported only when all eighteen earlier views
      // were found.
      id = R.id.tv_title_popup;
      TextView tvTitlePopup = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePopup == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned views; casting rootView to FrameLayout
      // throws ClassCastException for any other root.
      return new DialogOttoQrBinding((FrameLayout) rootView, btnCheckStatus, btnClose,
          btnForceConfirm, btnRetryQRCode, ivPoweredBy, ivQRISLogo, ivQrCode, llPayLayout,
          llPoweredBy, llQRCode, pbLoading, pbLoadingCircle, textView19, tvMerchantID,
          tvMerchantName, tvPayment, tvStatus, tvTerminalID, tvTitlePopup);
    }
    // id still holds the failed lookup's value; getResourceName turns it into a name such as
    // com.torlazo.hellobillretaillite:id/ivQrCode, which the NullPointerException carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
