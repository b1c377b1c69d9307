/*
 * Binds the page_order_item_list layout, whose root must be a ConstraintLayout, to its
 * RecyclerView list and the tvNoItem text view. The inflate overloads build the tree and pass it
 * to bind, which finds both children and constructs the binding, or throws NullPointerException
 * naming the first id it could not find.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class PageOrderItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvOrderItemList;

  @NonNull
  public final TextView tvNoItem;

  private PageOrderItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvOrderItemList, @NonNull TextView tvNoItem) {
    this.rootView = rootView;
    this.rvOrderItemList = rvOrderItemList;
    this.tvNoItem = tvNoItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageOrderItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageOrderItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_order_item_list, parent, false);
    // parent must be non-null here; the inflater never attaches, so only this flag decides whether
    // the view joins the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageOrderItemListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // rvOrderItemList is searched before tvNoItem, so when both are absent the exception names
    // rvOrderItemList.
    missingId: {
      id = R.id.rvOrderItemList;
      RecyclerView rvOrderItemList = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderItemList == null) {
        break missingId;
      }

      id = R.id.tvNoItem;
      TextView tvNoItem = ViewBindings.findChildViewById(rootView, id);
      if (tvNoItem == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind is given a view of another type.
      return new PageOrderItemListBinding((ConstraintLayout) rootView, rvOrderItemList, tvNoItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
