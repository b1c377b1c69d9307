/*
 * Binds the dialog_cl_ovo_dialog layout to eleven typed fields plus its FrameLayout root,
 * including a Material TextInputEditText for text entry. The inflate overloads create the view
 * tree and hand it to bind. bind checks every id in a fixed order and either builds the immutable
 * instance through the private constructor or throws on the first id it cannot find. Unlike
 * DialogClGopayDialogBinding, it has btnPay, edPhoneNumber and fmLoading and no ImageView or
 * ProgressBar, and its llPayLayout is a LinearLayout.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.torlazo.hellobillretaillite.R;

public final class DialogClOvoDialogBinding implements ViewBinding {
  /**
   * The root is the view passed to bind, not one found by id, and only getRoot exposes it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCheck;

  /**
   * btnClose is a LinearLayout, so only View and LinearLayout methods apply to it.
   */
  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final Button btnForceConfirm;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final Button btnRetry;

  /**
   * This field is typed as the Material TextInputEditText, so the layout must use that class or a
   * subclass for this id.
   */
  @NonNull
  public final TextInputEditText edPhoneNumber;

  @NonNull
  public final FrameLayout fmLoading;

  @NonNull
  public final LinearLayout llPayLayout;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  /**
   * The constructor is private, so every argument has already passed bind's null checks.
   */
  private DialogClOvoDialogBinding(@NonNull FrameLayout rootView, @NonNull Button btnCheck,
      @NonNull LinearLayout btnClose, @NonNull Button btnForceConfirm, @NonNull Button btnPay,
      @NonNull Button btnRetry, @NonNull TextInputEditText edPhoneNumber,
      @NonNull FrameLayout fmLoading, @NonNull LinearLayout llPayLayout,
      @NonNull TextView textView19, @NonNull TextView tvPrice, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.btnClose = btnClose;
    this.btnForceConfirm = btnForceConfirm;
    this.btnPay = btnPay;
    this.btnRetry = btnRetry;
    this.edPhoneNumber = edPhoneNumber;
    this.fmLoading = fmLoading;
    this.llPayLayout = llPayLayout;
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
  public static DialogClOvoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClOvoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root for bind, while a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_cl_ovo_dialog, parent, false);
    // If this flag is true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast at the end requires rootView to be a FrameLayout. The eleven lookups search its
   * descendants, not rootView itself.
   */
  @NonNull
  public static DialogClOvoDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Breaking out of this block lands on the throw with id still holding the lookup that failed.
    // For example, if btnPay and textView19 are both absent, btnPay is reported, because it is
    // fourth in order and textView19 ninth.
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

      id = R.id.btnPay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.edPhoneNumber;
      TextInputEditText edPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edPhoneNumber == null) {
        break missingId;
      }

      id = R.id.fmLoading;
      FrameLayout fmLoading = ViewBindings.findChildViewById(rootView, id);
      if (fmLoading == null) {
        break missingId;
      }

      id = R.id.llPayLayout;
      LinearLayout llPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPayLayout == null) {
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

      // All eleven lookups were non-null, so each @NonNull field holds a real view.
      return new DialogClOvoDialogBinding((FrameLayout) rootView, btnCheck, btnClose,
          btnForceConfirm, btnPay, btnRetry, edPhoneNumber, fmLoading, llPayLayout, textView19,
          tvPrice, tvStatus);
    }
    // The resource name replaces the numeric id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
