/*
 * Wraps the dialog_emailreceipt layout, whose root is a RelativeLayout, with one final field per
 * bound view. The inflate overloads create the view tree and pass its root to bind, and bind can
 * also take a root from elsewhere. bind resolves nine ids in a fixed order and builds the binding
 * only if every one is found, so callers can use any field without a null check.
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

public final class DialogEmailreceiptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View Divider;

  /**
   * Bound as EditText; a view of a different class under etEmailInput makes bind throw
   * ClassCastException rather than report a missing view.
   */
  @NonNull
  public final EditText etEmailInput;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final LinearLayout llDialogVariantContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private DialogEmailreceiptBinding(@NonNull RelativeLayout rootView, @NonNull View Divider,
      @NonNull EditText etEmailInput, @NonNull LinearLayout llBottom, @NonNull LinearLayout llCancel,
      @NonNull LinearLayout llConfirm, @NonNull LinearLayout llDialogVariantContainer,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.Divider = Divider;
    this.etEmailInput = etEmailInput;
    this.llBottom = llBottom;
    this.llCancel = llCancel;
    this.llConfirm = llConfirm;
    this.llDialogVariantContainer = llDialogVariantContainer;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmailreceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root is returned detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmailreceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, lets the inflater build layout params for the root even though attaching
    // is deferred to the check below.
    View root = inflater.inflate(R.layout.dialog_emailreceipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmailreceiptBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.Divider;
      // Divider is found as a plain View, so this step fails only when the id is absent, never on
      // the view's class.
      View Divider = ViewBindings.findChildViewById(rootView, id);
      if (Divider == null) {
        break missingId;
      }

      id = R.id.etEmailInput;
      EditText etEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (etEmailInput == null) {
        break missingId;
      }

      id = R.id.llBottom;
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

      id = R.id.llDialogVariantContainer;
      LinearLayout llDialogVariantContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDialogVariantContainer == null) {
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

      // Every local here is non-null, since each lookup that returned null broke out before this
      // return; the root cast throws ClassCastException for a root that is not a RelativeLayout.
      return new DialogEmailreceiptBinding((RelativeLayout) rootView, Divider, etEmailInput,
          llBottom, llCancel, llConfirm, llDialogVariantContainer, tvCancel, tvConfirm, tvTitle);
    }
    // Example: if llCancel and tvTitle are both absent, the search stops at llCancel, fourth in
    // order, so the message names only llCancel, ending in :id/llCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
