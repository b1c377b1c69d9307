/*
 * Gives typed access to the presentation_list_item_order layout, a CardView root holding product,
 * quantity and price text views and two linear layouts. Callers either inflate the layout through
 * the overloads or bind a view that already exists. Both paths go through bind, which requires all
 * five children.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class PresentationListItemOrderBinding implements ViewBinding {
  private final CardView rootView;

  public final LinearLayout lvadd;

  public final TextView price;

  public final TextView product;

  public final TextView quantity;

  public final LinearLayout right;

  private PresentationListItemOrderBinding(CardView rootView, LinearLayout lvadd,
      TextView price, TextView product, TextView quantity,
      LinearLayout right) {
    this.rootView = rootView;
    this.lvadd = lvadd;
    this.price = price;
    this.product = product;
    this.quantity = quantity;
    this.right = right;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static PresentationListItemOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PresentationListItemOrderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.presentation_list_item_order, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PresentationListItemOrderBinding bind(View rootView) {
    int id;
    // A null lookup breaks out with id still set to the view that failed. For example, a layout
    // lacking quantity finds lvadd, price and product, then reaches the throw with id equal to
    // R.id.quantity.
    missingId: {
      id = R.id.lvadd;
      LinearLayout lvadd = ViewBindings.findChildViewById(rootView, id);
      if (lvadd == null) {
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

      id = R.id.right;
      LinearLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      // The CardView cast relies on the layout root being a CardView.
      return new PresentationListItemOrderBinding((CardView) rootView, lvadd, price, product,
          quantity, right);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
