/*
 * Binds a small row layout with a LinearLayout root to its three text views. inflate inflates
 * R.layout.new_layout_retail_item_specific_child, attaches it if asked and calls bind. bind checks
 * the three ids in order and builds the binding, or throws a NullPointerException naming the first
 * missing one.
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

public final class NewLayoutRetailItemSpecificChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvVariantName;

  /**
   * Private, so instances exist only when all three text views were found and each field is
   * non-null.
   */
  private NewLayoutRetailItemSpecificChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPrice, @NonNull TextView tvStock, @NonNull TextView tvVariantName) {
    this.rootView = rootView;
    this.tvPrice = tvPrice;
    this.tvStock = tvStock;
    this.tvVariantName = tvVariantName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewLayoutRetailItemSpecificChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewLayoutRetailItemSpecificChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the row's own root for bind's cast; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.new_layout_retail_item_specific_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewLayoutRetailItemSpecificChildBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      // For example, if tvPrice exists but tvStock is absent, id is R.id.tvStock at the break and
      // tvVariantName is never searched.
      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tvVariantName;
      TextView tvVariantName = ViewBindings.findChildViewById(rootView, id);
      if (tvVariantName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups pass; any other root type
      // throws ClassCastException here.
      return new NewLayoutRetailItemSpecificChildBinding((LinearLayout) rootView, tvPrice, tvStock,
          tvVariantName);
    }
    // Turns the failing id into its full resource name, so the message says which text view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
