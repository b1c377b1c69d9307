/*
 * Binds layout_variant_child, whose LinearLayout root holds an add button image, a photo view,
 * five TextViews and a bottom view, exposing each one as a public field. Either inflate overload
 * builds the tree and passes it to bind, which looks up eight children by id and reuses the root
 * itself as llClickAdd. A listener set on llClickAdd therefore covers the whole root rather than
 * an inner view. A binding is only constructed once all eight lookups succeed.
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

public final class LayoutVariantChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAddWithQty;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivFoto;

  @NonNull
  public final LinearLayout llClickAdd;

  @NonNull
  public final TextView tvBundleItems;

  @NonNull
  public final TextView tvVariantKeyValues;

  @NonNull
  public final TextView tvVariantName;

  @NonNull
  public final TextView tvVariantPrice;

  @NonNull
  public final TextView tvVariantStock;

  /**
   * Also typed as plain View, found by id like the other children.
   */
  @NonNull
  public final View vBottom;

  private LayoutVariantChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnAddWithQty, @NonNull View ivFoto, @NonNull LinearLayout llClickAdd,
      @NonNull TextView tvBundleItems, @NonNull TextView tvVariantKeyValues,
      @NonNull TextView tvVariantName, @NonNull TextView tvVariantPrice,
      @NonNull TextView tvVariantStock, @NonNull View vBottom) {
    this.rootView = rootView;
    this.btnAddWithQty = btnAddWithQty;
    this.ivFoto = ivFoto;
    this.llClickAdd = llClickAdd;
    this.tvBundleItems = tvBundleItems;
    this.tvVariantKeyValues = tvVariantKeyValues;
    this.tvVariantName = tvVariantName;
    this.tvVariantPrice = tvVariantPrice;
    this.tvVariantStock = tvVariantStock;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVariantChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVariantChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and addView attaches the view afterwards, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_variant_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVariantChildBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error message.
    int id;
    missingId: {
      id = R.id.btnAddWithQty;
      ImageView btnAddWithQty = ViewBindings.findChildViewById(rootView, id);
      if (btnAddWithQty == null) {
        break missingId;
      }

      id = R.id.ivFoto;
      View ivFoto = ViewBindings.findChildViewById(rootView, id);
      if (ivFoto == null) {
        break missingId;
      }

      // llClickAdd is not looked up: it is the root cast to LinearLayout. The cast runs between
      // lookups, so a root of another type throws ClassCastException after btnAddWithQty and
      // ivFoto are found but before the TextViews are checked.
      LinearLayout llClickAdd = (LinearLayout) rootView;

      id = R.id.tv_bundle_items;
      TextView tvBundleItems = ViewBindings.findChildViewById(rootView, id);
      if (tvBundleItems == null) {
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

      id = R.id.tvVariantPrice;
      TextView tvVariantPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVariantPrice == null) {
        break missingId;
      }

      id = R.id.tvVariantStock;
      TextView tvVariantStock = ViewBindings.findChildViewById(rootView, id);
      if (tvVariantStock == null) {
        break missingId;
      }

      // This is the last check, so reaching the constructor means all eight looked-up children
      // exist.
      id = R.id.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      return new LayoutVariantChildBinding((LinearLayout) rootView, btnAddWithQty, ivFoto,
          llClickAdd, tvBundleItems, tvVariantKeyValues, tvVariantName, tvVariantPrice,
          tvVariantStock, vBottom);
    }
    // If tvVariantStock is the first absent child, id is R.id.tvVariantStock here, and the message
    // ends with that entry's resource name, ":id/tvVariantStock".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
