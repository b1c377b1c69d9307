/*
 * Binds a menu list row made of a LinearLayout root with a photo, a name, a price and a stock text
 * view. bind looks up four children by id and hands the root view to llParent as well, so llParent
 * and getRoot return the same object. Both inflate overloads create the row and pass it to bind.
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

public final class LayoutMenuChildListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFoto;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvItemStock;

  @NonNull
  public final TextView tvNama;

  @NonNull
  public final TextView tvPrice;

  /**
   * llParent and rootView receive the same LinearLayout from bind, so a change made through one is
   * seen through the other.
   */
  private LayoutMenuChildListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFoto,
      @NonNull LinearLayout llParent, @NonNull TextView tvItemStock, @NonNull TextView tvNama,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivFoto = ivFoto;
    this.llParent = llParent;
    this.tvItemStock = tvItemStock;
    this.tvNama = tvNama;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuChildListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attaching later with addView lets the row take the parent's
    // layout params while leaving the choice to attach to the caller.
    View root = inflater.inflate(R.layout.layout_menu_child_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuChildListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivFoto;
      ImageView ivFoto = ViewBindings.findChildViewById(rootView, id);
      if (ivFoto == null) {
        break missingId;
      }

      // The root layout itself serves as llParent.
      LinearLayout llParent = (LinearLayout) rootView;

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

      // tvPrice is checked last, so if both tvNama and tvPrice are absent, the exception names
      // only tvNama.
      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new LayoutMenuChildListBinding((LinearLayout) rootView, ivFoto, llParent, tvItemStock,
          tvNama, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
