/*
 * Binds the dialog_cl_linkaja_dialog layout: it finds its ten named views once and keeps them as
 * final fields next to the FrameLayout root. The inflate overloads create the view tree and hand
 * it to bind. bind checks each id in turn and either returns a complete instance or throws a
 * NullPointerException that names the first missing view. This class has no textView19, unlike
 * DialogClGopayDialogBinding; otherwise its fields and lookup order are the same.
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

public final class DialogClLinkajaDialogBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the view given to bind, not a view looked up
   * by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCheck;

  /**
   * btnClose is declared as a LinearLayout, so it offers no Button-specific API.
   */
  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final Button btnForceConfirm;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * llPayLayout is declared as a FrameLayout here, whatever its prefix suggests.
   */
  @NonNull
  public final FrameLayout llPayLayout;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ProgressBar pbLoadingCircle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only bind calls this, after it has checked every argument for null.
   */
  private DialogClLinkajaDialogBinding(@NonNull FrameLayout rootView, @NonNull Button btnCheck,
      @NonNull LinearLayout btnClose, @NonNull Button btnForceConfirm, @NonNull Button btnRetry,
      @NonNull ImageView ivQrCode, @NonNull FrameLayout llPayLayout, @NonNull ProgressBar pbLoading,
      @NonNull ProgressBar pbLoadingCircle, @NonNull TextView tvPrice,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.btnClose = btnClose;
    this.btnForceConfirm = btnForceConfirm;
    this.btnRetry = btnRetry;
    this.ivQrCode = ivQrCode;
    this.llPayLayout = llPayLayout;
    this.pbLoading = pbLoading;
    this.pbLoadingCircle = pbLoadingCircle;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClLinkajaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClLinkajaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than parent,
    // and the layout params still come from parent when it is given.
    View root = inflater.inflate(R.layout.dialog_cl_linkaja_dialog, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to FrameLayout at the end requires rootView to be one. Lookups cover rootView's
   * descendants only.
   */
  @NonNull
  public static DialogClLinkajaDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any failed lookup jumps to the throw below with id still set to the view that was not found.
    // For example, if ivQrCode and tvPrice are both missing, ivQrCode is reported, because it is
    // the fifth lookup and tvPrice the ninth.
    missingId: {
      id = R.id.btnCheck;
      Button btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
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

      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.llPayLayout;
      FrameLayout llPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPayLayout == null) {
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

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // All ten lookups succeeded, so the constructor gets only non-null views.
      return new DialogClLinkajaDialogBinding((FrameLayout) rootView, btnCheck, btnClose,
          btnForceConfirm, btnRetry, ivQrCode, llPayLayout, pbLoading, pbLoadingCircle, tvPrice,
          tvStatus);
    }
    // The resource name, not the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
