/*
 * Holds typed references to the eleven views of the dialog_cl_gopay_dialog layout, plus the
 * FrameLayout at its root, so callers can use fields instead of repeated id lookups. Both inflate
 * overloads end in bind. bind looks up each view below the root in a fixed order and then either
 * builds an instance through the private constructor or throws on the first id it cannot find.
 * Once bind returns, the fields never change, and getRoot gives back the same view that bind
 * received.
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

public final class DialogClGopayDialogBinding implements ViewBinding {
  /**
   * The root is not looked up by id. It is the very view passed to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCheck;

  /**
   * btnClose is typed as a LinearLayout, so only View and LinearLayout methods are available on
   * it, whatever its name suggests.
   */
  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final Button btnForceConfirm;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ImageView ivQrCode;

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
   * The constructor is private, so every instance comes from bind, which has already checked each
   * argument for null.
   */
  private DialogClGopayDialogBinding(@NonNull FrameLayout rootView, @NonNull Button btnCheck,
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
  public static DialogClGopayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root and attaches it nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClGopayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent and still return
    // the layout root. Passing true would make inflate return parent itself, and bind would then
    // search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_cl_gopay_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, or the cast before the constructor throws a
   * ClassCastException. The views are searched among rootView's descendants, not in rootView
   * itself.
   */
  @NonNull
  public static DialogClGopayDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw, with id
    // still holding the failed lookup. For example, if both btnRetry and tvStatus are absent,
    // btnRetry is reported, because it is checked fourth and tvStatus eleventh.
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

      // This line is reached only when all eleven lookups returned non-null, so every @NonNull
      // field really holds a view.
      return new DialogClGopayDialogBinding((FrameLayout) rootView, btnCheck, btnClose,
          btnForceConfirm, btnRetry, ivQrCode, llPayLayout, pbLoading, pbLoadingCircle, textView19,
          tvPrice, tvStatus);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
