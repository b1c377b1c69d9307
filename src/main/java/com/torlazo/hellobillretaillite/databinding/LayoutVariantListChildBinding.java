/*
 * Binds layout_variant_list_child, whose RelativeLayout root holds two ImageViews and three
 * TextViews. The root is also exposed as llClickAdd, so that field, getRoot and the root passed to
 * bind are the same object. Either inflate overload builds the tree and passes it to bind. bind
 * looks up five children in order and stops at the first missing one; otherwise it passes all of
 * them to the private constructor.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class LayoutVariantListChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDeleteItem;

  @NonNull
  public final ImageView ivFoto;

  /**
   * Same object as the root: bind casts rootView instead of looking up an id.
   */
  @NonNull
  public final RelativeLayout llClickAdd;

  @NonNull
  public final TextView tvQuantityPrice;

  @NonNull
  public final TextView tvSubTotal;

  @NonNull
  public final TextView tvVariantName;

  private LayoutVariantListChildBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDeleteItem, @NonNull ImageView ivFoto,
      @NonNull RelativeLayout llClickAdd, @NonNull TextView tvQuantityPrice,
      @NonNull TextView tvSubTotal, @NonNull TextView tvVariantName) {
    this.rootView = rootView;
    this.ivDeleteItem = ivDeleteItem;
    this.ivFoto = ivFoto;
    this.llClickAdd = llClickAdd;
    this.tvQuantityPrice = tvQuantityPrice;
    this.tvSubTotal = tvSubTotal;
    this.tvVariantName = tvVariantName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVariantListChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVariantListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and addView attaches the view afterwards, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_variant_list_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVariantListChildBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error message.
    int id;
    missingId: {
      id = R.id.ivDeleteItem;
      ImageView ivDeleteItem = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteItem == null) {
        break missingId;
      }

      id = R.id.ivFoto;
      ImageView ivFoto = ViewBindings.findChildViewById(rootView, id);
      if (ivFoto == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout between lookups. A root of another type throws
      // ClassCastException after ivDeleteItem and ivFoto are found and before tvQuantityPrice is
      // checked.
      RelativeLayout llClickAdd = (RelativeLayout) rootView;

      // The remaining three lookups go in field order. For example, with tvSubTotal absent, the
      // block is left with id set to R.id.tvSubTotal, and tvVariantName is never searched.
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

      id = R.id.tvVariantName;
      TextView tvVariantName = ViewBindings.findChildViewById(rootView, id);
      if (tvVariantName == null) {
        break missingId;
      }

      return new LayoutVariantListChildBinding((RelativeLayout) rootView, ivDeleteItem, ivFoto,
          llClickAdd, tvQuantityPrice, tvSubTotal, tvVariantName);
    }
    // getResourceName maps the failing id to its "package:id/name" string, such as one ending in
    // ":id/tvSubTotal", which is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
