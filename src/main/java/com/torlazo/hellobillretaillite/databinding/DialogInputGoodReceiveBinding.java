/*
 * Holds typed references to the twelve child views of the dialog_input_good_receive layout, which
 * include three EditTexts, a Spinner and four TextViews. Control runs from either inflate method,
 * which inflates the layout without attaching it, through an optional addView on the parent, and
 * then into bind. bind finds each child by ID beneath the root in a fixed order and passes all
 * twelve to the private constructor, or throws as soon as one is missing. An instance never
 * changes after construction, and getRoot returns the LinearLayout that the caller places on
 * screen, for example as a dialog's content view.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class DialogInputGoodReceiveBinding implements ViewBinding {
  /**
   * Only getRoot exposes this view; the other fields are public and final and are read directly.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View Divider;

  /**
   * The three EditText fields are matched only by ID and type, so the layout must declare each of
   * those IDs on an EditText or a subclass of it.
   */
  @NonNull
  public final EditText edtPrice;

  @NonNull
  public final EditText edtTotalPrice;

  @NonNull
  public final EditText edtTotalStock;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final Spinner spUnitType;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvTitle;

  private DialogInputGoodReceiveBinding(@NonNull LinearLayout rootView, @NonNull View Divider,
      @NonNull EditText edtPrice, @NonNull EditText edtTotalPrice, @NonNull EditText edtTotalStock,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCancel, @NonNull LinearLayout llConfirm,
      @NonNull Spinner spUnitType, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvItemName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.Divider = Divider;
    this.edtPrice = edtPrice;
    this.edtTotalPrice = edtTotalPrice;
    this.edtTotalStock = edtTotalStock;
    this.llBottom = llBottom;
    this.llCancel = llCancel;
    this.llConfirm = llConfirm;
    this.spUnitType = spUnitType;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvItemName = tvItemName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputGoodReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for inflating with no parent, which yields a detached root that has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputGoodReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView separately lets bind run on the
    // root in both cases, because inflate returns the root instead of the parent when it attaches.
    View root = inflater.inflate(R.layout.dialog_input_good_receive, parent, false);
    if (attachToParent) {
      // parent is annotated Nullable, but it must be non-null whenever attachToParent is true, or
      // this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputGoodReceiveBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // The block ends either by returning a complete binding or by breaking out with id set to the
    // failed lookup; for example, if spUnitType is absent, the seven views before it were found
    // and the four after it are never searched.
    missingId: {
      id = R.id.Divider;
      View Divider = ViewBindings.findChildViewById(rootView, id);
      if (Divider == null) {
        break missingId;
      }

      id = R.id.edtPrice;
      EditText edtPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtPrice == null) {
        break missingId;
      }

      id = R.id.edtTotalPrice;
      EditText edtTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtTotalPrice == null) {
        break missingId;
      }

      id = R.id.edtTotalStock;
      EditText edtTotalStock = ViewBindings.findChildViewById(rootView, id);
      if (edtTotalStock == null) {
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

      id = R.id.spUnitType;
      Spinner spUnitType = ViewBindings.findChildViewById(rootView, id);
      if (spUnitType == null) {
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

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new DialogInputGoodReceiveBinding((LinearLayout) rootView, Divider, edtPrice,
          edtTotalPrice, edtTotalStock, llBottom, llCancel, llConfirm, spUnitType, tvCancel,
          tvConfirm, tvItemName, tvTitle);
    }
    // getResourceName gives the full resource name in package:type/entry form, for example ending
    // in id/spUnitType, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
