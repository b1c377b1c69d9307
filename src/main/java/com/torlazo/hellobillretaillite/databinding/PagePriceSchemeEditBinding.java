/*
 * Binds the page_price_scheme_edit layout: a LinearLayout root with an override CheckBox, a price
 * EditText and a price-name TextView. bind checks the three children in order and reuses the root
 * itself as llPriceSchemeEdit, so that field and getRoot return the same object. A missing child
 * stops binding with a NullPointerException naming it.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class PagePriceSchemeEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbOverride;

  @NonNull
  public final EditText edPrice;

  @NonNull
  public final LinearLayout llPriceSchemeEdit;

  @NonNull
  public final TextView tvPriceName;

  private PagePriceSchemeEditBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbOverride,
      @NonNull EditText edPrice, @NonNull LinearLayout llPriceSchemeEdit,
      @NonNull TextView tvPriceName) {
    this.rootView = rootView;
    this.cbOverride = cbOverride;
    this.edPrice = edPrice;
    this.llPriceSchemeEdit = llPriceSchemeEdit;
    this.tvPriceName = tvPriceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagePriceSchemeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagePriceSchemeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_price_scheme_edit, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagePriceSchemeEditBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cbOverride;
      CheckBox cbOverride = ViewBindings.findChildViewById(rootView, id);
      if (cbOverride == null) {
        break missingId;
      }

      id = R.id.edPrice;
      EditText edPrice = ViewBindings.findChildViewById(rootView, id);
      if (edPrice == null) {
        break missingId;
      }

      // Taken directly rather than searched, since findChildViewById looks only among the root's
      // descendants; with no lookup this step cannot break out, and only the cast can fail, with
      // ClassCastException when the root is not a LinearLayout.
      LinearLayout llPriceSchemeEdit = (LinearLayout) rootView;

      id = R.id.tvPriceName;
      TextView tvPriceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceName == null) {
        break missingId;
      }

      // rootView and llPriceSchemeEdit are passed as the same reference, so both fields point at
      // one view.
      return new PagePriceSchemeEditBinding((LinearLayout) rootView, cbOverride, edPrice,
          llPriceSchemeEdit, tvPriceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
