/*
 * Keeps typed references to the views of the listitem_item_variant_search_grid layout, whose root
 * is a ConstraintLayout. The inflate overloads inflate that layout and pass its root to bind. bind
 * looks up four child views by id in a fixed order and builds the binding only if all are found;
 * otherwise it throws.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class ListitemItemVariantSearchGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any kind of view with the bottom_padding id satisfies the lookup.
   */
  @NonNull
  public final View bottomPadding;

  @NonNull
  public final ImageView ivFoto;

  @NonNull
  public final TextView tvBundleItems;

  @NonNull
  public final TextView tvNama;

  private ListitemItemVariantSearchGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomPadding, @NonNull ImageView ivFoto, @NonNull TextView tvBundleItems,
      @NonNull TextView tvNama) {
    this.rootView = rootView;
    this.bottomPadding = bottomPadding;
    this.ivFoto = ivFoto;
    this.tvBundleItems = tvBundleItems;
    this.tvNama = tvNama;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemItemVariantSearchGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing; the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemItemVariantSearchGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is never asked to attach, so it returns the layout root; attaching, if wanted,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_item_variant_search_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here after addView, the root stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static ListitemItemVariantSearchGridBinding bind(@NonNull View rootView) {
    // id holds the view id last looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_padding;
      View bottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (bottomPadding == null) {
        break missingId;
      }

      id = R.id.ivFoto;
      // The lookup result is cast to ImageView on assignment, so a view with this id of another
      // type throws ClassCastException rather than breaking out.
      ImageView ivFoto = ViewBindings.findChildViewById(rootView, id);
      if (ivFoto == null) {
        break missingId;
      }

      id = R.id.tv_bundle_items;
      TextView tvBundleItems = ViewBindings.findChildViewById(rootView, id);
      if (tvBundleItems == null) {
        break missingId;
      }

      id = R.id.tvNama;
      TextView tvNama = ViewBindings.findChildViewById(rootView, id);
      if (tvNama == null) {
        break missingId;
      }

      return new ListitemItemVariantSearchGridBinding((ConstraintLayout) rootView, bottomPadding,
          ivFoto, tvBundleItems, tvNama);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. "Missing required view with ID:
    // com.torlazo.hellobillretaillite:id/ivFoto".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
