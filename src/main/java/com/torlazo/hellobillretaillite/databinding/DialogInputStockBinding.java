/*
 * Collects typed references to the sixteen child views of the dialog_input_stock layout, including
 * two EditTexts, a Spinner and ten TextViews. A caller gets an instance from inflate, which
 * inflates the layout, optionally adds the root to a parent and then calls bind, or calls bind
 * directly on an existing tree. bind searches beneath the root for the views in declaration order,
 * which means the first absent ID is the one reported; otherwise it passes all sixteen to the
 * private constructor. All fields are final and are assigned only there, so a binding keeps
 * pointing at the same views, and the caller displays getRoot.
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

public final class DialogInputStockBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type before it constructs the
   * binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View Divider;

  /**
   * Paired with edtTotalStock below; the two are separate EditTexts that are found under different
   * IDs.
   */
  @NonNull
  public final EditText edtNewTotalStock;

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
  public final TextView tvChanges;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNewStocks;

  @NonNull
  public final TextView tvOriStock;

  /**
   * Differs from tvOriStock only by its trailing S, and each is bound from its own ID of exactly
   * that spelling.
   */
  @NonNull
  public final TextView tvOriStockS;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnitType;

  @NonNull
  public final TextView tvVariantName;

  private DialogInputStockBinding(@NonNull LinearLayout rootView, @NonNull View Divider,
      @NonNull EditText edtNewTotalStock, @NonNull EditText edtTotalStock,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCancel, @NonNull LinearLayout llConfirm,
      @NonNull Spinner spUnitType, @NonNull TextView tvCancel, @NonNull TextView tvChanges,
      @NonNull TextView tvConfirm, @NonNull TextView tvNewStocks, @NonNull TextView tvOriStock,
      @NonNull TextView tvOriStockS, @NonNull TextView tvTitle, @NonNull TextView tvUnitType,
      @NonNull TextView tvVariantName) {
    this.rootView = rootView;
    this.Divider = Divider;
    this.edtNewTotalStock = edtNewTotalStock;
    this.edtTotalStock = edtTotalStock;
    this.llBottom = llBottom;
    this.llCancel = llCancel;
    this.llConfirm = llConfirm;
    this.spUnitType = spUnitType;
    this.tvCancel = tvCancel;
    this.tvChanges = tvChanges;
    this.tvConfirm = tvConfirm;
    this.tvNewStocks = tvNewStocks;
    this.tvOriStock = tvOriStock;
    this.tvOriStockS = tvOriStockS;
    this.tvTitle = tvTitle;
    this.tvUnitType = tvUnitType;
    this.tvVariantName = tvVariantName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as the parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build the root's layout params; inflate is always told not
    // to attach, so the returned root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.dialog_input_stock, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputStockBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // Reaching the end of this block means every lookup succeeded and returned; a break lands just
    // after it. For example, if tvChanges is missing, id is R.id.tvChanges, the eight views before
    // it are discarded and the seven after it are never searched.
    missingId: {
      id = R.id.Divider;
      View Divider = ViewBindings.findChildViewById(rootView, id);
      if (Divider == null) {
        break missingId;
      }

      id = R.id.edtNewTotalStock;
      EditText edtNewTotalStock = ViewBindings.findChildViewById(rootView, id);
      if (edtNewTotalStock == null) {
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

      id = R.id.tvChanges;
      TextView tvChanges = ViewBindings.findChildViewById(rootView, id);
      if (tvChanges == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvNewStocks;
      TextView tvNewStocks = ViewBindings.findChildViewById(rootView, id);
      if (tvNewStocks == null) {
        break missingId;
      }

      id = R.id.tvOriStock;
      TextView tvOriStock = ViewBindings.findChildViewById(rootView, id);
      if (tvOriStock == null) {
        break missingId;
      }

      id = R.id.tvOriStockS;
      TextView tvOriStockS = ViewBindings.findChildViewById(rootView, id);
      if (tvOriStockS == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnitType;
      TextView tvUnitType = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitType == null) {
        break missingId;
      }

      id = R.id.tvVariantName;
      TextView tvVariantName = ViewBindings.findChildViewById(rootView, id);
      if (tvVariantName == null) {
        break missingId;
      }

      // The view passed to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogInputStockBinding((LinearLayout) rootView, Divider, edtNewTotalStock,
          edtTotalStock, llBottom, llCancel, llConfirm, spUnitType, tvCancel, tvChanges, tvConfirm,
          tvNewStocks, tvOriStock, tvOriStockS, tvTitle, tvUnitType, tvVariantName);
    }
    // getResourceName turns the stored id into a package:type/entry name, for example ending in
    // id/tvChanges, which makes the failure readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
