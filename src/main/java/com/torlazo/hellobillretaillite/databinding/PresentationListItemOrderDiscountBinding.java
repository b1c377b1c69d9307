/*
 * Binds the presentation_list_item_order_discount layout, a CardView with two text views and a
 * table, to final fields. The inflate overloads build the view tree and delegate to bind. bind
 * resolves all three children and throws NullPointerException naming the first one that is
 * missing.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class PresentationListItemOrderDiscountBinding implements ViewBinding {
  private final CardView rootView;

  public final TextView discountItem;

  public final TextView discountPrice;

  public final TableLayout tl;

  private PresentationListItemOrderDiscountBinding(CardView rootView,
      TextView discountItem, TextView discountPrice,
      TableLayout tl) {
    this.rootView = rootView;
    this.discountItem = discountItem;
    this.discountPrice = discountPrice;
    this.tl = tl;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static PresentationListItemOrderDiscountBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PresentationListItemOrderDiscountBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so that the returned root is always the card
    // itself, whatever attachToParent is.
    View root = inflater.inflate(R.layout.presentation_list_item_order_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PresentationListItemOrderDiscountBinding bind(View rootView) {
    int id;
    // id tracks the lookup in progress so the shared throw after the block can name the missing
    // view.
    missingId: {
      id = R.id.discount_item;
      TextView discountItem = ViewBindings.findChildViewById(rootView, id);
      if (discountItem == null) {
        break missingId;
      }

      id = R.id.discount_price;
      TextView discountPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      // R.id.tl is also looked up by the order-additional binding. The search is scoped to
      // rootView, so each layout finds its own table.
      id = R.id.tl;
      TableLayout tl = ViewBindings.findChildViewById(rootView, id);
      if (tl == null) {
        break missingId;
      }

      // The root is cast to CardView, so a layout with a different root type fails here with
      // ClassCastException.
      return new PresentationListItemOrderDiscountBinding((CardView) rootView, discountItem,
          discountPrice, tl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
