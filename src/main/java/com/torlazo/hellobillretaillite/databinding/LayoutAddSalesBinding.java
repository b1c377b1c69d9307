/*
 * Gives typed access to the minus and plus ImageViews and the tvTotalItem TextView of the
 * layout_add_sales layout, whose root is a LinearLayout. Both inflate overloads end in bind, which
 * finds the three children in order and throws, naming the first one missing.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class LayoutAddSalesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the TextView fields with the same names in LayoutAddOrderBinding, these are ImageViews.
   */
  @NonNull
  public final ImageView tvMinus;

  @NonNull
  public final ImageView tvPlus;

  @NonNull
  public final TextView tvTotalItem;

  private LayoutAddSalesBinding(@NonNull LinearLayout rootView, @NonNull ImageView tvMinus,
      @NonNull ImageView tvPlus, @NonNull TextView tvTotalItem) {
    this.rootView = rootView;
    this.tvMinus = tvMinus;
    this.tvPlus = tvPlus;
    this.tvTotalItem = tvTotalItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The root is added to parent below only when attachToParent is
    // true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_add_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddSalesBinding bind(@NonNull View rootView) {
    // id holds the first child that could not be found, for the error message.
    int id;
    // Searched in the order tvMinus, tvPlus, tvTotalItem. If tvMinus is present and tvPlus is
    // absent, id ends as R.id.tvPlus and tvTotalItem is never checked.
    missingId: {
      id = R.id.tvMinus;
      ImageView tvMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvMinus == null) {
        break missingId;
      }

      id = R.id.tvPlus;
      ImageView tvPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.tvTotalItem;
      TextView tvTotalItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalItem == null) {
        break missingId;
      }

      return new LayoutAddSalesBinding((LinearLayout) rootView, tvMinus, tvPlus, tvTotalItem);
    }
    // The id is turned into its resource name, so the exception says which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
