/*
 * Wraps the views of one inflated layout in an object whose fields hold direct, typed references,
 * so callers reach each view without repeated lookups. Either inflate overload builds the view
 * tree from R.layout.activity_retail_edit_item and hands its root to bind. bind looks up
 * twenty-one child views by id in a fixed order and passes them, with the root cast to
 * ConstraintLayout, to the private constructor. If any lookup comes back null, bind stops at that
 * view and throws a NullPointerException naming its resource, so an instance exists only when
 * every view was found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.NewPageVariantCreate;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot. Every field is final and set once by the constructor, so the references never change
 * for the life of the instance.
 */
public final class ActivityRetailEditItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgItemForm;

  @NonNull
  public final View bgItemName;

  @NonNull
  public final View bottomPaddingCard2;

  @NonNull
  public final Button btnCreateRetailItem;

  @NonNull
  public final EditText edtRetailItemCode;

  @NonNull
  public final EditText edtRetailItemDesc;

  @NonNull
  public final EditText edtRetailItemName;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivItemImage;

  @NonNull
  public final LinearLayout llParentCategorySpec;

  @NonNull
  public final PageHeader pageHeader;

  @NonNull
  public final NewPageVariantCreate pageVariantCreate;

  @NonNull
  public final SwitchCompat scAllowDecimal;

  @NonNull
  public final Spinner spCategory;

  @NonNull
  public final Spinner spUnitType;

  @NonNull
  public final TextView tvLabelCategory;

  @NonNull
  public final TextView tvLabelDecimalQty;

  @NonNull
  public final TextView tvLabelItemName;

  @NonNull
  public final TextView tvLabelRetailItemCode;

  @NonNull
  public final TextView tvLabelRetailItemDesc;

  @NonNull
  public final TextView tvLabelUnitType;

  /**
   * Private, so an instance can only come from bind, either directly or via inflate, and bind
   * guarantees that no argument is null. The constructor stores each reference without further
   * checks.
   */
  private ActivityRetailEditItemBinding(@NonNull ConstraintLayout rootView, @NonNull View bgItemForm,
      @NonNull View bgItemName, @NonNull View bottomPaddingCard2, @NonNull Button btnCreateRetailItem,
      @NonNull EditText edtRetailItemCode, @NonNull EditText edtRetailItemDesc,
      @NonNull EditText edtRetailItemName, @NonNull ImageView ivCamera,
      @NonNull ImageView ivItemImage, @NonNull LinearLayout llParentCategorySpec,
      @NonNull PageHeader pageHeader, @NonNull NewPageVariantCreate pageVariantCreate,
      @NonNull SwitchCompat scAllowDecimal, @NonNull Spinner spCategory, @NonNull Spinner spUnitType,
      @NonNull TextView tvLabelCategory, @NonNull TextView tvLabelDecimalQty,
      @NonNull TextView tvLabelItemName, @NonNull TextView tvLabelRetailItemCode,
      @NonNull TextView tvLabelRetailItemDesc, @NonNull TextView tvLabelUnitType) {
    this.rootView = rootView;
    this.bgItemForm = bgItemForm;
    this.bgItemName = bgItemName;
    this.bottomPaddingCard2 = bottomPaddingCard2;
    this.btnCreateRetailItem = btnCreateRetailItem;
    this.edtRetailItemCode = edtRetailItemCode;
    this.edtRetailItemDesc = edtRetailItemDesc;
    this.edtRetailItemName = edtRetailItemName;
    this.ivCamera = ivCamera;
    this.ivItemImage = ivItemImage;
    this.llParentCategorySpec = llParentCategorySpec;
    this.pageHeader = pageHeader;
    this.pageVariantCreate = pageVariantCreate;
    this.scAllowDecimal = scAllowDecimal;
    this.spCategory = spCategory;
    this.spUnitType = spUnitType;
    this.tvLabelCategory = tvLabelCategory;
    this.tvLabelDecimalQty = tvLabelDecimalQty;
    this.tvLabelItemName = tvLabelItemName;
    this.tvLabelRetailItemCode = tvLabelRetailItemCode;
    this.tvLabelRetailItemDesc = tvLabelRetailItemDesc;
    this.tvLabelUnitType = tvLabelUnitType;
  }

  /**
   * Returns the same object that was passed to bind, which is the layout's top-level view that
   * callers place on screen or add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container, and the caller must place the root somewhere themselves.
   */
  @NonNull
  public static ActivityRetailEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetailEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attachToRoot true it would return
    // the parent instead of the layout's root. parent still supplies layout params for the root
    // here, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_retail_edit_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in declaration order and stops at the first missing one, so when several views
   * are absent only the first in that order is reported. The throw sits after the labeled block,
   * so one throw site serves every lookup.
   */
  @NonNull
  public static ActivityRetailEditItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // Leaving this block with break means a lookup failed and id still holds that view's id.
    // Reaching the return inside the block means every view was found.
    missingId: {
      id = R.id.bgItemForm;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // an unrelated class fails with ClassCastException rather than being reported as missing.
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

      id = R.id.btnCreateRetailItem;
      Button btnCreateRetailItem = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateRetailItem == null) {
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

      id = R.id.pageHeader;
      PageHeader pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }

      id = R.id.pageVariantCreate;
      NewPageVariantCreate pageVariantCreate = ViewBindings.findChildViewById(rootView, id);
      if (pageVariantCreate == null) {
        break missingId;
      }

      id = R.id.scAllowDecimal;
      SwitchCompat scAllowDecimal = ViewBindings.findChildViewById(rootView, id);
      if (scAllowDecimal == null) {
        break missingId;
      }

      id = R.id.spCategory;
      Spinner spCategory = ViewBindings.findChildViewById(rootView, id);
      if (spCategory == null) {
        break missingId;
      }

      id = R.id.spUnitType;
      Spinner spUnitType = ViewBindings.findChildViewById(rootView, id);
      if (spUnitType == null) {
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

      id = R.id.tvLabelUnitType;
      TextView tvLabelUnitType = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelUnitType == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The cast requires the inflated root to
      // be a ConstraintLayout; any other root type throws ClassCastException.
      return new ActivityRetailEditItemBinding((ConstraintLayout) rootView, bgItemForm, bgItemName,
          bottomPaddingCard2, btnCreateRetailItem, edtRetailItemCode, edtRetailItemDesc,
          edtRetailItemName, ivCamera, ivItemImage, llParentCategorySpec, pageHeader,
          pageVariantCreate, scAllowDecimal, spCategory, spUnitType, tvLabelCategory,
          tvLabelDecimalQty, tvLabelItemName, tvLabelRetailItemCode, tvLabelRetailItemDesc,
          tvLabelUnitType);
    }
    // Turns the numeric id of the first missing view into its full resource name, in the
    // package:id/name form, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
