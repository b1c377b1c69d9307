/*
 * Binds the popup_multiprice layout, a LinearLayout root holding one required RecyclerView,
 * rvPriceScheme. Callers inflate or bind the root and then configure the RecyclerView themselves,
 * since nothing here sets an adapter or layout manager.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class PopupMultipriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RecyclerView shows no items until a caller attaches an adapter and a layout manager to this
   * reference.
   */
  @NonNull
  public final RecyclerView rvPriceScheme;

  private PopupMultipriceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPriceScheme) {
    this.rootView = rootView;
    this.rvPriceScheme = rvPriceScheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMultipriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMultipriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_multiprice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMultipriceBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.rvPriceScheme;
      RecyclerView rvPriceScheme = ViewBindings.findChildViewById(rootView, id);
      if (rvPriceScheme == null) {
        break missingId;
      }

      // Reached only when rvPriceScheme exists, and the cast requires the root to be a
      // LinearLayout.
      return new PopupMultipriceBinding((LinearLayout) rootView, rvPriceScheme);
    }
    // With a single lookup, id can only be R.id.rvPriceScheme here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
