/*
 * Binds the retail item row layout, rooted in a CardView, to typed fields holding its image, text,
 * container and nested RecyclerView. inflate inflates R.layout.new_layout_retail_item_child,
 * optionally attaches it, and hands the root to bind. bind looks up each id in order and either
 * builds the binding or throws a NullPointerException naming the first absent id.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

/**
 * The RecyclerView field is only a reference; its adapter and layout manager are left for the
 * caller to set.
 */
public final class NewLayoutRetailItemChildBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivExpandState;

  @NonNull
  public final ImageView ivPhotoItem;

  @NonNull
  public final LinearLayout llParentVariantItems;

  @NonNull
  public final RecyclerView rvOrderItemSpecificList;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemVariantTotal;

  /**
   * Private, so only bind creates instances, after all six lookups succeed.
   */
  private NewLayoutRetailItemChildBinding(@NonNull CardView rootView,
      @NonNull ImageView ivExpandState, @NonNull ImageView ivPhotoItem,
      @NonNull LinearLayout llParentVariantItems,
      @NonNull RecyclerView rvOrderItemSpecificList, @NonNull TextView tvItemName,
      @NonNull TextView tvItemVariantTotal) {
    this.rootView = rootView;
    this.ivExpandState = ivExpandState;
    this.ivPhotoItem = ivPhotoItem;
    this.llParentVariantItems = llParentVariantItems;
    this.rvOrderItemSpecificList = rvOrderItemSpecificList;
    this.tvItemName = tvItemName;
    this.tvItemVariantTotal = tvItemVariantTotal;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewLayoutRetailItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewLayoutRetailItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent but false so the CardView itself is returned and keeps the parent's
    // layout params; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.new_layout_retail_item_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewLayoutRetailItemChildBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.ivExpandState;
      ImageView ivExpandState = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandState == null) {
        break missingId;
      }

      id = R.id.ivPhotoItem;
      ImageView ivPhotoItem = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoItem == null) {
        break missingId;
      }

      id = R.id.llParentVariantItems;
      LinearLayout llParentVariantItems = ViewBindings.findChildViewById(rootView, id);
      if (llParentVariantItems == null) {
        break missingId;
      }

      // A view of another class under this id fails the cast on assignment rather than being
      // reported as missing.
      id = R.id.rvOrderItemSpecificList;
      RecyclerView rvOrderItemSpecificList = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderItemSpecificList == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemVariantTotal;
      TextView tvItemVariantTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVariantTotal == null) {
        break missingId;
      }

      // Reached only if no break ran; the root is cast to CardView here, after every child is
      // found.
      return new NewLayoutRetailItemChildBinding((CardView) rootView, ivExpandState, ivPhotoItem,
          llParentVariantItems, rvOrderItemSpecificList, tvItemName, tvItemVariantTotal);
    }
    // id holds the last id tried, which is the missing one, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
