/*
 * Binds the listitem_item_search_grid layout, a ConstraintLayout root with a bottom-padding View,
 * the ImageView ivFoto and the TextView tvNama. Either inflate overload creates the cell and
 * passes it to bind. bind finds the three children in order and returns a holder, or throws a
 * NullPointerException carrying the first missing id's resource name.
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

public final class ListitemItemSearchGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain View field, so only View methods apply without a cast.
   */
  @NonNull
  public final View bottomPadding;

  @NonNull
  public final ImageView ivFoto;

  @NonNull
  public final TextView tvNama;

  private ListitemItemSearchGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomPadding, @NonNull ImageView ivFoto, @NonNull TextView tvNama) {
    this.rootView = rootView;
    this.bottomPadding = bottomPadding;
    this.ivFoto = ivFoto;
    this.tvNama = tvNama;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemItemSearchGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemItemSearchGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the cell rather than the parent, and the parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.listitem_item_search_grid, parent, false);
    // A null parent with attachToParent true throws in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemItemSearchGridBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Checked first, so a cell missing both bottom_padding and tvNama reports bottom_padding.
      id = R.id.bottom_padding;
      View bottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (bottomPadding == null) {
        break missingId;
      }

      id = R.id.ivFoto;
      ImageView ivFoto = ViewBindings.findChildViewById(rootView, id);
      if (ivFoto == null) {
        break missingId;
      }

      id = R.id.tvNama;
      TextView tvNama = ViewBindings.findChildViewById(rootView, id);
      if (tvNama == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or it throws a ClassCastException.
      return new ListitemItemSearchGridBinding((ConstraintLayout) rootView, bottomPadding, ivFoto,
          tvNama);
    }
    // Yields a name such as com.torlazo.hellobillretaillite:id/ivFoto when the image view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
