/*
 * Keeps typed references to the views of the listitem_item_search_linear layout, whose root is a
 * LinearLayout. Both inflate overloads build the tree from that layout and pass its root to bind.
 * bind finds the seven child views by id and hands them to the private constructor. bind can also
 * be called on a root inflated elsewhere. Fields are final and set once, so a binding stays tied
 * to the one tree it was built from.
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

public final class ListitemItemSearchLinearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAddWithQty;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivFoto;

  @NonNull
  public final TextView tvBundleItems;

  @NonNull
  public final TextView tvItemStock;

  @NonNull
  public final TextView tvItemVariant;

  @NonNull
  public final TextView tvNama;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ListitemItemSearchLinearBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAddWithQty, @NonNull ImageView imageView, @NonNull ImageView ivFoto,
      @NonNull TextView tvBundleItems, @NonNull TextView tvItemStock,
      @NonNull TextView tvItemVariant, @NonNull TextView tvNama) {
    this.rootView = rootView;
    this.btnAddWithQty = btnAddWithQty;
    this.imageView = imageView;
    this.ivFoto = ivFoto;
    this.tvBundleItems = tvBundleItems;
    this.tvItemStock = tvItemStock;
    this.tvItemVariant = tvItemVariant;
    this.tvNama = tvNama;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemItemSearchLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemItemSearchLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given so the root's layout params suit it, but attaching is done below so the
    // returned view is always the layout root, never parent.
    View root = inflater.inflate(R.layout.listitem_item_search_linear, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemItemSearchLinearBinding bind(@NonNull View rootView) {
    // id holds the view id last looked up, so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out, so only one missing view is reported; with tvItemStock and
    // tvNama both absent, id ends as R.id.tvItemStock.
    missingId: {
      id = R.id.btnAddWithQty;
      LinearLayout btnAddWithQty = ViewBindings.findChildViewById(rootView, id);
      if (btnAddWithQty == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivFoto;
      ImageView ivFoto = ViewBindings.findChildViewById(rootView, id);
      if (ivFoto == null) {
        break missingId;
      }

      id = R.id.tv_bundle_items;
      TextView tvBundleItems = ViewBindings.findChildViewById(rootView, id);
      if (tvBundleItems == null) {
        break missingId;
      }

      id = R.id.tvItemStock;
      TextView tvItemStock = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStock == null) {
        break missingId;
      }

      id = R.id.tvItemVariant;
      TextView tvItemVariant = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVariant == null) {
        break missingId;
      }

      id = R.id.tvNama;
      TextView tvNama = ViewBindings.findChildViewById(rootView, id);
      if (tvNama == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if bind is given a root that is not a LinearLayout.
      return new ListitemItemSearchLinearBinding((LinearLayout) rootView, btnAddWithQty, imageView,
          ivFoto, tvBundleItems, tvItemStock, tvItemVariant, tvNama);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
