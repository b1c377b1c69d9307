/*
 * Binds R.layout.activity_retail_item_master, whose LinearLayout root contains twenty-six child
 * views, including text fields, a spinner, two switches, two buttons, labels, dividers, a
 * Guideline and two inner LinearLayouts. Callers get an instance through either inflate overload,
 * which inflates the layout and delegates to bind, or they call bind directly on an already
 * inflated root. bind looks up each view by id in declaration order. The private constructor
 * receives the views only when none is missing; otherwise a NullPointerException carries the
 * missing view's resource name.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;

/**
 * Every reference is resolved once in bind and then held in a final field, so reading a field
 * costs no lookup and always yields the view found at bind time.
 */
public final class ActivityRetailItemMasterBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its LinearLayout type matches the cast that bind applies to the root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields typed as plain View, like this one and the dividers, only need a view with the matching
   * id to exist, because any view class passes the assignment in bind.
   */
  @NonNull
  public final View bgItemForm;

  @NonNull
  public final View bgItemName;

  @NonNull
  public final View bottomPaddingCard2;

  @NonNull
  public final Button btnAddVariant;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final View dividerVariant;

  @NonNull
  public final View dividerVariant2;

  @NonNull
  public final EditText edtRetailItemCode;

  @NonNull
  public final EditText edtRetailItemDesc;

  @NonNull
  public final EditText edtRetailItemName;

  /**
   * A ConstraintLayout Guideline is still a View, so it is found by id like the others and must
   * exist in the layout for bind to succeed.
   */
  @NonNull
  public final Guideline guideline30;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivItemImage;

  @NonNull
  public final LinearLayout llParentCategorySpec;

  @NonNull
  public final LinearLayout llVariants;

  @NonNull
  public final PageHeader pageHeader;

  @NonNull
  public final SwitchCompat scAllowDecimal;

  @NonNull
  public final SwitchCompat scEnableVariant;

  @NonNull
  public final Spinner spCategory;

  @NonNull
  public final TextView tvLabelCategory;

  @NonNull
  public final TextView tvLabelDecimalQty;

  @NonNull
  public final TextView tvLabelEnableVariant;

  @NonNull
  public final TextView tvLabelItemName;

  @NonNull
  public final TextView tvLabelRetailItemCode;

  @NonNull
  public final TextView tvLabelRetailItemDesc;

  @NonNull
  public final TextView tvLabelVariant;

  /**
   * Private and called only from bind once all twenty-six views are found, so every parameter is
   * non-null by construction.
   */
  private ActivityRetailItemMasterBinding(@NonNull LinearLayout rootView, @NonNull View bgItemForm,
      @NonNull View bgItemName, @NonNull View bottomPaddingCard2, @NonNull Button btnAddVariant,
      @NonNull Button btnDelete, @NonNull View dividerVariant, @NonNull View dividerVariant2,
      @NonNull EditText edtRetailItemCode, @NonNull EditText edtRetailItemDesc,
      @NonNull EditText edtRetailItemName, @NonNull Guideline guideline30,
      @NonNull ImageView ivCamera, @NonNull ImageView ivItemImage,
      @NonNull LinearLayout llParentCategorySpec, @NonNull LinearLayout llVariants,
      @NonNull PageHeader pageHeader, @NonNull SwitchCompat scAllowDecimal,
      @NonNull SwitchCompat scEnableVariant, @NonNull Spinner spCategory,
      @NonNull TextView tvLabelCategory, @NonNull TextView tvLabelDecimalQty,
      @NonNull TextView tvLabelEnableVariant, @NonNull TextView tvLabelItemName,
      @NonNull TextView tvLabelRetailItemCode, @NonNull TextView tvLabelRetailItemDesc,
      @NonNull TextView tvLabelVariant) {
    this.rootView = rootView;
    this.bgItemForm = bgItemForm;
    this.bgItemName = bgItemName;
    this.bottomPaddingCard2 = bottomPaddingCard2;
    this.btnAddVariant = btnAddVariant;
    this.btnDelete = btnDelete;
    this.dividerVariant = dividerVariant;
    this.dividerVariant2 = dividerVariant2;
    this.edtRetailItemCode = edtRetailItemCode;
    this.edtRetailItemDesc = edtRetailItemDesc;
    this.edtRetailItemName = edtRetailItemName;
    this.guideline30 = guideline30;
    this.ivCamera = ivCamera;
    this.ivItemImage = ivItemImage;
    this.llParentCategorySpec = llParentCategorySpec;
    this.llVariants = llVariants;
    this.pageHeader = pageHeader;
    this.scAllowDecimal = scAllowDecimal;
    this.scEnableVariant = scEnableVariant;
    this.spCategory = spCategory;
    this.tvLabelCategory = tvLabelCategory;
    this.tvLabelDecimalQty = tvLabelDecimalQty;
    this.tvLabelEnableVariant = tvLabelEnableVariant;
    this.tvLabelItemName = tvLabelItemName;
    this.tvLabelRetailItemCode = tvLabelRetailItemCode;
    this.tvLabelRetailItemDesc = tvLabelRetailItemDesc;
    this.tvLabelVariant = tvLabelVariant;
  }

  /**
   * Returns the root that was passed to bind, narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the caller must place the returned root, and the root
   * receives no layout params from a container.
   */
  @NonNull
  public static ActivityRetailItemMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetailItemMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's root rather than the
    // parent; parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_retail_item_master, parent, false);
    // Attaching happens here instead, which needs a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view in declaration order and stops at the first failure, so with, for example,
   * both btnDelete and llVariants absent, only btnDelete is reported because it is checked first.
   */
  @NonNull
  public static ActivityRetailItemMasterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // A break out of this block means id holds the view that was not found. Completing every
    // lookup ends in the return inside the block, so the throw below is reached only on failure.
    missingId: {
      id = R.id.bgItemForm;
      View bgItemForm = ViewBindings.findChildViewById(rootView, id);
      if (bgItemForm == null) {
        break missingId;
      }

      id = R.id.bgItemName;
      View bgItemName = ViewBindings.findChildViewById(rootView, id);
      if (bgItemName == null) {
        break missingId;
      }

      id = R.id.bottomPaddingCard2;
      View bottomPaddingCard2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomPaddingCard2 == null) {
        break missingId;
      }

      id = R.id.btnAddVariant;
      Button btnAddVariant = ViewBindings.findChildViewById(rootView, id);
      if (btnAddVariant == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.dividerVariant;
      View dividerVariant = ViewBindings.findChildViewById(rootView, id);
      if (dividerVariant == null) {
        break missingId;
      }

      id = R.id.dividerVariant2;
      View dividerVariant2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerVariant2 == null) {
        break missingId;
      }

      id = R.id.edtRetailItemCode;
      EditText edtRetailItemCode = ViewBindings.findChildViewById(rootView, id);
      if (edtRetailItemCode == null) {
        break missingId;
      }

      id = R.id.edtRetailItemDesc;
      EditText edtRetailItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (edtRetailItemDesc == null) {
        break missingId;
      }

      id = R.id.edtRetailItemName;
      EditText edtRetailItemName = ViewBindings.findChildViewById(rootView, id);
      if (edtRetailItemName == null) {
        break missingId;
      }

      id = R.id.guideline30;
      // The assignment casts the found view to Guideline, so a different view class under this id
      // throws ClassCastException rather than counting as missing.
      Guideline guideline30 = ViewBindings.findChildViewById(rootView, id);
      if (guideline30 == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivItemImage;
      ImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.llParentCategorySpec;
      LinearLayout llParentCategorySpec = ViewBindings.findChildViewById(rootView, id);
      if (llParentCategorySpec == null) {
        break missingId;
      }

      id = R.id.llVariants;
      LinearLayout llVariants = ViewBindings.findChildViewById(rootView, id);
      if (llVariants == null) {
        break missingId;
      }

      id = R.id.pageHeader;
      PageHeader pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }

      id = R.id.scAllowDecimal;
      SwitchCompat scAllowDecimal = ViewBindings.findChildViewById(rootView, id);
      if (scAllowDecimal == null) {
        break missingId;
      }

      id = R.id.scEnableVariant;
      SwitchCompat scEnableVariant = ViewBindings.findChildViewById(rootView, id);
      if (scEnableVariant == null) {
        break missingId;
      }

      id = R.id.spCategory;
      Spinner spCategory = ViewBindings.findChildViewById(rootView, id);
      if (spCategory == null) {
        break missingId;
      }

      id = R.id.tvLabelCategory;
      TextView tvLabelCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCategory == null) {
        break missingId;
      }

      id = R.id.tvLabelDecimalQty;
      TextView tvLabelDecimalQty = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDecimalQty == null) {
        break missingId;
      }

      id = R.id.tvLabelEnableVariant;
      TextView tvLabelEnableVariant = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelEnableVariant == null) {
        break missingId;
      }

      id = R.id.tvLabelItemName;
      TextView tvLabelItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelItemName == null) {
        break missingId;
      }

      id = R.id.tvLabelRetailItemCode;
      TextView tvLabelRetailItemCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRetailItemCode == null) {
        break missingId;
      }

      id = R.id.tvLabelRetailItemDesc;
      TextView tvLabelRetailItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRetailItemDesc == null) {
        break missingId;
      }

      id = R.id.tvLabelVariant;
      TextView tvLabelVariant = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelVariant == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; a different root type throws
      // ClassCastException here, after all lookups have already passed.
      return new ActivityRetailItemMasterBinding((LinearLayout) rootView, bgItemForm, bgItemName,
          bottomPaddingCard2, btnAddVariant, btnDelete, dividerVariant, dividerVariant2,
          edtRetailItemCode, edtRetailItemDesc, edtRetailItemName, guideline30, ivCamera, ivItemImage,
          llParentCategorySpec, llVariants, pageHeader, scAllowDecimal, scEnableVariant, spCategory,
          tvLabelCategory, tvLabelDecimalQty, tvLabelEnableVariant, tvLabelItemName,
          tvLabelRetailItemCode, tvLabelRetailItemDesc, tvLabelVariant);
    }
    // Resolves the failed id to its full resource name, in the package:id/name form, so the
    // message points at the view to look for in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
