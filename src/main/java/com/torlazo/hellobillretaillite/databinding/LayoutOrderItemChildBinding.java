/*
 * Binds an order-item card, a CardView root with an item photo, an item name and a nested
 * RecyclerView. inflate builds the card and hands it to bind. bind resolves the three children in
 * order and builds a holder of final fields, or throws with the resource name of the first missing
 * child. No adapter or layout manager is set on the nested list here.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class LayoutOrderItemChildBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivPhotoItem;

  /**
   * Callers get the list view as it is, so whatever fills it must be set up on this field after
   * binding.
   */
  @NonNull
  public final RecyclerView rvOrderItemSpecificList;

  @NonNull
  public final TextView tvItemName;

  private LayoutOrderItemChildBinding(@NonNull CardView rootView, @NonNull ImageView ivPhotoItem,
      @NonNull RecyclerView rvOrderItemSpecificList, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.ivPhotoItem = ivPhotoItem;
    this.rvOrderItemSpecificList = rvOrderItemSpecificList;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater make layout params for the card. The card is attached only
    // in the next step, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_order_item_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderItemChildBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: ivPhotoItem, rvOrderItemSpecificList, then tvItemName. If the
    // RecyclerView is absent, id stays at its id and tvItemName is never searched.
    missingId: {
      id = R.id.ivPhotoItem;
      ImageView ivPhotoItem = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoItem == null) {
        break missingId;
      }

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

      return new LayoutOrderItemChildBinding((CardView) rootView, ivPhotoItem,
          rvOrderItemSpecificList, tvItemName);
    }
    // This runs only after a break. getResourceName maps the stored id to a name, and the result
    // is thrown as a NullPointerException instead of returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
