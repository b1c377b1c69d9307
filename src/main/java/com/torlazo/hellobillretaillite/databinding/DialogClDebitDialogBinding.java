/*
 * Binds the dialog_cl_debit_dialog layout, whose root is a FrameLayout, to nine required children:
 * four Buttons, a LinearLayout under the id btnClose, a ProgressBar and three TextViews. Either
 * inflate method passes the new root to bind, which checks the ids in declaration order. It stops
 * at the first id not found and throws a NullPointerException with that id's full resource name.
 * Otherwise it calls the private constructor, so every field of a binding built this way is
 * non-null.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class DialogClDebitDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCancel;

  /**
   * btnClose is a LinearLayout although its neighbours are Buttons. If the layout changes its
   * type, the assignment in bind throws ClassCastException instead of returning null.
   */
  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final Button btnReprint;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ProgressBar pbLoadingCircle;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, and called only from bind once all nine lookups have succeeded; the parameter order
   * matches the lookup order.
   */
  private DialogClDebitDialogBinding(@NonNull FrameLayout rootView, @NonNull Button btnCancel,
      @NonNull LinearLayout btnClose, @NonNull Button btnFinish, @NonNull Button btnReprint,
      @NonNull Button btnRetry, @NonNull ProgressBar pbLoadingCircle, @NonNull TextView textView19,
      @NonNull TextView tvPrice, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnFinish = btnFinish;
    this.btnReprint = btnReprint;
    this.btnRetry = btnRetry;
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
  public static DialogClDebitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClDebitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToRoot is false so the FrameLayout root
    // comes back, not the parent, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_cl_debit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClDebitDialogBinding bind(@NonNull View rootView) {
    // id keeps the first required view that could not be found.
    int id;
    // Each failed lookup leaves this block with id set, skipping the constructor call, so only the
    // first missing id in the order below is ever reported.
    missingId: {
      Button btnCancel = ViewBindings.findChildViewById(rootView, R.id.btnCancel);
      if (btnCancel == null) {
        id = R.id.btnCancel;
        break missingId;
      }
      LinearLayout btnClose = ViewBindings.findChildViewById(rootView, R.id.btnClose);
      if (btnClose == null) {
        id = R.id.btnClose;
        break missingId;
      }
      Button btnFinish = ViewBindings.findChildViewById(rootView, R.id.btnFinish);
      if (btnFinish == null) {
        id = R.id.btnFinish;
        break missingId;
      }
      Button btnReprint = ViewBindings.findChildViewById(rootView, R.id.btnReprint);
      if (btnReprint == null) {
        id = R.id.btnReprint;
        break missingId;
      }
      Button btnRetry = ViewBindings.findChildViewById(rootView, R.id.btnRetry);
      if (btnRetry == null) {
        id = R.id.btnRetry;
        break missingId;
      }
      ProgressBar pbLoadingCircle = ViewBindings.findChildViewById(rootView, R.id.pbLoadingCircle);
      if (pbLoadingCircle == null) {
        id = R.id.pbLoadingCircle;
        break missingId;
      }
      TextView textView19 = ViewBindings.findChildViewById(rootView, R.id.textView19);
      if (textView19 == null) {
        id = R.id.textView19;
        break missingId;
      }
      TextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tvPrice);
      if (tvPrice == null) {
        id = R.id.tvPrice;
        break missingId;
      }
      // R.id.tvStatus and R.id.btnRetry are also used by the check-last dialog binding. Each
      // lookup is limited to the given root's descendants, so the two layouts do not interfere.
      TextView tvStatus = ViewBindings.findChildViewById(rootView, R.id.tvStatus);
      if (tvStatus == null) {
        id = R.id.tvStatus;
        break missingId;
      }
      return new DialogClDebitDialogBinding((FrameLayout) rootView, btnCancel, btnClose, btnFinish,
          btnReprint, btnRetry, pbLoadingCircle, textView19, tvPrice, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, so the missing view can be
    // located in dialog_cl_debit_dialog.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
