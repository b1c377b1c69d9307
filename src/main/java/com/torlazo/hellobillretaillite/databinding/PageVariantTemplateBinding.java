/*
 * Gives typed access to the 32 required children of the page_variant_template layout, whose root
 * is a ConstraintLayout. Both inflate overloads create the view hierarchy and hand its root to
 * bind. bind resolves each child by id in a fixed order and either throws for the first absent id
 * or passes all 32 references to the private constructor in that same order. The object keeps no
 * state beyond these final references, so each inflate call yields an independent binding over
 * fresh views, while two bind calls on one root share the same views.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class PageVariantTemplateBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. The only check that the root really is a
   * ConstraintLayout is the cast in bind, which throws ClassCastException otherwise.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so callers get only View methods such as setBackground or setVisibility
   * without a cast. The same holds for bgEdtMinPrice, bgEdtRetailItemManualCogs and bgEdtStock
   * below.
   */
  @NonNull
  public final View bgEdtDefaultPrice;

  @NonNull
  public final View bgEdtMinPrice;

  @NonNull
  public final View bgEdtRetailItemManualCogs;

  @NonNull
  public final View bgEdtStock;

  /**
   * This and the six EditText fields after it get no initial text, input type or listener here.
   * Whatever the layout declares is what callers receive, and filling or reading them is left to
   * the caller.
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
  public final EditText edtStock;

  @NonNull
  public final EditText edtVariantName;

  /**
   * A ConstraintLayout Group is a View that draws nothing. Setting its visibility applies to each
   * view it references in the layout, so one call can show or hide several widgets together
   * instead of toggling each field.
   */
  @NonNull
  public final Group groupManualParentCOGS;

  @NonNull
  public final ImageView ivDeleteVariant;

  @NonNull
  public final TextView labelManualCogs;

  @NonNull
  public final LinearLayout llParentVariant;

  /**
   * The three SwitchCompat fields start in whatever checked state the layout declares. Callers
   * read them with isChecked and change them with setChecked or a listener, none of which is wired
   * here.
   */
  @NonNull
  public final SwitchCompat scAllowBelowZero;

  @NonNull
  public final SwitchCompat scDiscontinued;

  @NonNull
  public final SwitchCompat scManualCogs;

  /**
   * The TextView fields from here through tvTitle are required by bind just like the inputs.
   * Deleting even a purely decorative label from the layout makes bind throw instead of leaving
   * the field unset.
   */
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
  public final TextView tvRpStock;

  @NonNull
  public final TextView tvStandardPrice;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind. Parameter order must match the call in bind
   * exactly. Because many neighbours share a type, swapping two of them, for example
   * edtDefaultPrice and edtMinPrice, would still compile and silently point each field at the
   * other view.
   */
  private PageVariantTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgEdtDefaultPrice, @NonNull View bgEdtMinPrice,
      @NonNull View bgEdtRetailItemManualCogs, @NonNull View bgEdtStock,
      @NonNull EditText edtBarcode, @NonNull EditText edtDefaultPrice, @NonNull EditText edtMinPrice,
      @NonNull EditText edtRetailItemManualCogs, @NonNull EditText edtSku,
      @NonNull EditText edtStock, @NonNull EditText edtVariantName,
      @NonNull Group groupManualParentCOGS, @NonNull ImageView ivDeleteVariant,
      @NonNull TextView labelManualCogs, @NonNull LinearLayout llParentVariant,
      @NonNull SwitchCompat scAllowBelowZero, @NonNull SwitchCompat scDiscontinued,
      @NonNull SwitchCompat scManualCogs, @NonNull TextView tvHelpCogs,
      @NonNull TextView tvLabelAllowStockBelowZero, @NonNull TextView tvLabelBarcode,
      @NonNull TextView tvLabelDiscountined, @NonNull TextView tvLabelMinimumPrice,
      @NonNull TextView tvLabelVariant, @NonNull TextView tvLabelVariantCode,
      @NonNull TextView tvRpDefaultPrice, @NonNull TextView tvRpMinPrice,
      @NonNull TextView tvRpRetailItemManualCogs, @NonNull TextView tvRpStock,
      @NonNull TextView tvStandardPrice, @NonNull TextView tvStock, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgEdtDefaultPrice = bgEdtDefaultPrice;
    this.bgEdtMinPrice = bgEdtMinPrice;
    this.bgEdtRetailItemManualCogs = bgEdtRetailItemManualCogs;
    this.bgEdtStock = bgEdtStock;
    this.edtBarcode = edtBarcode;
    this.edtDefaultPrice = edtDefaultPrice;
    this.edtMinPrice = edtMinPrice;
    this.edtRetailItemManualCogs = edtRetailItemManualCogs;
    this.edtSku = edtSku;
    this.edtStock = edtStock;
    this.edtVariantName = edtVariantName;
    this.groupManualParentCOGS = groupManualParentCOGS;
    this.ivDeleteVariant = ivDeleteVariant;
    this.labelManualCogs = labelManualCogs;
    this.llParentVariant = llParentVariant;
    this.scAllowBelowZero = scAllowBelowZero;
    this.scDiscontinued = scDiscontinued;
    this.scManualCogs = scManualCogs;
    this.tvHelpCogs = tvHelpCogs;
    this.tvLabelAllowStockBelowZero = tvLabelAllowStockBelowZero;
    this.tvLabelBarcode = tvLabelBarcode;
    this.tvLabelDiscountined = tvLabelDiscountined;
    this.tvLabelMinimumPrice = tvLabelMinimumPrice;
    this.tvLabelVariant = tvLabelVariant;
    this.tvLabelVariantCode = tvLabelVariantCode;
    this.tvRpDefaultPrice = tvRpDefaultPrice;
    this.tvRpMinPrice = tvRpMinPrice;
    this.tvRpRetailItemManualCogs = tvRpRetailItemManualCogs;
    this.tvRpStock = tvRpStock;
    this.tvStandardPrice = tvStandardPrice;
    this.tvStock = tvStock;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the exact root given to bind, so showing it through setContentView or a container
   * shows the same views the fields point at.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageVariantTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout width and height attributes are ignored, and adding it
    // to a container later gives it that container's default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageVariantTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params of the
    // parent's type from the root's attributes. The explicit addView below then attaches only when
    // asked, and bind runs in both cases.
    View root = inflater.inflate(R.layout.page_variant_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageVariantTemplateBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Later ids are never searched once one fails. A layout missing both edtSku and tvTitle
      // reports only edtSku, and fixing that reveals tvTitle on the next run.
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

      id = R.id.bgEdtStock;
      View bgEdtStock = ViewBindings.findChildViewById(rootView, id);
      if (bgEdtStock == null) {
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

      id = R.id.edtStock;
      EditText edtStock = ViewBindings.findChildViewById(rootView, id);
      if (edtStock == null) {
        break missingId;
      }

      id = R.id.edtVariantName;
      EditText edtVariantName = ViewBindings.findChildViewById(rootView, id);
      if (edtVariantName == null) {
        break missingId;
      }

      // Found like any other child, since the Group is itself a View carrying this id in the
      // hierarchy.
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

      id = R.id.llParentVariant;
      LinearLayout llParentVariant = ViewBindings.findChildViewById(rootView, id);
      if (llParentVariant == null) {
        break missingId;
      }

      // The lookup result is assigned as SwitchCompat. If the layout puts a different widget at
      // this id, the assignment throws ClassCastException rather than taking the missing-view
      // path.
      id = R.id.scAllowBelowZero;
      SwitchCompat scAllowBelowZero = ViewBindings.findChildViewById(rootView, id);
      if (scAllowBelowZero == null) {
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

      id = R.id.tvRpStock;
      TextView tvRpStock = ViewBindings.findChildViewById(rootView, id);
      if (tvRpStock == null) {
        break missingId;
      }

      id = R.id.tvStandardPrice;
      TextView tvStandardPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardPrice == null) {
        break missingId;
      }

      id = R.id.tvStock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all 32 lookups returned non-null. The root cast is unguarded, so a
      // layout whose root becomes another container fails here with ClassCastException, not with
      // the missing-view message below.
      return new PageVariantTemplateBinding((ConstraintLayout) rootView, bgEdtDefaultPrice,
          bgEdtMinPrice, bgEdtRetailItemManualCogs, bgEdtStock, edtBarcode, edtDefaultPrice,
          edtMinPrice, edtRetailItemManualCogs, edtSku, edtStock, edtVariantName,
          groupManualParentCOGS, ivDeleteVariant, labelManualCogs, llParentVariant,
          scAllowBelowZero, scDiscontinued, scManualCogs, tvHelpCogs, tvLabelAllowStockBelowZero,
          tvLabelBarcode, tvLabelDiscountined, tvLabelMinimumPrice, tvLabelVariant,
          tvLabelVariantCode, tvRpDefaultPrice, tvRpMinPrice, tvRpRetailItemManualCogs, tvRpStock,
          tvStandardPrice, tvStock, tvTitle);
    }
    // id still holds the failed lookup. getResourceName gives the package:type/entry form, so a
    // missing tvStock is reported as "com.torlazo.hellobillretaillite:id/tvStock".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to survive an incomplete layout must catch NullPointerException, since
    // that is the type thrown here for a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
