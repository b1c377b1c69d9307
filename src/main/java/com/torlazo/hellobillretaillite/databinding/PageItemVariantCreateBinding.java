/*
 * Holds typed references to the 34 child views of the variant-editing form, plus its
 * ConstraintLayout root. inflate() builds the tree from R.layout.page_item_variant_create and
 * passes its root to bind(). bind() looks up every child by id in declaration order and stops at
 * the first one absent, throwing a NullPointerException that names it. Only a fully resolved form
 * yields an instance. The binding itself sets no text, listeners or adapters; callers read and
 * drive the public fields.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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

public final class PageItemVariantCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with this id satisfies bind(). The same holds for the
   * other two bg fields.
   */
  @NonNull
  public final View bgEdtDefaultPrice;

  @NonNull
  public final View bgEdtMinPrice;

  @NonNull
  public final View bgEdtRetailItemManualCogs;

  /**
   * A Button; the binding attaches no click listener to it.
   */
  @NonNull
  public final Button btnPriceScheme;

  /**
   * EditText fields: callers read input through getText(). None of them is filled or validated
   * here.
   */
  @NonNull
  public final EditText edtBarcode;

  @NonNull
  public final EditText edtDefaultPrice;

  @NonNull
  public final EditText edtMinPrice;

  @NonNull
  public final EditText edtRetailItemManualCogs;

  @NonNull
  public final EditText edtSku;

  @NonNull
  public final EditText edtVariantName;

  /**
   * A ConstraintLayout Group. Setting its visibility applies to every view it references, so one
   * call shows or hides that whole set. Which views belong to it comes from the layout, not from
   * this class.
   */
  @NonNull
  public final Group groupEditPriceScheme;

  /**
   * A second Group whose visibility is independent of groupEditPriceScheme.
   */
  @NonNull
  public final Group groupManualParentCOGS;

  /**
   * An ImageView; any click handling on it is set by the caller.
   */
  @NonNull
  public final ImageView ivDeleteVariant;

  @NonNull
  public final TextView labelManualCogs;

  /**
   * SwitchCompat fields: their state is read through isChecked(). The binding does not set an
   * initial state or attach change listeners.
   */
  @NonNull
  public final SwitchCompat scAllowBelowZero;

  @NonNull
  public final SwitchCompat scAllowTax;

  @NonNull
  public final SwitchCompat scDiscontinued;

  @NonNull
  public final SwitchCompat scManualCogs;

  /**
   * A Spinner with no adapter set here; it shows no entries until a caller supplies one.
   */
  @NonNull
  public final Spinner spUnitType;

  /**
   * TextView fields from here on are only referenced by the binding. Their text comes from the
   * layout or from callers.
   */
  @NonNull
  public final TextView tvAllowTax;

  @NonNull
  public final TextView tvHelpCogs;

  @NonNull
  public final TextView tvLabelAllowStockBelowZero;

  @NonNull
  public final TextView tvLabelBarcode;

  @NonNull
  public final TextView tvLabelDiscountined;

  @NonNull
  public final TextView tvLabelMinimumPrice;

  @NonNull
  public final TextView tvLabelPriceScheme;

  @NonNull
  public final TextView tvLabelUnitType;

  @NonNull
  public final TextView tvLabelVariant;

  @NonNull
  public final TextView tvLabelVariantCode;

  @NonNull
  public final TextView tvRpDefaultPrice;

  @NonNull
  public final TextView tvRpMinPrice;

  @NonNull
  public final TextView tvRpRetailItemManualCogs;

  @NonNull
  public final TextView tvStandardPrice;

  @NonNull
  public final TextView tvTitle;

  private PageItemVariantCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgEdtDefaultPrice, @NonNull View bgEdtMinPrice,
      @NonNull View bgEdtRetailItemManualCogs, @NonNull Button btnPriceScheme,
      @NonNull EditText edtBarcode, @NonNull EditText edtDefaultPrice, @NonNull EditText edtMinPrice,
      @NonNull EditText edtRetailItemManualCogs, @NonNull EditText edtSku,
      @NonNull EditText edtVariantName, @NonNull Group groupEditPriceScheme,
      @NonNull Group groupManualParentCOGS, @NonNull ImageView ivDeleteVariant,
      @NonNull TextView labelManualCogs, @NonNull SwitchCompat scAllowBelowZero,
      @NonNull SwitchCompat scAllowTax, @NonNull SwitchCompat scDiscontinued,
      @NonNull SwitchCompat scManualCogs, @NonNull Spinner spUnitType, @NonNull TextView tvAllowTax,
      @NonNull TextView tvHelpCogs, @NonNull TextView tvLabelAllowStockBelowZero,
      @NonNull TextView tvLabelBarcode, @NonNull TextView tvLabelDiscountined,
      @NonNull TextView tvLabelMinimumPrice, @NonNull TextView tvLabelPriceScheme,
      @NonNull TextView tvLabelUnitType, @NonNull TextView tvLabelVariant,
      @NonNull TextView tvLabelVariantCode, @NonNull TextView tvRpDefaultPrice,
      @NonNull TextView tvRpMinPrice, @NonNull TextView tvRpRetailItemManualCogs,
      @NonNull TextView tvStandardPrice, @NonNull TextView tvTitle) {
    // The private constructor only stores references. bind() is the sole caller, and it passes
    // only non-null views, so every field is non-null for the life of the instance.
    this.rootView = rootView;
    this.bgEdtDefaultPrice = bgEdtDefaultPrice;
    this.bgEdtMinPrice = bgEdtMinPrice;
    this.bgEdtRetailItemManualCogs = bgEdtRetailItemManualCogs;
    this.btnPriceScheme = btnPriceScheme;
    this.edtBarcode = edtBarcode;
    this.edtDefaultPrice = edtDefaultPrice;
    this.edtMinPrice = edtMinPrice;
    this.edtRetailItemManualCogs = edtRetailItemManualCogs;
    this.edtSku = edtSku;
    this.edtVariantName = edtVariantName;
    this.groupEditPriceScheme = groupEditPriceScheme;
    this.groupManualParentCOGS = groupManualParentCOGS;
    this.ivDeleteVariant = ivDeleteVariant;
    this.labelManualCogs = labelManualCogs;
    this.scAllowBelowZero = scAllowBelowZero;
    this.scAllowTax = scAllowTax;
    this.scDiscontinued = scDiscontinued;
    this.scManualCogs = scManualCogs;
    this.spUnitType = spUnitType;
    this.tvAllowTax = tvAllowTax;
    this.tvHelpCogs = tvHelpCogs;
    this.tvLabelAllowStockBelowZero = tvLabelAllowStockBelowZero;
    this.tvLabelBarcode = tvLabelBarcode;
    this.tvLabelDiscountined = tvLabelDiscountined;
    this.tvLabelMinimumPrice = tvLabelMinimumPrice;
    this.tvLabelPriceScheme = tvLabelPriceScheme;
    this.tvLabelUnitType = tvLabelUnitType;
    this.tvLabelVariant = tvLabelVariant;
    this.tvLabelVariantCode = tvLabelVariantCode;
    this.tvRpDefaultPrice = tvRpDefaultPrice;
    this.tvRpMinPrice = tvRpMinPrice;
    this.tvRpRetailItemManualCogs = tvRpRetailItemManualCogs;
    this.tvStandardPrice = tvStandardPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is narrowed from the View that ViewBinding declares to ConstraintLayout, so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static PageItemVariantCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no container layout params are applied, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageItemVariantCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that parent
    // while still returning the root itself. With attachToRoot true, LayoutInflater would return
    // the parent, and bind() needs the root.
    View root = inflater.inflate(R.layout.page_item_variant_create, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageItemVariantCreateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each of the 34 lookups assigns id before searching, so any break lands at the throw below
    // with id naming the failed view. Views found before the miss are discarded.
    missingId: {
      id = R.id.bgEdtDefaultPrice;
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

      id = R.id.btnPriceScheme;
      Button btnPriceScheme = ViewBindings.findChildViewById(rootView, id);
      if (btnPriceScheme == null) {
        break missingId;
      }

      id = R.id.edtBarcode;
      EditText edtBarcode = ViewBindings.findChildViewById(rootView, id);
      if (edtBarcode == null) {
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

      id = R.id.edtRetailItemManualCogs;
      EditText edtRetailItemManualCogs = ViewBindings.findChildViewById(rootView, id);
      if (edtRetailItemManualCogs == null) {
        break missingId;
      }

      id = R.id.edtSku;
      EditText edtSku = ViewBindings.findChildViewById(rootView, id);
      if (edtSku == null) {
        break missingId;
      }

      id = R.id.edtVariantName;
      EditText edtVariantName = ViewBindings.findChildViewById(rootView, id);
      if (edtVariantName == null) {
        break missingId;
      }

      id = R.id.groupEditPriceScheme;
      // A Group is a View that ConstraintLayout keeps among its children, so it is found by id
      // like any other child.
      Group groupEditPriceScheme = ViewBindings.findChildViewById(rootView, id);
      if (groupEditPriceScheme == null) {
        break missingId;
      }

      id = R.id.groupManualParentCOGS;
      Group groupManualParentCOGS = ViewBindings.findChildViewById(rootView, id);
      if (groupManualParentCOGS == null) {
        break missingId;
      }

      id = R.id.ivDeleteVariant;
      ImageView ivDeleteVariant = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteVariant == null) {
        break missingId;
      }

      id = R.id.labelManualCogs;
      TextView labelManualCogs = ViewBindings.findChildViewById(rootView, id);
      if (labelManualCogs == null) {
        break missingId;
      }

      id = R.id.scAllowBelowZero;
      // SwitchCompat lookups require the view at each id to be that class. A different widget type
      // fails the assignment with ClassCastException, not the missing-view error.
      SwitchCompat scAllowBelowZero = ViewBindings.findChildViewById(rootView, id);
      if (scAllowBelowZero == null) {
        break missingId;
      }

      id = R.id.scAllowTax;
      SwitchCompat scAllowTax = ViewBindings.findChildViewById(rootView, id);
      if (scAllowTax == null) {
        break missingId;
      }

      id = R.id.scDiscontinued;
      SwitchCompat scDiscontinued = ViewBindings.findChildViewById(rootView, id);
      if (scDiscontinued == null) {
        break missingId;
      }

      id = R.id.scManualCogs;
      SwitchCompat scManualCogs = ViewBindings.findChildViewById(rootView, id);
      if (scManualCogs == null) {
        break missingId;
      }

      id = R.id.spUnitType;
      // The Spinner lookup, like every other one here, searches only below rootView, never
      // rootView itself.
      Spinner spUnitType = ViewBindings.findChildViewById(rootView, id);
      if (spUnitType == null) {
        break missingId;
      }

      id = R.id.tvAllowTax;
      TextView tvAllowTax = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowTax == null) {
        break missingId;
      }

      id = R.id.tvHelpCogs;
      TextView tvHelpCogs = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpCogs == null) {
        break missingId;
      }

      id = R.id.tvLabelAllowStockBelowZero;
      TextView tvLabelAllowStockBelowZero = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAllowStockBelowZero == null) {
        break missingId;
      }

      id = R.id.tvLabelBarcode;
      TextView tvLabelBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelBarcode == null) {
        break missingId;
      }

      id = R.id.tvLabelDiscountined;
      TextView tvLabelDiscountined = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDiscountined == null) {
        break missingId;
      }

      id = R.id.tvLabelMinimumPrice;
      TextView tvLabelMinimumPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelMinimumPrice == null) {
        break missingId;
      }

      id = R.id.tvLabelPriceScheme;
      TextView tvLabelPriceScheme = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPriceScheme == null) {
        break missingId;
      }

      id = R.id.tvLabelUnitType;
      TextView tvLabelUnitType = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelUnitType == null) {
        break missingId;
      }

      id = R.id.tvLabelVariant;
      TextView tvLabelVariant = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelVariant == null) {
        break missingId;
      }

      id = R.id.tvLabelVariantCode;
      TextView tvLabelVariantCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelVariantCode == null) {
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

      id = R.id.tvRpRetailItemManualCogs;
      TextView tvRpRetailItemManualCogs = ViewBindings.findChildViewById(rootView, id);
      if (tvRpRetailItemManualCogs == null) {
        break missingId;
      }

      id = R.id.tvStandardPrice;
      TextView tvStandardPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException, and only once all 34 children were found.
      return new PageItemVariantCreateBinding((ConstraintLayout) rootView, bgEdtDefaultPrice,
          bgEdtMinPrice, bgEdtRetailItemManualCogs, btnPriceScheme, edtBarcode, edtDefaultPrice,
          edtMinPrice, edtRetailItemManualCogs, edtSku, edtVariantName, groupEditPriceScheme,
          groupManualParentCOGS, ivDeleteVariant, labelManualCogs, scAllowBelowZero, scAllowTax,
          scDiscontinued, scManualCogs, spUnitType, tvAllowTax, tvHelpCogs,
          tvLabelAllowStockBelowZero, tvLabelBarcode, tvLabelDiscountined, tvLabelMinimumPrice,
          tvLabelPriceScheme, tvLabelUnitType, tvLabelVariant, tvLabelVariantCode, tvRpDefaultPrice,
          tvRpMinPrice, tvRpRetailItemManualCogs, tvStandardPrice, tvTitle);
    }
    // Order decides which id is reported. For example, if both edtSku and tvTitle were absent,
    // edtSku would be named, because its lookup comes first and the break skips tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so the method's @NonNull
    // contract holds for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
