/*
 * Binds layout_structdetailchild, whose LinearLayout root holds two nested LinearLayouts and eight
 * TextViews, to public fields that callers use directly. Either inflate overload produces the view
 * tree and passes it to bind, and bind also accepts a tree that was inflated elsewhere. bind looks
 * up all ten children before it calls the constructor, so a binding it returns has every child
 * field non-null. One missing child stops the whole bind with a NullPointerException, and nothing
 * is returned.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class LayoutStructdetailchildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParentDiscountMenu;

  @NonNull
  public final LinearLayout llPromo;

  @NonNull
  public final TextView tvBundleItems;

  @NonNull
  public final TextView tvItemNameVariantName;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvPromoDisc;

  @NonNull
  public final TextView tvPromoDiscDesc;

  @NonNull
  public final TextView tvSubtotalVariant;

  @NonNull
  public final TextView tvTotalItemBuy;

  @NonNull
  public final TextView tvVariantKeyValues;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check.
   */
  private LayoutStructdetailchildBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParentDiscountMenu, @NonNull LinearLayout llPromo,
      @NonNull TextView tvBundleItems, @NonNull TextView tvItemNameVariantName,
      @NonNull TextView tvNotes, @NonNull TextView tvPromoDisc, @NonNull TextView tvPromoDiscDesc,
      @NonNull TextView tvSubtotalVariant, @NonNull TextView tvTotalItemBuy,
      @NonNull TextView tvVariantKeyValues) {
    this.rootView = rootView;
    this.llParentDiscountMenu = llParentDiscountMenu;
    this.llPromo = llPromo;
    this.tvBundleItems = tvBundleItems;
    this.tvItemNameVariantName = tvItemNameVariantName;
    this.tvNotes = tvNotes;
    this.tvPromoDisc = tvPromoDisc;
    this.tvPromoDiscDesc = tvPromoDiscDesc;
    this.tvSubtotalVariant = tvSubtotalVariant;
    this.tvTotalItemBuy = tvTotalItemBuy;
    this.tvVariantKeyValues = tvVariantKeyValues;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStructdetailchildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStructdetailchildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and addView attaches the view below;
    // attachToParent true with a null parent fails on that call.
    View root = inflater.inflate(R.layout.layout_structdetailchild, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStructdetailchildBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error message.
    int id;
    // Lookups run in field order and stop at the first null. If tvNotes and tvTotalItemBuy are
    // both absent, id still holds R.id.tvNotes when the block is left, and only that name reaches
    // the message.
    missingId: {
      id = R.id.llParentDiscountMenu;
      LinearLayout llParentDiscountMenu = ViewBindings.findChildViewById(rootView, id);
      if (llParentDiscountMenu == null) {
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

      id = R.id.tvItemNameVariantName;
      TextView tvItemNameVariantName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNameVariantName == null) {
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

      id = R.id.tvSubtotalVariant;
      TextView tvSubtotalVariant = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotalVariant == null) {
        break missingId;
      }

      id = R.id.tvTotalItemBuy;
      TextView tvTotalItemBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalItemBuy == null) {
        break missingId;
      }

      id = R.id.tvVariantKeyValues;
      TextView tvVariantKeyValues = ViewBindings.findChildViewById(rootView, id);
      if (tvVariantKeyValues == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-view error.
      return new LayoutStructdetailchildBinding((LinearLayout) rootView, llParentDiscountMenu,
          llPromo, tvBundleItems, tvItemNameVariantName, tvNotes, tvPromoDisc, tvPromoDiscDesc,
          tvSubtotalVariant, tvTotalItemBuy, tvVariantKeyValues);
    }
    // getResourceName turns the numeric id into its "package:id/name" form, for example ending in
    // ":id/tv_promo_disc", so the exception shows the name used in the layout XML rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
