/*
 * Gives typed access to the eleven named views of the dialog_cl_shopee_dialog layout and to the
 * FrameLayout at its root. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each view beneath the root in a fixed order and either creates the instance or throws a
 * NullPointerException naming the first missing id. Its fields, their types and the lookup order
 * are the same as in DialogClGopayDialogBinding; only the layout it inflates differs.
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

public final class DialogClShopeeDialogBinding implements ViewBinding {
  /**
   * The root is the view handed to bind, cast to FrameLayout, and getRoot returns it as is.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCheck;

  /**
   * btnClose is declared as a LinearLayout, so no Button-specific methods are available on it.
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
   * llPayLayout is a FrameLayout here, whatever its prefix suggests.
   */
  @NonNull
  public final FrameLayout llPayLayout;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ProgressBar pbLoadingCircle;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  /**
   * The constructor is private, so only bind creates instances, after it has checked all eleven
   * views for null.
   */
  private DialogClShopeeDialogBinding(@NonNull FrameLayout rootView, @NonNull Button btnCheck,
      @NonNull LinearLayout btnClose, @NonNull Button btnForceConfirm, @NonNull Button btnRetry,
      @NonNull ImageView ivQrCode, @NonNull FrameLayout llPayLayout, @NonNull ProgressBar pbLoading,
      @NonNull ProgressBar pbLoadingCircle, @NonNull TextView textView19,
      @NonNull TextView tvPrice, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.btnClose = btnClose;
    this.btnForceConfirm = btnForceConfirm;
    this.btnRetry = btnRetry;
    this.ivQrCode = ivQrCode;
    this.llPayLayout = llPayLayout;
    this.pbLoading = pbLoading;
    this.pbLoadingCircle = pbLoadingCircle;
    this.textView19 = textView19;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClShopeeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClShopeeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root instead of parent, while parent, if given, still
    // shapes the layout params. bind needs that root.
    View root = inflater.inflate(R.layout.dialog_cl_shopee_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, or the final cast throws a ClassCastException. The views are
   * found among its descendants, never rootView itself.
   */
  @NonNull
  public static DialogClShopeeDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the throw with id still pointing at that view. For example, if
    // pbLoading and tvPrice are both missing, pbLoading is reported, because it is seventh in
    // order and tvPrice tenth.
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

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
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

      // This is reached only after every lookup returned a view, so no constructor argument is
      // null.
      return new DialogClShopeeDialogBinding((FrameLayout) rootView, btnCheck, btnClose,
          btnForceConfirm, btnRetry, ivQrCode, llPayLayout, pbLoading, pbLoadingCircle, textView19,
          tvPrice, tvStatus);
    }
    // getResourceName gives the readable name of the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
