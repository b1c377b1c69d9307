/*
 * Turns one list row layout into a set of typed view references. inflate() builds the tree from
 * R.layout.page_item_child_list and hands its root to bind(). bind() looks up ten required
 * children by id and returns a binding that holds them, or throws naming the first id not found.
 * The root must be a LinearLayout. Here llClickAdd is a separate descendant found by its own id,
 * so it is not the root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class PageItemChildListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAddWithQty;

  @NonNull
  public final ImageView ivFoto;

  @NonNull
  public final LinearLayout llClickAdd;

  /**
   * Typed as LinearLayout, so the view with id rlRight must be one. Otherwise the assignment in
   * bind() fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final LinearLayout rlRight;

  /**
   * A RecyclerView nested inside the row. The binding sets no adapter or layout manager on it;
   * callers supply both.
   */
  @NonNull
  public final RecyclerView rvVariantContainer;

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

  private PageItemChildListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnAddWithQty, @NonNull ImageView ivFoto, @NonNull LinearLayout llClickAdd,
      @NonNull LinearLayout rlRight, @NonNull RecyclerView rvVariantContainer,
      @NonNull TextView tvBundleItems, @NonNull TextView tvDesc, @NonNull TextView tvItemStock,
      @NonNull TextView tvItemType, @NonNull TextView tvNama) {
    this.rootView = rootView;
    this.btnAddWithQty = btnAddWithQty;
    this.ivFoto = ivFoto;
    this.llClickAdd = llClickAdd;
    this.rlRight = rlRight;
    this.rvVariantContainer = rvVariantContainer;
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
  public static PageItemChildListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used: no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageItemChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching yields layout params from it while returning
    // the new root, which bind() needs. With attachToRoot true, LayoutInflater would return the
    // parent.
    View root = inflater.inflate(R.layout.page_item_child_list, parent, false);
    // parent must be non-null when attachToParent is true, or addView cannot be called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageItemChildListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here, with id set to the view just sought. Only the first miss is
    // reported, because no later lookups run.
    missingId: {
      id = R.id.btnAddWithQty;
      ImageView btnAddWithQty = ViewBindings.findChildViewById(rootView, id);
      if (btnAddWithQty == null) {
        break missingId;
      }

      id = R.id.ivFoto;
      ImageView ivFoto = ViewBindings.findChildViewById(rootView, id);
      if (ivFoto == null) {
        break missingId;
      }

      // Unlike the grid cell, llClickAdd is found by id among the root's descendants rather than
      // taken from the root.
      id = R.id.llClickAdd;
      LinearLayout llClickAdd = ViewBindings.findChildViewById(rootView, id);
      if (llClickAdd == null) {
        break missingId;
      }

      id = R.id.rlRight;
      LinearLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.rv_variant_container;
      RecyclerView rvVariantContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvVariantContainer == null) {
        break missingId;
      }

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

      // The root is cast only after all ten lookups succeed. A root that is not a LinearLayout
      // therefore surfaces as ClassCastException, not as a missing-view error.
      return new PageItemChildListBinding((LinearLayout) rootView, btnAddWithQty, ivFoto, llClickAdd,
          rlRight, rvVariantContainer, tvBundleItems, tvDesc, tvItemStock, tvItemType, tvNama);
    }
    // The numeric id is resolved to its resource name so the exception message says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
