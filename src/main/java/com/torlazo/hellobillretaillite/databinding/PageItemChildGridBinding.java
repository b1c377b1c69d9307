/*
 * Turns one grid cell layout into a set of typed view references. inflate() builds the view tree
 * from R.layout.page_item_child_grid and hands its root to bind(). bind() looks up each required
 * child by id and either returns a binding that holds them all or throws, naming the first id it
 * could not find. The root must be a LinearLayout, and that same root is stored as llClickAdd.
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

public final class PageItemChildGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAddWithQty;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivFoto;

  /**
   * Not looked up by id: bind() stores the root view here, so this field and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout llClickAdd;

  @NonNull
  public final TextView tvBundleItems;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvItemStock;

  @NonNull
  public final TextView tvItemType;

  @NonNull
  public final TextView tvNama;

  private PageItemChildGridBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnAddWithQty, @NonNull View divider, @NonNull ImageView ivFoto,
      @NonNull LinearLayout llClickAdd, @NonNull TextView tvBundleItems, @NonNull TextView tvDesc,
      @NonNull TextView tvItemStock, @NonNull TextView tvItemType, @NonNull TextView tvNama) {
    this.rootView = rootView;
    this.btnAddWithQty = btnAddWithQty;
    this.divider = divider;
    this.ivFoto = ivFoto;
    this.llClickAdd = llClickAdd;
    this.tvBundleItems = tvBundleItems;
    this.tvDesc = tvDesc;
    this.tvItemStock = tvItemStock;
    this.tvItemType = tvItemType;
    this.tvNama = tvNama;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageItemChildGridBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are applied and the new view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageItemChildGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // and still return the new root. If attached here, LayoutInflater would return the parent
    // instead, and bind() needs the root.
    View root = inflater.inflate(R.layout.page_item_child_grid, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageItemChildGridBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order. Any miss breaks out to the throw below while id still holds the
    // failing id, and later ids are not checked. The throw is reached only when a view is missing,
    // since success returns from inside the block.
    missingId: {
      id = R.id.btnAddWithQty;
      ImageView btnAddWithQty = ViewBindings.findChildViewById(rootView, id);
      if (btnAddWithQty == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivFoto;
      ImageView ivFoto = ViewBindings.findChildViewById(rootView, id);
      if (ivFoto == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout. This
      // happens before the remaining lookups run.
      LinearLayout llClickAdd = (LinearLayout) rootView;

      id = R.id.tv_bundle_items;
      TextView tvBundleItems = ViewBindings.findChildViewById(rootView, id);
      if (tvBundleItems == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvItemStock;
      TextView tvItemStock = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStock == null) {
        break missingId;
      }

      id = R.id.tvItemType;
      TextView tvItemType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemType == null) {
        break missingId;
      }

      id = R.id.tvNama;
      TextView tvNama = ViewBindings.findChildViewById(rootView, id);
      if (tvNama == null) {
        break missingId;
      }

      return new PageItemChildGridBinding((LinearLayout) rootView, btnAddWithQty, divider, ivFoto,
          llClickAdd, tvBundleItems, tvDesc, tvItemStock, tvItemType, tvNama);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
