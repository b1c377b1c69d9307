/*
 * Keeps typed references to the views of the listitem_item_variant_search_linear layout, whose
 * root is a LinearLayout. The inflate overloads build the tree from that layout and hand its root
 * to bind. bind resolves eight child views by id, one after another, and passes them with the root
 * to the private constructor. A lookup that comes back null ends the search and becomes a
 * NullPointerException naming that id, so no binding with a null field is returned.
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

public final class ListitemItemVariantSearchLinearBinding implements ViewBinding {
  /**
   * Kept private; getRoot is its only accessor and satisfies ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAddWithQty;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivFoto;

  @NonNull
  public final TextView tvBundleItems;

  @NonNull
  public final TextView tvItemStock;

  @NonNull
  public final TextView tvNama;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvVariantKeyValues;

  /**
   * Private so that bind, which has checked each view, is the only way in.
   */
  private ListitemItemVariantSearchLinearBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAddWithQty, @NonNull ImageView imageView, @NonNull ImageView ivFoto,
      @NonNull TextView tvBundleItems, @NonNull TextView tvItemStock, @NonNull TextView tvNama,
      @NonNull TextView tvPrice, @NonNull TextView tvVariantKeyValues) {
    this.rootView = rootView;
    this.btnAddWithQty = btnAddWithQty;
    this.imageView = imageView;
    this.ivFoto = ivFoto;
    this.tvBundleItems = tvBundleItems;
    this.tvItemStock = tvItemStock;
    this.tvNama = tvNama;
    this.tvPrice = tvPrice;
    this.tvVariantKeyValues = tvVariantKeyValues;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemItemVariantSearchLinearBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root: no parent, no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemItemVariantSearchLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent while
    // inflate still returns the root itself.
    View root = inflater.inflate(R.layout.listitem_item_variant_search_linear, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemItemVariantSearchLinearBinding bind(@NonNull View rootView) {
    // id holds the view id last looked up, so a missing view can be reported by name.
    int id;
    // Order matters for reporting: if both tvPrice and tvVariantKeyValues are absent, the break at
    // tvPrice leaves id as R.id.tvPrice, and that is the name thrown.
    missingId: {
      id = R.id.btnAddWithQty;
      LinearLayout btnAddWithQty = ViewBindings.findChildViewById(rootView, id);
      if (btnAddWithQty == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivFoto;
      ImageView ivFoto = ViewBindings.findChildViewById(rootView, id);
      if (ivFoto == null) {
        break missingId;
      }

      id = R.id.tv_bundle_items;
      TextView tvBundleItems = ViewBindings.findChildViewById(rootView, id);
      if (tvBundleItems == null) {
        break missingId;
      }

      id = R.id.tvItemStock;
      TextView tvItemStock = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStock == null) {
        break missingId;
      }

      id = R.id.tvNama;
      TextView tvNama = ViewBindings.findChildViewById(rootView, id);
      if (tvNama == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvVariantKeyValues;
      TextView tvVariantKeyValues = ViewBindings.findChildViewById(rootView, id);
      if (tvVariantKeyValues == null) {
        break missingId;
      }

      // The root cast assumes bind received this layout's LinearLayout root; any other view type
      // throws ClassCastException.
      return new ListitemItemVariantSearchLinearBinding((LinearLayout) rootView, btnAddWithQty,
          imageView, ivFoto, tvBundleItems, tvItemStock, tvNama, tvPrice, tvVariantKeyValues);
    }
    // Only reached through a break, so id is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
