/*
 * Binds the presentation_page_order_transaction layout, rooted at a CardView, to fields for its
 * order list, column headers, empty-list text and grand total. Both inflate methods end in bind,
 * which checks the required views in a fixed order and throws with the resource name of the first
 * one missing. grandtotal and llGrandTotal are looked up without checks, so binding succeeds
 * whether or not the layout contains them.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * The fields are fixed at construction. lvOrder is a RecyclerView, so it shows no rows until it
 * has an adapter and a layout manager.
 */
public final class PresentationPageOrderTransactionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView emptyList;

  @NonNull
  public final TextView grandtotal;

  @NonNull
  public final LinearLayout headerOrder;

  @NonNull
  public final LinearLayout llGrandTotal;

  @NonNull
  public final RecyclerView lvOrder;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView product;

  @NonNull
  public final TextView quantity;

  private PresentationPageOrderTransactionBinding(@NonNull CardView rootView,
      @NonNull TextView emptyList, @NonNull TextView grandtotal, @NonNull LinearLayout headerOrder,
      @NonNull LinearLayout llGrandTotal, @NonNull RecyclerView lvOrder, @NonNull TextView price,
      @NonNull TextView product, @NonNull TextView quantity) {
    this.rootView = rootView;
    this.emptyList = emptyList;
    this.grandtotal = grandtotal;
    this.headerOrder = headerOrder;
    this.llGrandTotal = llGrandTotal;
    this.lvOrder = lvOrder;
    this.price = price;
    this.product = product;
    this.quantity = quantity;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PresentationPageOrderTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresentationPageOrderTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by the addView below, so the
    // returned root is always the inflated layout.
    View root = inflater.inflate(R.layout.presentation_page_order_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresentationPageOrderTransactionBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps to the throw below, with id still naming the view that failed.
    missingId: {
      id = R.id.empty_list;
      TextView emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }

      // Not checked, so a layout without a grand total still binds.
      TextView grandtotal = ViewBindings.findChildViewById(rootView, R.id.grandtotal);

      id = R.id.header_order;
      LinearLayout headerOrder = ViewBindings.findChildViewById(rootView, id);
      if (headerOrder == null) {
        break missingId;
      }

      // Also unchecked. id is not updated for these two lookups, which leaves the error message
      // unaffected because neither lookup can break.
      LinearLayout llGrandTotal = ViewBindings.findChildViewById(rootView, R.id.ll_grand_total);

      id = R.id.lv_order;
      RecyclerView lvOrder = ViewBindings.findChildViewById(rootView, id);
      if (lvOrder == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.product;
      TextView product = ViewBindings.findChildViewById(rootView, id);
      if (product == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      // Requires the root to be a CardView, or the cast throws ClassCastException.
      return new PresentationPageOrderTransactionBinding((CardView) rootView, emptyList, grandtotal,
          headerOrder, llGrandTotal, lvOrder, price, product, quantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
