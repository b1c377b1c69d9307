/*
 * Turns the order-item row layout into typed view references: inflate builds the tree from
 * layout_order_item_specific_child and passes its root to bind, which looks up thirteen
 * descendants by id and hands them, with the root LinearLayout, to the private constructor. The
 * object only holds these references for callers to work on through the public fields. bind either
 * returns a complete instance or throws, so a binding that exists never carries a null field.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class LayoutOrderItemSpecificChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeleteItem;

  @NonNull
  public final ImageView ivPhotoItem;

  @NonNull
  public final LinearLayout llDiscountContainer;

  @NonNull
  public final LinearLayout llPromo;

  @NonNull
  public final TextView tvBundleItems;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvPromoDisc;

  @NonNull
  public final TextView tvPromoDiscDesc;

  @NonNull
  public final TextView tvQuantityPrice;

  @NonNull
  public final TextView tvSubTotal;

  @NonNull
  public final TextView tvVariantKeyValues;

  @NonNull
  public final TextView tvVariantName;

  @NonNull
  public final View vBottom;

  /**
   * Private so that instances come only out of bind, after every lookup has succeeded; it stores
   * the references without further checks.
   */
  private LayoutOrderItemSpecificChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeleteItem, @NonNull ImageView ivPhotoItem,
      @NonNull LinearLayout llDiscountContainer, @NonNull LinearLayout llPromo,
      @NonNull TextView tvBundleItems, @NonNull TextView tvNotes, @NonNull TextView tvPromoDisc,
      @NonNull TextView tvPromoDiscDesc, @NonNull TextView tvQuantityPrice,
      @NonNull TextView tvSubTotal, @NonNull TextView tvVariantKeyValues,
      @NonNull TextView tvVariantName, @NonNull View vBottom) {
    this.rootView = rootView;
    this.ivDeleteItem = ivDeleteItem;
    this.ivPhotoItem = ivPhotoItem;
    this.llDiscountContainer = llDiscountContainer;
    this.llPromo = llPromo;
    this.tvBundleItems = tvBundleItems;
    this.tvNotes = tvNotes;
    this.tvPromoDisc = tvPromoDisc;
    this.tvPromoDiscDesc = tvPromoDiscDesc;
    this.tvQuantityPrice = tvQuantityPrice;
    this.tvSubTotal = tvSubTotal;
    this.tvVariantKeyValues = tvVariantKeyValues;
    this.tvVariantName = tvVariantName;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the new root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutOrderItemSpecificChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderItemSpecificChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater would return parent rather
    // than the new root, and bind needs the root; parent is still used to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.layout_order_item_specific_child, parent, false);
    if (attachToParent) {
      // Attaching is done by hand instead, so parent must be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, since it only searches and creates no views. Lookups
   * run in field order, so the error always names the earliest missing id.
   */
  @NonNull
  public static LayoutOrderItemSpecificChildBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.ivDeleteItem;
      // findChildViewById searches below rootView and skips rootView itself; its generic result is
      // cast to the declared type, so a view with this id but of another class throws
      // ClassCastException rather than counting as missing.
      ImageView ivDeleteItem = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteItem == null) {
        break missingId;
      }

      id = R.id.ivPhotoItem;
      ImageView ivPhotoItem = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoItem == null) {
        break missingId;
      }

      id = R.id.ll_discount_container;
      LinearLayout llDiscountContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountContainer == null) {
        break missingId;
      }

      id = R.id.ll_promo;
      LinearLayout llPromo = ViewBindings.findChildViewById(rootView, id);
      if (llPromo == null) {
        break missingId;
      }

      id = R.id.tv_bundle_items;
      TextView tvBundleItems = ViewBindings.findChildViewById(rootView, id);
      if (tvBundleItems == null) {
        break missingId;
      }

      id = R.id.tvNotes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tv_promo_disc;
      TextView tvPromoDisc = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoDisc == null) {
        break missingId;
      }

      id = R.id.tv_promo_disc_desc;
      TextView tvPromoDiscDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoDiscDesc == null) {
        break missingId;
      }

      id = R.id.tvQuantityPrice;
      TextView tvQuantityPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityPrice == null) {
        break missingId;
      }

      id = R.id.tvSubTotal;
      TextView tvSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotal == null) {
        break missingId;
      }

      id = R.id.tvVariantKeyValues;
      TextView tvVariantKeyValues = ViewBindings.findChildViewById(rootView, id);
      if (tvVariantKeyValues == null) {
        break missingId;
      }

      id = R.id.tvVariantName;
      TextView tvVariantName = ViewBindings.findChildViewById(rootView, id);
      if (tvVariantName == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views; the root is cast to LinearLayout
      // here, so a layout with a different root type fails at this point.
      return new LayoutOrderItemSpecificChildBinding((LinearLayout) rootView, ivDeleteItem,
          ivPhotoItem, llDiscountContainer, llPromo, tvBundleItems, tvNotes, tvPromoDisc,
          tvPromoDiscDesc, tvQuantityPrice, tvSubTotal, tvVariantKeyValues, tvVariantName, vBottom
      );
    }
    // Example: with ivDeleteItem and ivPhotoItem found and ll_discount_container absent, id still
    // holds R.id.ll_discount_container, and the message ends with its full name in
    // package:id/ll_discount_container form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps callers from ever receiving a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
