/*
 * Gives typed access to the five children of the item_dialog_bundle layout under a
 * ConstraintLayout root: a divider, a quantity EditText, its label TextView, and minus and plus
 * ImageViews. Inflating always ends in bind, which checks each child in a fixed order and throws
 * for the first missing one. Callers therefore either get every field set or get no binding.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class ItemDialogBundleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so bind accepts any view type under this id.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final EditText etQuantity;

  @NonNull
  public final TextView tvLblQuantity;

  /**
   * tvMinus and tvPlus are ImageViews here, not TextViews, so TextView methods such as setText are
   * not available on them.
   */
  @NonNull
  public final ImageView tvMinus;

  @NonNull
  public final ImageView tvPlus;

  private ItemDialogBundleBinding(@NonNull ConstraintLayout rootView, @NonNull View divider2,
      @NonNull EditText etQuantity, @NonNull TextView tvLblQuantity, @NonNull ImageView tvMinus,
      @NonNull ImageView tvPlus) {
    this.rootView = rootView;
    this.divider2 = divider2;
    this.etQuantity = etQuantity;
    this.tvLblQuantity = tvLblQuantity;
    this.tvMinus = tvMinus;
    this.tvPlus = tvPlus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogBundleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_bundle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogBundleBinding bind(@NonNull View rootView) {
    // id holds the first child that could not be found, for the error message.
    int id;
    // Checks run in the order divider2, etQuantity, tv_lbl_quantity, tvMinus, tvPlus. If the first
    // three exist but tvMinus does not, id is R.id.tvMinus and tvPlus is never looked up.
    missingId: {
      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.etQuantity;
      EditText etQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etQuantity == null) {
        break missingId;
      }

      id = R.id.tv_lbl_quantity;
      TextView tvLblQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvLblQuantity == null) {
        break missingId;
      }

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

      return new ItemDialogBundleBinding((ConstraintLayout) rootView, divider2, etQuantity,
          tvLblQuantity, tvMinus, tvPlus);
    }
    // Reached only by a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
