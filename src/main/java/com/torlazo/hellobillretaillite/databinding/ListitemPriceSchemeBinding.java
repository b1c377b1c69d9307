/*
 * Holds typed references to the price-scheme list row: a LinearLayout named btnSetPrice and a
 * TextView for the price name, under a RelativeLayout root. inflate builds the row from its layout
 * and hands it to bind. bind resolves both children in order and constructs the holder only when
 * all are found; otherwise it throws with the missing resource name.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class ListitemPriceSchemeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnSetPrice;

  @NonNull
  public final TextView tvPriceName;

  private ListitemPriceSchemeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnSetPrice, @NonNull TextView tvPriceName) {
    this.rootView = rootView;
    this.btnSetPrice = btnSetPrice;
    this.tvPriceName = tvPriceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemPriceSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemPriceSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false passed here means the inflater never attaches the row itself, so the optional
    // addView below cannot add it twice. attachToParent true with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.listitem_price_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemPriceSchemeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss, so only one missing ID is reported
    // even if both views are absent.
    missingId: {
      id = R.id.btnSetPrice;
      LinearLayout btnSetPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnSetPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceName;
      TextView tvPriceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new ListitemPriceSchemeBinding((RelativeLayout) rootView, btnSetPrice, tvPriceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
