/*
 * Wraps the page_layout_change_detail layout, whose root must be a CardView, and holds typed
 * references to its nineteen child views, among them the quantity and price EditTexts, the
 * discount Spinner, the plus and minus images and the cancel and confirm buttons. Callers either
 * inflate a new view tree through one of the inflate overloads or pass an existing tree to bind.
 * Both paths end in bind, which looks up every child once and passes them to the private
 * constructor. The fields are final, so callers read them instead of repeating findViewById
 * lookups.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class PageLayoutChangeDetailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View Divider;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final View dividerMidButton;

  @NonNull
  public final View dividerQty;

  @NonNull
  public final EditText edtAdditionalInfo;

  @NonNull
  public final EditText etHarga;

  @NonNull
  public final EditText etQuantity;

  @NonNull
  public final View priceDivider;

  @NonNull
  public final ImageView resetPrice;

  @NonNull
  public final Spinner spDiscount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvChooseDiscount;

  @NonNull
  public final TextView tvHarga;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvLabelAdditionalInfo;

  @NonNull
  public final ImageView tvMinus;

  @NonNull
  public final ImageView tvPlus;

  @NonNull
  public final TextView tvVariantName;

  /**
   * Private so that instances come only from bind, which has found every argument in the tree
   * before any field is set.
   */
  private PageLayoutChangeDetailBinding(@NonNull CardView rootView, @NonNull View Divider,
      @NonNull Button btnCancel, @NonNull Button btnConfirm, @NonNull View dividerMidButton,
      @NonNull View dividerQty, @NonNull EditText edtAdditionalInfo, @NonNull EditText etHarga,
      @NonNull EditText etQuantity, @NonNull View priceDivider, @NonNull ImageView resetPrice,
      @NonNull Spinner spDiscount, @NonNull TextView tvAmount, @NonNull TextView tvChooseDiscount,
      @NonNull TextView tvHarga, @NonNull TextView tvItemName,
      @NonNull TextView tvLabelAdditionalInfo, @NonNull ImageView tvMinus,
      @NonNull ImageView tvPlus, @NonNull TextView tvVariantName) {
    this.rootView = rootView;
    this.Divider = Divider;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.dividerMidButton = dividerMidButton;
    this.dividerQty = dividerQty;
    this.edtAdditionalInfo = edtAdditionalInfo;
    this.etHarga = etHarga;
    this.etQuantity = etQuantity;
    this.priceDivider = priceDivider;
    this.resetPrice = resetPrice;
    this.spDiscount = spDiscount;
    this.tvAmount = tvAmount;
    this.tvChooseDiscount = tvChooseDiscount;
    this.tvHarga = tvHarga;
    this.tvItemName = tvItemName;
    this.tvLabelAdditionalInfo = tvLabelAdditionalInfo;
    this.tvMinus = tvMinus;
    this.tvPlus = tvPlus;
    this.tvVariantName = tvVariantName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PageLayoutChangeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so layout attributes on the root element are not turned into
    // LayoutParams and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageLayoutChangeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root's layout attributes yield suitable LayoutParams, but with
    // attach false, so the inflater returns the layout root rather than the parent; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.page_layout_change_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException; with false, a null parent is accepted.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageLayoutChangeDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Labeled block: a failed lookup breaks out of it, skipping the constructor, and control falls
    // to the throw below with id still holding the identifier that was being searched.
    missingId: {
      // Lookups run in field order and stop at the first miss, so only one absent view is reported
      // even if several are missing; if Divider and btnCancel are found but btnConfirm is not, id
      // ends as R.id.btnConfirm and the message names that view.
      id = R.id.Divider;
      View Divider = ViewBindings.findChildViewById(rootView, id);
      if (Divider == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.dividerMidButton;
      View dividerMidButton = ViewBindings.findChildViewById(rootView, id);
      if (dividerMidButton == null) {
        break missingId;
      }

      id = R.id.dividerQty;
      View dividerQty = ViewBindings.findChildViewById(rootView, id);
      if (dividerQty == null) {
        break missingId;
      }

      id = R.id.edtAdditionalInfo;
      EditText edtAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (edtAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.etHarga;
      EditText etHarga = ViewBindings.findChildViewById(rootView, id);
      if (etHarga == null) {
        break missingId;
      }

      id = R.id.etQuantity;
      EditText etQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etQuantity == null) {
        break missingId;
      }

      id = R.id.priceDivider;
      View priceDivider = ViewBindings.findChildViewById(rootView, id);
      if (priceDivider == null) {
        break missingId;
      }

      id = R.id.resetPrice;
      ImageView resetPrice = ViewBindings.findChildViewById(rootView, id);
      if (resetPrice == null) {
        break missingId;
      }

      id = R.id.spDiscount;
      Spinner spDiscount = ViewBindings.findChildViewById(rootView, id);
      if (spDiscount == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvChooseDiscount;
      TextView tvChooseDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseDiscount == null) {
        break missingId;
      }

      id = R.id.tvHarga;
      TextView tvHarga = ViewBindings.findChildViewById(rootView, id);
      if (tvHarga == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvLabelAdditionalInfo;
      TextView tvLabelAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.tvMinus;
      ImageView tvMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvMinus == null) {
        break missingId;
      }

      id = R.id.tvPlus;
      ImageView tvPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.tvVariantName;
      TextView tvVariantName = ViewBindings.findChildViewById(rootView, id);
      if (tvVariantName == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind throws ClassCastException for a root that is not
      // a CardView even when every child is present.
      return new PageLayoutChangeDetailBinding((CardView) rootView, Divider, btnCancel, btnConfirm,
          dividerMidButton, dividerQty, edtAdditionalInfo, etHarga, etQuantity, priceDivider,
          resetPrice, spDiscount, tvAmount, tvChooseDiscount, tvHarga, tvItemName,
          tvLabelAdditionalInfo, tvMinus, tvPlus, tvVariantName);
    }
    // Turns the numeric id into its package:type/entry resource name so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at once, so a layout lacking any of these children cannot produce a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
