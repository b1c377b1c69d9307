/*
 * Binds the child views of the retail item creation layout into typed, final fields so callers can
 * reach each widget without their own id lookups. The inflate overloads create the layout from
 * resources and pass its root to bind. bind looks up every required child by id in a fixed order.
 * If all are found, it hands them to the private constructor; otherwise it throws an exception
 * naming the first id that was not found. Each field is assigned once, so a binding instance
 * always refers to the same view objects as the tree it was built from.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.NewPageVariantCreate;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;

/**
 * Holds one reference per id-bearing view that the layout exposes, and implements ViewBinding so
 * generic code can reach the root through getRoot.
 */
public final class ActivityRetailCreateItemBinding implements ViewBinding {
  /**
   * Private because callers reach it through getRoot. bind fills it by casting the inflated root,
   * so the layout's top element has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Several fields, such as this one, are typed as plain View, so only View methods are available
   * on them without a cast.
   */
  @NonNull
  public final View bgEdtDefaultPrice;

  @NonNull
  public final View bgEdtMinPrice;

  @NonNull
  public final View bgEdtRetailItemManualCogs;

  @NonNull
  public final View bgItemForm;

  @NonNull
  public final View bgItemName;

  @NonNull
  public final View bottomPaddingCard2;

  @NonNull
  public final Button btnCreateRetailItem;

  @NonNull
  public final View dividerVariant;

  @NonNull
  public final EditText edtDefaultPrice;

  @NonNull
  public final EditText edtMinPrice;

  @NonNull
  public final EditText edtRetailItemCode;

  @NonNull
  public final EditText edtRetailItemDesc;

  @NonNull
  public final EditText edtRetailItemManualCogs;

  @NonNull
  public final EditText edtRetailItemName;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to the views the layout lists
   * under it rather than to a single widget.
   */
  @NonNull
  public final Group groupManualParentCOGS;

  @NonNull
  public final Group groupNewValueForVariantOne;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivItemImage;

  @NonNull
  public final TextView labelManualCogs;

  @NonNull
  public final LinearLayout llParentCategorySpec;

  /**
   * This and pageVariantCreate use the app's own view classes, so bind needs the views at these
   * ids to be instances of exactly those classes.
   */
  @NonNull
  public final PageHeader pageHeader;

  @NonNull
  public final NewPageVariantCreate pageVariantCreate;

  @NonNull
  public final SwitchCompat scAllowDecimal;

  @NonNull
  public final SwitchCompat scEnableVariant;

  @NonNull
  public final SwitchCompat scManualCogs;

  @NonNull
  public final Spinner spCategory;

  @NonNull
  public final Spinner spUnitType;

  @NonNull
  public final TextView tvHelpCogs;

  @NonNull
  public final TextView tvLabelCategory;

  @NonNull
  public final TextView tvLabelDecimalQty;

  @NonNull
  public final TextView tvLabelEnableVariant;

  @NonNull
  public final TextView tvLabelItemName;

  @NonNull
  public final TextView tvLabelMinimumPrice;

  @NonNull
  public final TextView tvLabelRetailItemCode;

  @NonNull
  public final TextView tvLabelRetailItemDesc;

  @NonNull
  public final TextView tvLabelUnitType;

  @NonNull
  public final TextView tvRpCOGS;

  @NonNull
  public final TextView tvRpDefaultPrice;

  @NonNull
  public final TextView tvRpMinPrice;

  @NonNull
  public final TextView tvStandardPrice;

