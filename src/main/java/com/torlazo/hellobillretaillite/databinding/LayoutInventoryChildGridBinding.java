/*
 * Binds an image view and three text views from layout_inventory_child_grid under a LinearLayout
 * root. Both inflate overloads hand the new root to bind. bind finds ivFoto, tvDesc, tvItemStock
 * and tvNama in that order, and throws naming the first one absent. The finished object exposes
 * them as final fields set once by the private constructor.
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

public final class LayoutInventoryChildGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFoto;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvItemStock;

  @NonNull
  public final TextView tvNama;

  private LayoutInventoryChildGridBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFoto,
      @NonNull TextView tvDesc, @NonNull TextView tvItemStock, @NonNull TextView tvNama) {
    this.rootView = rootView;
    this.ivFoto = ivFoto;
    this.tvDesc = tvDesc;
    this.tvItemStock = tvItemStock;
    this.tvNama = tvNama;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInventoryChildGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInventoryChildGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The parent, when given, only shapes layout params, and
    // addView below does any attaching.
    View root = inflater.inflate(R.layout.layout_inventory_child_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInventoryChildGridBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the first child not found. For example, if ivFoto is absent, the first
    // check breaks at once, id holds R.id.ivFoto, and none of the three text views is searched.
    missingId: {
      id = R.id.ivFoto;
      ImageView ivFoto = ViewBindings.findChildViewById(rootView, id);
      if (ivFoto == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvItemStock;
      TextView tvItemStock = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStock == null) {
        break missingId;
      }

      id = R.id.tvNama;
      TextView tvNama = ViewBindings.findChildViewById(rootView, id);
      if (tvNama == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutInventoryChildGridBinding((LinearLayout) rootView, ivFoto, tvDesc,
          tvItemStock, tvNama);
    }
    // Reached only through a break. getResourceName turns the missing id into its readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
