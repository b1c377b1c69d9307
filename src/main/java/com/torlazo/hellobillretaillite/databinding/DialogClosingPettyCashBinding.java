/*
 * Holds typed references to the views of the dialog_closing_petty_cash layout under a
 * RelativeLayout root. Both inflate overloads end in bind, and callers can also call bind on a
 * root they inflated themselves. bind looks up nine views by id in a fixed order and builds an
 * instance only when all of them are found, so each final public field is set and non-null once an
 * object exists.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class DialogClosingPettyCashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class carrying the Divider id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View Divider;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final LinearLayout llDialogPettyCashAmount;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EditText txtAmount;

  private DialogClosingPettyCashBinding(@NonNull RelativeLayout rootView, @NonNull View Divider,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCancel,
      @NonNull LinearLayout llConfirm, @NonNull LinearLayout llDialogPettyCashAmount,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvTitle,
      @NonNull EditText txtAmount) {
    this.rootView = rootView;
    this.Divider = Divider;
    this.llBottom = llBottom;
    this.llCancel = llCancel;
    this.llConfirm = llConfirm;
    this.llDialogPettyCashAmount = llDialogPettyCashAmount;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.txtAmount = txtAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClosingPettyCashBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // to anything here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClosingPettyCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is held back from inflate and applied by hand below, while parent still
    // supplies layout params for the root. With attachToParent true and a null parent,
    // parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_closing_petty_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClosingPettyCashBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.Divider;
      View Divider = ViewBindings.findChildViewById(rootView, id);
      if (Divider == null) {
        break missingId;
      }

      id = R.id.llBottom;
      // The generic lookup is cast to the local's type on assignment, so a view with this id but
      // another class throws ClassCastException instead of taking the missing-view path.
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llCancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.llConfirm;
      LinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.llDialogPettyCashAmount;
      LinearLayout llDialogPettyCashAmount = ViewBindings.findChildViewById(rootView, id);
      if (llDialogPettyCashAmount == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      EditText txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the root
      // handed to bind is not a RelativeLayout.
      return new DialogClosingPettyCashBinding((RelativeLayout) rootView, Divider, llBottom,
          llCancel, llConfirm, llDialogPettyCashAmount, tvCancel, tvConfirm, tvTitle, txtAmount);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, so a
    // missing llBottom yields a message ending in :id/llBottom; if several views are missing, only
    // the first in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