  /**
   * Only bind calls this, passing arguments by position. Many parameters share a type (View,
   * TextView), so swapping two of them would still compile but would point fields at the wrong
   * widgets. Adding a view means adding the field, the parameter, the assignment and the bind
   * argument in matching positions.
   */
  private ActivityRetailCreateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgEdtDefaultPrice, @NonNull View bgEdtMinPrice,
      @NonNull View bgEdtRetailItemManualCogs, @NonNull View bgItemForm, @NonNull View bgItemName,
      @NonNull View bottomPaddingCard2, @NonNull Button btnCreateRetailItem,
      @NonNull View dividerVariant, @NonNull EditText edtDefaultPrice, @NonNull EditText edtMinPrice,
      @NonNull EditText edtRetailItemCode, @NonNull EditText edtRetailItemDesc,
      @NonNull EditText edtRetailItemManualCogs, @NonNull EditText edtRetailItemName,
      @NonNull Group groupManualParentCOGS, @NonNull Group groupNewValueForVariantOne,
      @NonNull ImageView ivCamera, @NonNull ImageView ivItemImage,
      @NonNull TextView labelManualCogs, @NonNull LinearLayout llParentCategorySpec,
      @NonNull PageHeader pageHeader, @NonNull NewPageVariantCreate pageVariantCreate,
      @NonNull SwitchCompat scAllowDecimal, @NonNull SwitchCompat scEnableVariant,
      @NonNull SwitchCompat scManualCogs, @NonNull Spinner spCategory, @NonNull Spinner spUnitType,
      @NonNull TextView tvHelpCogs, @NonNull TextView tvLabelCategory,
      @NonNull TextView tvLabelDecimalQty, @NonNull TextView tvLabelEnableVariant,
      @NonNull TextView tvLabelItemName, @NonNull TextView tvLabelMinimumPrice,
      @NonNull TextView tvLabelRetailItemCode, @NonNull TextView tvLabelRetailItemDesc,
      @NonNull TextView tvLabelUnitType, @NonNull TextView tvRpCOGS,
      @NonNull TextView tvRpDefaultPrice, @NonNull TextView tvRpMinPrice,
      @NonNull TextView tvStandardPrice) {
    // No null checks are done here; bind returns early for any missing view before it reaches the
    // constructor, which is what makes the @NonNull annotations hold.
    this.rootView = rootView;
    this.bgEdtDefaultPrice = bgEdtDefaultPrice;
    this.bgEdtMinPrice = bgEdtMinPrice;
    this.bgEdtRetailItemManualCogs = bgEdtRetailItemManualCogs;
    this.bgItemForm = bgItemForm;
    this.bgItemName = bgItemName;
    this.bottomPaddingCard2 = bottomPaddingCard2;
    this.btnCreateRetailItem = btnCreateRetailItem;
    this.dividerVariant = dividerVariant;
    this.edtDefaultPrice = edtDefaultPrice;
    this.edtMinPrice = edtMinPrice;
    this.edtRetailItemCode = edtRetailItemCode;
    this.edtRetailItemDesc = edtRetailItemDesc;
    this.edtRetailItemManualCogs = edtRetailItemManualCogs;
    this.edtRetailItemName = edtRetailItemName;
    this.groupManualParentCOGS = groupManualParentCOGS;
    this.groupNewValueForVariantOne = groupNewValueForVariantOne;
    this.ivCamera = ivCamera;
    this.ivItemImage = ivItemImage;
    this.labelManualCogs = labelManualCogs;
    this.llParentCategorySpec = llParentCategorySpec;
    this.pageHeader = pageHeader;
    this.pageVariantCreate = pageVariantCreate;
    this.scAllowDecimal = scAllowDecimal;
    this.scEnableVariant = scEnableVariant;
    this.scManualCogs = scManualCogs;
    this.spCategory = spCategory;
    this.spUnitType = spUnitType;
    this.tvHelpCogs = tvHelpCogs;
    this.tvLabelCategory = tvLabelCategory;
    this.tvLabelDecimalQty = tvLabelDecimalQty;
    this.tvLabelEnableVariant = tvLabelEnableVariant;
    this.tvLabelItemName = tvLabelItemName;
    this.tvLabelMinimumPrice = tvLabelMinimumPrice;
    this.tvLabelRetailItemCode = tvLabelRetailItemCode;
    this.tvLabelRetailItemDesc = tvLabelRetailItemDesc;
    this.tvLabelUnitType = tvLabelUnitType;
    this.tvRpCOGS = tvRpCOGS;
    this.tvRpDefaultPrice = tvRpDefaultPrice;
    this.tvRpMinPrice = tvRpMinPrice;
    this.tvStandardPrice = tvStandardPrice;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get layout-specific
   * methods without a cast. It returns the same instance on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater does not resolve the root's layout parameters against any
   * container, and nothing is attached, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityRetailCreateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetailCreateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller wants the view attached. With true,
    // LayoutInflater would return the parent instead of the inflated root, and bind would then
    // search the wrong tree. The parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_retail_create_item, parent, false);
    // Calling with attachToParent true and a null parent fails with a NullPointerException at
    // addView, so a non-null parent is a precondition for that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after the attach step does not change the result, because every lookup searches only
    // beneath root, not the parent.
    return bind(root);
  }

  /**
   * Works on any already-built view tree, not only one from inflate. All lookups run before the
   * cast to ConstraintLayout, so a wrong root type shows up as a ClassCastException only after
   * every child has been found.
   */
  @NonNull
  public static ActivityRetailCreateItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw after it, past the
    // constructor call. Since id always holds the last id tried, it is the missing one. For
    // example, if bgEdtDefaultPrice is found but bgEdtMinPrice is not, id equals
    // R.id.bgEdtMinPrice when the break fires. Only the first missing view is reported, even when
    // several are absent.
    missingId: {
      id = R.id.bgEdtDefaultPrice;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when nothing matches.
      View bgEdtDefaultPrice = ViewBindings.findChildViewById(rootView, id);
      if (bgEdtDefaultPrice == null) {
        break missingId;
      }

      id = R.id.bgEdtMinPrice;
      View bgEdtMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (bgEdtMinPrice == null) {
        break missingId;
      }

      id = R.id.bgEdtRetailItemManualCogs;
      View bgEdtRetailItemManualCogs = ViewBindings.findChildViewById(rootView, id);
      if (bgEdtRetailItemManualCogs == null) {
        break missingId;
      }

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

      id = R.id.btnCreateRetailItem;
      // The lookup is generic and infers its type from this variable. If a view with this id
      // exists but is not a Button, the assignment fails with a ClassCastException instead of
      // reaching the missing-id path.
      Button btnCreateRetailItem = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateRetailItem == null) {
        break missingId;
      }

      id = R.id.dividerVariant;
      View dividerVariant = ViewBindings.findChildViewById(rootView, id);
      if (dividerVariant == null) {
        break missingId;
      }

      id = R.id.edtDefaultPrice;
      EditText edtDefaultPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtDefaultPrice == null) {
        break missingId;
      }

      id = R.id.edtMinPrice;
      EditText edtMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtMinPrice == null) {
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

      id = R.id.edtRetailItemManualCogs;
      EditText edtRetailItemManualCogs = ViewBindings.findChildViewById(rootView, id);
      if (edtRetailItemManualCogs == null) {
        break missingId;
      }

      id = R.id.edtRetailItemName;
      EditText edtRetailItemName = ViewBindings.findChildViewById(rootView, id);
      if (edtRetailItemName == null) {
        break missingId;
      }

      id = R.id.groupManualParentCOGS;
      // Groups are found by id like ordinary widgets, so a layout that drops the Group element
      // fails here even if the views it referenced are still present.
      Group groupManualParentCOGS = ViewBindings.findChildViewById(rootView, id);
      if (groupManualParentCOGS == null) {
        break missingId;
      }

      id = R.id.groupNewValueForVariantOne;
      Group groupNewValueForVariantOne = ViewBindings.findChildViewById(rootView, id);
      if (groupNewValueForVariantOne == null) {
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

      id = R.id.labelManualCogs;
      TextView labelManualCogs = ViewBindings.findChildViewById(rootView, id);
      if (labelManualCogs == null) {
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
      // A view at this id that is not a NewPageVariantCreate causes a ClassCastException here, not
      // the missing-view exception.
      NewPageVariantCreate pageVariantCreate = ViewBindings.findChildViewById(rootView, id);
      if (pageVariantCreate == null) {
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

      id = R.id.scManualCogs;
      SwitchCompat scManualCogs = ViewBindings.findChildViewById(rootView, id);
      if (scManualCogs == null) {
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

      id = R.id.tvHelpCogs;
      TextView tvHelpCogs = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpCogs == null) {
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

      id = R.id.tvLabelMinimumPrice;
      TextView tvLabelMinimumPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelMinimumPrice == null) {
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

      id = R.id.tvRpCOGS;
      TextView tvRpCOGS = ViewBindings.findChildViewById(rootView, id);
      if (tvRpCOGS == null) {
        break missingId;
      }

      id = R.id.tvRpDefaultPrice;
      TextView tvRpDefaultPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRpDefaultPrice == null) {
        break missingId;
      }

      id = R.id.tvRpMinPrice;
      TextView tvRpMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRpMinPrice == null) {
        break missingId;
      }

      id = R.id.tvStandardPrice;
      TextView tvStandardPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardPrice == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The argument order must match the constructor's
      // parameter order exactly.
      return new ActivityRetailCreateItemBinding((ConstraintLayout) rootView, bgEdtDefaultPrice,
          bgEdtMinPrice, bgEdtRetailItemManualCogs, bgItemForm, bgItemName, bottomPaddingCard2,
          btnCreateRetailItem, dividerVariant, edtDefaultPrice, edtMinPrice, edtRetailItemCode,
          edtRetailItemDesc, edtRetailItemManualCogs, edtRetailItemName, groupManualParentCOGS,
          groupNewValueForVariantOne, ivCamera, ivItemImage, labelManualCogs, llParentCategorySpec,
          pageHeader, pageVariantCreate, scAllowDecimal, scEnableVariant, scManualCogs, spCategory,
          spUnitType, tvHelpCogs, tvLabelCategory, tvLabelDecimalQty, tvLabelEnableVariant,
          tvLabelItemName, tvLabelMinimumPrice, tvLabelRetailItemCode, tvLabelRetailItemDesc,
          tvLabelUnitType, tvRpCOGS, tvRpDefaultPrice, tvRpMinPrice, tvStandardPrice);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id cannot be resolved against these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind and left to propagate through both inflate overloads, so a layout missing
    // any required view fails at binding time rather than later on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
