/*
 * Binds the discount line layout, layout_order_item_specific_child_discount. Its root LinearLayout
 * is exposed both through getRoot and as llParentDiscountMenu, and two text views are found
 * beneath it by id. inflate builds the tree and calls bind, which returns a full instance or
 * throws naming the first missing id.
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

public final class LayoutOrderItemSpecificChildDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParentDiscountMenu;

  @NonNull
  public final TextView tvDiscountName;

  @NonNull
  public final TextView tvDiscountOnMenu;

  private LayoutOrderItemSpecificChildDiscountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParentDiscountMenu, @NonNull TextView tvDiscountName,
      @NonNull TextView tvDiscountOnMenu) {
    this.rootView = rootView;
    this.llParentDiscountMenu = llParentDiscountMenu;
    this.tvDiscountName = tvDiscountName;
    this.tvDiscountOnMenu = tvDiscountOnMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderItemSpecificChildDiscountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderItemSpecificChildDiscountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the new root instead of parent; addView attaches it
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_order_item_specific_child_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderItemSpecificChildDiscountBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      // The root itself plays the part of llParentDiscountMenu, so that field and rootView are one
      // object and no lookup can fail for it; a root that is not a LinearLayout throws
      // ClassCastException here, before any search.
      LinearLayout llParentDiscountMenu = (LinearLayout) rootView;

      // Only the two text views are searched, in this order; when both are absent the message
      // names tvDiscountName.
      id = R.id.tvDiscountName;
      TextView tvDiscountName = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountName == null) {
        break missingId;
      }

      id = R.id.tvDiscountOnMenu;
      TextView tvDiscountOnMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountOnMenu == null) {
        break missingId;
      }

      return new LayoutOrderItemSpecificChildDiscountBinding((LinearLayout) rootView,
          llParentDiscountMenu, tvDiscountName, tvDiscountOnMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
